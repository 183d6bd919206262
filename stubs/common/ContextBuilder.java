// Stand-in for the event transport's context builder.
package common;

import delivery.TransportInfo;
import events.EventPriority;

public final class ContextBuilder {
    private String backendName;
    private EventPriority priority;
    public byte[] extras;

    public void setBackendName(String backendName) {
        if (backendName == null) {
            throw new NullPointerException("Null backendName");
        }
        this.backendName = backendName;
    }

    public void setPriority(EventPriority priority) {
        if (priority == null) {
            throw new NullPointerException("Null priority");
        }
        this.priority = priority;
    }

    public TransportInfo build() {
        String missing = (backendName == null ? " backendName" : "") + (priority == null ? " priority" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new TransportInfo(backendName, extras, priority);
    }
}
