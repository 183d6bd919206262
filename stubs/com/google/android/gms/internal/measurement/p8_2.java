// Stand-in for a play-services flag check.
package com.google.android.gms.internal.measurement;

public final class p8_2 {
    private p8_2() {
    }

    public static boolean a() {
        return (Boolean) j9.a.a();
    }
}
