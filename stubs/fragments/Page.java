// Stand-in for the fragment library's Fragment; hands on to androidx Fragment.
package fragments;

import androidx.fragment.app.Fragment;

public abstract class Page extends Fragment {
    public Page(int layoutId) {
        super(layoutId);
    }

    public final HostActivity hostActivity() {
        return (HostActivity) getActivity();
    }
}
