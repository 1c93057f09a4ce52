// Stand-in for the Oops! No Internet library (not served by any registry): while the lifecycle is started, shows a Snackbar whenever the device is offline.
package org.imaginativeworld.oopsnointernet.snackbars.fire;

import android.content.ActivityNotFoundException;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.provider.Settings;
import android.view.ViewGroup;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.google.android.material.snackbar.Snackbar;

public class NoInternetSnackbarFire implements LifecycleEventObserver {

    private final ViewGroup parent;
    private final SnackbarPropertiesFire properties;
    private Snackbar snackbar;
    private String shownMessage;
    private Boolean lastConnected;

    private final BroadcastReceiver receiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            check();
        }
    };

    private NoInternetSnackbarFire(ViewGroup parent, Lifecycle lifecycle, SnackbarPropertiesFire properties) {
        this.parent = parent;
        this.properties = properties;
        // Replays the events up to the current state, so a started owner starts watching now.
        lifecycle.addObserver(this);
    }

    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        Context context = parent.getContext();
        if (event == Lifecycle.Event.ON_START) {
            IntentFilter filter = new IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION);
            filter.addAction(Intent.ACTION_AIRPLANE_MODE_CHANGED);
            ContextCompat.registerReceiver(context, receiver, filter, ContextCompat.RECEIVER_NOT_EXPORTED);
            check();
        } else if (event == Lifecycle.Event.ON_STOP) {
            context.unregisterReceiver(receiver);
        } else if (event == Lifecycle.Event.ON_DESTROY) {
            dismiss();
            source.getLifecycle().removeObserver(this);
        }
    }

    // Reports a change of state and shows or hides the Snackbar.
    private void check() {
        Context context = parent.getContext();
        NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
        boolean connected = info != null && info.isConnected();
        if (!Boolean.valueOf(connected).equals(lastConnected) && properties.connectionCallback != null) {
            properties.connectionCallback.hasActiveConnection(connected);
        }
        lastConnected = connected;
        if (connected) {
            dismiss();
            return;
        }
        String message = Settings.Global.getInt(context.getContentResolver(), Settings.Global.AIRPLANE_MODE_ON, 0) != 0
                ? properties.onAirplaneModeMessage : properties.noInternetConnectionMessage;
        if (snackbar != null && snackbar.isShownOrQueued() && message.equals(shownMessage)) {
            return;
        }
        dismiss();
        snackbar = Snackbar.make(parent, message, properties.duration);
        // A Snackbar closes itself when its action is pressed.
        if (properties.showActionToDismiss) {
            snackbar.setAction(properties.snackbarDismissActionText, v -> { });
        } else {
            snackbar.setAction(properties.snackbarActionText, v -> {
                try {
                    context.startActivity(new Intent(Settings.ACTION_WIRELESS_SETTINGS));
                } catch (ActivityNotFoundException e) {
                    // no settings screen on this device
                }
            });
        }
        snackbar.show();
        shownMessage = message;
    }

    private void dismiss() {
        if (snackbar != null) {
            snackbar.dismiss();
            snackbar = null;
        }
    }

    public static class Builder {

        public final SnackbarPropertiesFire snackbarProperties = new SnackbarPropertiesFire();
        private final ViewGroup parent;
        private final Lifecycle lifecycle;

        public Builder(ViewGroup parent, Lifecycle lifecycle) {
            this.parent = parent;
            this.lifecycle = lifecycle;
        }

        /** Watches the connection for as long as the lifecycle is started. */
        public NoInternetSnackbarFire build() {
            return new NoInternetSnackbarFire(parent, lifecycle, snackbarProperties);
        }
    }
}
