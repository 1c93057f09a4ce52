/*
 * Loads and shows an AdMob interstitial ad. The ad and its ready flag sit in static fields, so
 * every instance shares them. loadAdd starts an asynchronous load, and its callback stores the ad
 * and sets the flag. showAdd displays the ad only while the flag is set, then clears the flag so
 * that ad is not shown twice. Another loadAdd is needed before the next show.
 */
package com.jalvemex.stories.admob;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;
import com.jalvemex.stories.R;

public class Interstitial {

    /**
     * Used to start the load and to read the ad unit id from resources.
     */
    Context context;
    private static InterstitialAd mInterstitialAd;
    /**
     * True only between a successful load and the next show or reload.
     */
    private static boolean isAddLoaded = false;

    public Interstitial(Context context) {
        this.context = context;
    }

    public void loadAdd() {
        // Cleared first so getAdd returns null and isAddLoaded false until the new load succeeds.
        mInterstitialAd = null;
        isAddLoaded = false;

        AdRequest adRequest = new AdRequest.Builder().build();
        InterstitialAd.load(context, context.getResources().getString(R.string.Interstitial_ads_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        // The mInterstitialAd reference will be null until
                        // an ad is loaded.
                        mInterstitialAd = interstitialAd;
                        isAddLoaded = true;
                        Log.i("ads_status", "onAdLoaded" + isAddLoaded);
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {

                        // Handle the error
                        Log.d("ads_status", loadAdError.toString());
                        mInterstitialAd = null;
                        isAddLoaded = false;
                    }
                });
    }

    public void showAdd(Activity activity) {

        // If no load has finished yet, the call does nothing rather than waiting.
        if (isAddLoaded) {
            mInterstitialAd.show(activity);
            isAddLoaded = false;
            Log.d("ads_status", "here2");
        }
    }

    public InterstitialAd getAdd() {
        return mInterstitialAd;
    }

    public boolean isAddLoaded() {
        return isAddLoaded;
    }
}
