// Stand-in for the billing library's purchases-update receiver; z() stops it.
package t2;

public final class h_2 {
    public l_2 listener;

    public h_2(l_2 listener) {
        this.listener = listener;
    }

    public void z() {
        listener = null;
    }
}
