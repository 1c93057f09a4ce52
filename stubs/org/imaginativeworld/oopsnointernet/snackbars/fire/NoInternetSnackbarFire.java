// Stand-in for the Oops! No Internet library (not served by any registry): while the lifecycle
// is started, shows a Snackbar whenever the device is offline and hides it when back online.
package org.imaginativeworld.oopsnointernet.snackbars.fire;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;

public class NoInternetSnackbarFire {

    private final ViewGroup parent;
    private final Lifecycle lifecycle;
    private final SnackbarPropertiesFire properties;

    private Snackbar snackbar;
    private String shownMessage;
    private Boolean lastConnected;   // null until the first check
    private boolean registered = false;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            check();
        }
    };

    private final LifecycleEventObserver observer = new LifecycleEventObserver() {
        @Override
        public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
            if (event == Lifecycle.Event.ON_START) {
                start();
            } else if (event == Lifecycle.Event.ON_STOP) {
                stop();
            } else if (event == Lifecycle.Event.ON_DESTROY) {
                stop();
                dismiss();
                lifecycle.removeObserver(this);
            }
        }
    };

    private NoInternetSnackbarFire(ViewGroup parent, Lifecycle lifecycle, SnackbarPropertiesFire properties) {
        this.parent = parent;
        this.lifecycle = lifecycle;
        this.properties = properties;
        // Replays the events up to the current state, so a started owner starts watching now.
        lifecycle.addObserver(observer);
    }

    private void start() {
        if (!registered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            ContextCompat.registerReceiver(parent.getContext(), receiver, filter,
                    ContextCompat.RECEIVER_NOT_EXPORTED);
            registered = true;
        }
        check();
    }

    private void stop() {
        if (registered) {
            parent.getContext().unregisterReceiver(receiver);
            registered = false;
        }
    }

    // Reads the current state, reports a change and shows or hides the Snackbar.
    private void check() {
        Context context = parent.getContext();
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = cm == null ? null : cm.getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        boolean airplane = Settings.Global.getInt(context.getContentResolver(),
                Settings.Global.AIRPLANE_MODE_ON, 0) != 0;

        if (lastConnected == null || lastConnected != connected) {
            lastConnected = connected;
            if (properties.getConnectionCallback() != null) {
                properties.getConnectionCallback().hasActiveConnection(connected);
            }
        }

        if (connected) {
            dismiss();
        } else {
            show(airplane ? properties.getOnAirplaneModeMessage() : properties.getNoInternetConnectionMessage());
        }
    }

    private void show(String message) {
        if (snackbar != null && snackbar.isShownOrQueued() && message.equals(shownMessage)) {
            return;
        }
        dismiss();
        final Snackbar bar = Snackbar.make(parent, message, properties.getDuration());
        if (properties.getShowActionToDismiss()) {
            bar.setAction(properties.getSnackbarDismissActionText(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    bar.dismiss();
                }
            });
        } else {
            bar.setAction(properties.getSnackbarActionText(), new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    openSettings();
                }
            });
        }
        bar.show();
        snackbar = bar;
        shownMessage = message;
    }

    private void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
            shownMessage = null;
        }
    }

    private void openSettings() {
        Intent intent = new Intent(Settings.ACTION_WIRELESS_SETTINGS);
        try {
            parent.getContext().startActivity(intent);
        } catch (ActivityNotFoundException e) {
            // no settings screen on this device
        }
    }

    public static class Builder {

        private final ViewGroup parent;
        private final Lifecycle lifecycle;
        private final SnackbarPropertiesFire snackbarProperties = new SnackbarPropertiesFire();

        public Builder(ViewGroup parent, Lifecycle lifecycle) {
            this.parent = parent;
            this.lifecycle = lifecycle;
        }

        public SnackbarPropertiesFire getSnackbarProperties() {
            return snackbarProperties;
        }

        /** Starts watching the connection for as long as the lifecycle is started. */
        public NoInternetSnackbarFire build() {
            return new NoInternetSnackbarFire(parent, lifecycle, snackbarProperties);
        }
    }
}
