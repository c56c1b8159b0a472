/*
 * Starts the Mobile Ads SDK once per process with the app's ID when the application is created,
 * then logs that the call returned.
 */
package com.caldero.maths;

import android.app.Application;
import android.util.Log;

import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.gms.ads.MobileAds;

public class MyAppConfig extends Application {

    public InterstitialAd mInterstitialAd;

    public AdRequest adRequest ;
    @Override
    public void onCreate() {
        super.onCreate();

        MobileAds.initialize(this, "ca-app-pub-0000000000000000~0000000000");
        Log.e("Adddd", "Done");
    }

}
