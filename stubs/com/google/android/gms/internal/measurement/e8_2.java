// Stand-in for the play-services holder of the config flag set.
package com.google.android.gms.internal.measurement;

public final class e8_2 {
    public static final h9 m = new h9("measurement.config", new g8_2());

    private e8_2() {
    }
}
