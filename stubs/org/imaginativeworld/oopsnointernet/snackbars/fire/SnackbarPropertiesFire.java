// Stand-in for the Oops! No Internet library (not served by any registry): the settings of the
// no-internet Snackbar.
package org.imaginativeworld.oopsnointernet.snackbars.fire;

import com.google.android.material.snackbar.Snackbar;

import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback;

public class SnackbarPropertiesFire {

    private ConnectionCallback connectionCallback;
    private int duration = Snackbar.LENGTH_INDEFINITE;
    private String noInternetConnectionMessage = "No active Internet connection!";
    private String onAirplaneModeMessage = "You have turned on the airplane mode!";
    private String snackbarActionText = "Settings";
    private boolean showActionToDismiss = false;
    private String snackbarDismissActionText = "OK";

    public ConnectionCallback getConnectionCallback() {
        return connectionCallback;
    }

    public void setConnectionCallback(ConnectionCallback connectionCallback) {
        this.connectionCallback = connectionCallback;
    }

    public int getDuration() {
        return duration;
    }

    public void setDuration(int duration) {
        this.duration = duration;
    }

    public String getNoInternetConnectionMessage() {
        return noInternetConnectionMessage;
    }

    public void setNoInternetConnectionMessage(String noInternetConnectionMessage) {
        this.noInternetConnectionMessage = noInternetConnectionMessage;
    }

    public String getOnAirplaneModeMessage() {
        return onAirplaneModeMessage;
    }

    public void setOnAirplaneModeMessage(String onAirplaneModeMessage) {
        this.onAirplaneModeMessage = onAirplaneModeMessage;
    }

    public String getSnackbarActionText() {
        return snackbarActionText;
    }

    public void setSnackbarActionText(String snackbarActionText) {
        this.snackbarActionText = snackbarActionText;
    }

    // get-prefixed (not "is") so Kotlin sees the property as showActionToDismiss
    public boolean getShowActionToDismiss() {
        return showActionToDismiss;
    }

    public void setShowActionToDismiss(boolean showActionToDismiss) {
        this.showActionToDismiss = showActionToDismiss;
    }

    public String getSnackbarDismissActionText() {
        return snackbarDismissActionText;
    }

    public void setSnackbarDismissActionText(String snackbarDismissActionText) {
        this.snackbarDismissActionText = snackbarDismissActionText;
    }
}
