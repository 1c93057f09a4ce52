// Stand-in for the AdMob SDK (not served by any registry): an ad request carries no options here.
package com.google.android.gms.ads;

public class AdRequest {

    public static class Builder {
        public AdRequest build() {
            return new AdRequest();
        }
    }
}
