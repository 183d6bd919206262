// Stand-in for the billing library's purchases-updated listener.
package t2;

import java.util.List;

public interface l_2 {
    void d(f_2 billingResult, List purchases);
}
