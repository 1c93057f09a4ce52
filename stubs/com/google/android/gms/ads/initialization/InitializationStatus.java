// Stand-in for the AdMob SDK (not served by any registry): the (empty) result of initialisation;
// there are no ad adapters to report on.
package com.google.android.gms.ads.initialization;

public interface InitializationStatus {
}
