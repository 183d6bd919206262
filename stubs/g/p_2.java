// Stand-in for the support library's context-available listener of a compat activity; there is no delegate to install.
package g;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

public final class p_2 implements OnContextAvailableListener {
    public final androidx.fragment.app.FragmentActivity activity;

    public p_2(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    /**
     * AppCompat installs its delegate here.
     */
    @Override
    public void onContextAvailable(Context context) {
    }
}
