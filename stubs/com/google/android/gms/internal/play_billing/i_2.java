// Stand-in for the billing library's list of fixed items; p is the empty one.
package com.google.android.gms.internal.play_billing;

public final class i_2 extends c_2 {
    public static final i_2 p = new i_2(new Object[0]);

    i_2(Object[] items) {
        super(items);
    }
}
