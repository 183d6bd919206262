// Stand-in for the fragment library's DialogFragment; hands on to androidx DialogFragment.
package c1;

import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;

import fragments.HostActivity;

public class m_2 extends DialogFragment {
    public void Y(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    public int Z() {
        return super.getTheme();
    }

    @Override
    public final int getTheme() {
        return Z();
    }

    public Dialog a0(Bundle savedInstanceState) {
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        return a0(savedInstanceState);
    }

    public void E(Bundle outState) {
        super.onSaveInstanceState(outState);
    }

    @Override
    public final void onSaveInstanceState(Bundle outState) {
        E(outState);
    }

    public final HostActivity i() {
        return (HostActivity) getActivity();
    }

    public final String r(int resId) {
        return getString(resId);
    }

    public final void X(Intent intent) {
        startActivity(intent);
    }
}
