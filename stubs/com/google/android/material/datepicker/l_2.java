// Stand-in for the material date picker dialog.
package com.google.android.material.datepicker;

public final class l_2 extends androidx.fragment.app.DialogFragment {
    public static final int J0 = 0;

    public void b0() {
        dismiss();
    }
}
