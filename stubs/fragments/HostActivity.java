// Stand-in for the fragment library's host activity (c1.w_2 is the same type); hands on to androidx FragmentActivity.
package fragments;

public abstract class HostActivity extends compat.CompatActivity {
}
