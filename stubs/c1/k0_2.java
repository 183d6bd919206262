// Stand-in for the fragment library's fragment manager; hands on to androidx FragmentManager.
package c1;

import androidx.fragment.app.FragmentManager;

public final class k0_2 {
    public final FragmentManager manager;

    public k0_2(FragmentManager manager) {
        this.manager = manager;
    }
}
