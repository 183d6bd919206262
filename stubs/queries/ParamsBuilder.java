// Stand-in for the billing library's product-details query builder.
package queries;

public final class ParamsBuilder {
    public com.google.android.gms.internal.play_billing.c_2 products;
}
