// Stand-in for the support library's component activity, which exposes its lifecycle as a field.
package compat;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Lifecycle;

public abstract class CompatActivity extends FragmentActivity {
    public final Lifecycle lifecycle = getLifecycle();
}
