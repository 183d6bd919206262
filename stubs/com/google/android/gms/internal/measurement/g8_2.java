// Stand-in for the play-services config flag set.
package com.google.android.gms.internal.measurement;

public final class g8_2 implements h8_2 {
    public static final h9 K = new h9("measurement.config.int_flag_one", 1000L);
    public static final h9 j = new h9("measurement.config.int_flag_two", 100L);
    public static final h9 S = new h9("measurement.config.string_flag", "");
}
