// Stand-in for the Google Mobile Ads SDK, which no registry here serves; ad services are not rebuilt.
package com.google.android.gms.ads;

/** An ad request; no ad is ever served for it. */
public class AdRequest {

    public static class Builder {

        public Builder addTestDevice(String deviceId) {
            return this;
        }

        public AdRequest build() {
            return new AdRequest();
        }
    }
}
