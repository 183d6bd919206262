// Stand-in for the consent service's holder of the app's consent information.
package u4;

public final class t0_2 {
    private final x0_2 information = new x0_2();

    public Object a_4() {
        return information;
    }
}
