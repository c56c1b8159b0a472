// Stand-in for the Google Mobile Ads SDK, which no registry here serves; ad services are not rebuilt.
package com.google.android.gms.ads;

import android.content.Context;

/** Takes the app id; there is no ad service behind it. */
public class MobileAds {

    public static void initialize(Context context, String applicationId) {
    }
}
