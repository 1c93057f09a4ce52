// Stand-in for the Oops! No Internet library (not served by any registry): the settings of the no-internet Snackbar.
package org.imaginativeworld.oopsnointernet.snackbars.fire;

import com.google.android.material.snackbar.Snackbar;

import org.imaginativeworld.oopsnointernet.callbacks.ConnectionCallback;

public class SnackbarPropertiesFire {
    public ConnectionCallback connectionCallback;
    public int duration = Snackbar.LENGTH_INDEFINITE;
    public String noInternetConnectionMessage = "No active Internet connection!";
    public String onAirplaneModeMessage = "You have turned on the airplane mode!";
    public String snackbarActionText = "Settings";
    public boolean showActionToDismiss;
    public String snackbarDismissActionText = "OK";
}
