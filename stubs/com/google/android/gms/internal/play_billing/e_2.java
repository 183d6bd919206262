// Stand-in for the billing library's immutable-list factory.
package com.google.android.gms.internal.play_billing;

import java.util.Collection;

public final class e_2 {
    private e_2() {
    }

    public static c_2 q(Collection items) {
        return new i_2(items.toArray());
    }
}
