// Stand-in for the billing library's product-details listener.
package t2;

import java.util.ArrayList;

public interface k_2 {
    void c(f_2 billingResult, ArrayList productDetails);
}
