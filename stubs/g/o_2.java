// Stand-in for the support library's saved-state provider of a compat activity; it has no state of its own to keep.
package g;

import android.os.Bundle;

import androidx.savedstate.SavedStateRegistry;

public final class o_2 implements SavedStateRegistry.SavedStateProvider {
    public final q_2 activity;

    public o_2(q_2 activity) {
        this.activity = activity;
    }

    @Override
    public Bundle saveState() {
        return new Bundle();
    }
}
