/*
 * Holds one Waitable and prints it as "WaiterEB(...)".
 */
package app.model;

import coroutines.Waitable;

public final class WaiterHolder {
    public final Waitable waiter;

    public WaiterHolder(Waitable waiter) {
        this.waiter = waiter;
    }

    @Override
    public final String toString() {
        return "WaiterEB(" + waiter + ")";
    }
}
