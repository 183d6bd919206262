// Stand-in for the support library's compat activity; hands on to androidx FragmentActivity (no AppCompat).
package g;

public abstract class q_2 extends fragments.HostActivity {
}
