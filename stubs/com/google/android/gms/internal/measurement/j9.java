// Stand-in for the play-services client flag set.
package com.google.android.gms.internal.measurement;

public final class j9 implements g9 {
    public static final h9 a = new h9("measurement.client.boolean_flag", Boolean.TRUE);
}
