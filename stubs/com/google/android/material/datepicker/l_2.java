// Stand-in for the material date picker dialog.
package com.google.android.material.datepicker;

public final class l_2 extends androidx.fragment.app.DialogFragment {
    public void b0() {
        dismiss();
    }
}
