// Stand-in for the billing library's acknowledge-purchase parameters.
package t2;

public final class a_2 {
    public final int kind;
    public String b;

    public a_2(int kind) {
        this.kind = kind;
    }
}
