// Stand-in for the coroutine library's mutable state flow: a value whose changes reach its collectors.
package v8;

import functions.BinaryFunction;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public class r_2 {
    private Object value;
    final List<BinaryFunction> collectors = new ArrayList<>();

    public r_2(Object initial) {
        this.value = initial;
    }

    public synchronized Object getValue() {
        return value == w8.v_2.a ? null : value;
    }

    /** Sets the value; a value equal to the current one is not emitted again. */
    public void d(Object newValue) {
        List<BinaryFunction> targets;
        synchronized (this) {
            if (Intrinsics.areEqual(value, newValue)) {
                return;
            }
            value = newValue;
            targets = new ArrayList<>(collectors);
        }
        // Calls collectors inline; kotlinx collectors instead suspend in coroutines.
        for (BinaryFunction collector : targets) {
            collector.invoke(newValue, null);
        }
    }
}
