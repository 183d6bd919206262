// Stand-in for the billing library's product builder.
package helpers;

public final class ProductParams {
    public String productId;
    public String productType;
}
