// Stand-in for the coroutine library's read-only view of a state flow.
package v8;

import functions.BinaryFunction;

public class o_2 {
    private final r_2 flow;

    public o_2(r_2 flow) {
        this.flow = flow;
    }

    public Object getValue() {
        return flow.getValue();
    }

    /** The collector gets the current value, then every new one. */
    public void collect(BinaryFunction collector) {
        synchronized (flow) {
            flow.collectors.add(collector);
        }
        // Returns, unlike kotlinx's never-ending collect.
        collector.invoke(flow.getValue(), null);
    }
}
