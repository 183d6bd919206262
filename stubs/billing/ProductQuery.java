// Stand-in for the billing library's product-details query.
package billing;

import queries.ParamsBuilder;

public final class ProductQuery {
    public final java.util.List products;

    public ProductQuery(ParamsBuilder builder) {
        this.products = builder.products;
    }
}
