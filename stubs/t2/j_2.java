// Stand-in for the billing library's product details.
package t2;

public final class j_2 {
    public final String c;

    public j_2(String productId) {
        this.c = productId;
    }
}
