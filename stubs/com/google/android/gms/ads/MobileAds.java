// Stand-in for the ad service's initializer.
package com.google.android.gms.ads;

import android.content.Context;

public final class MobileAds {
    public static boolean initialized;

    private MobileAds() {
    }

    public static void a(Context context) {
        initialized = true;
    }
}
