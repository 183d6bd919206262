// Stand-in for the billing library's product of a details query.
package billing;

import helpers.ProductParams;

public final class Product {
    public final String id;
    public final String type;

    public Product(ProductParams params) {
        this.id = params.productId;
        this.type = params.productType;
    }
}
