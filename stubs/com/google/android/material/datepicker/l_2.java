// Stand-in for the material date picker dialog.
package com.google.android.material.datepicker;

public final class l_2 extends c1.m_2 {
    public static final int J0 = 0;

    public void b0() {
        Y(false, false);
    }
}
