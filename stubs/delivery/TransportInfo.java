// Stand-in for the event transport's context: backend name, extras and priority.
package delivery;

import common.ContextBuilder;
import events.EventPriority;

public final class TransportInfo {
    public final String backendName;
    public final byte[] extras;
    public final EventPriority priority;

    public TransportInfo(String backendName, byte[] extras, EventPriority priority) {
        this.backendName = backendName;
        this.extras = extras;
        this.priority = priority;
    }

    public static ContextBuilder builder() {
        return new ContextBuilder();
    }
}
