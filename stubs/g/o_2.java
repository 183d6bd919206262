// Stand-in for the support library's saved-state provider of a compat activity; it has no state of its own to keep.
package g;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class o_2 implements SavedStateRegistry.SavedStateProvider {
    public final androidx.fragment.app.FragmentActivity activity;

    public o_2(androidx.fragment.app.FragmentActivity activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
