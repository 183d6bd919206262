// Stand-in for the fragment library's transaction; hands on to androidx FragmentTransaction.
package c1;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

public final class a_2 {
    public final FragmentTransaction transaction;

    public a_2(k0_2 manager) {
        this.transaction = manager.manager.beginTransaction();
    }

    /** Adds the fragment (op 1 is add) in the given container, 0 for none. */
    public final void f(int containerViewId, Fragment fragment, String tag, int op) {
        transaction.add(containerViewId, fragment, tag);
    }

    public final void e(boolean allowStateLoss) {
        if (allowStateLoss) {
            transaction.commitAllowingStateLoss();
        } else {
            transaction.commit();
        }
    }
}
