// Stand-in for the AdMob SDK (not served by any registry): the (empty) result of initialisation.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
