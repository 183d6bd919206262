// Stand-in for the ad service's initializer; the stand-in ad network has nothing to start.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    private MobileAds() {
    }

    public static void a(Context context) {
    }
}
