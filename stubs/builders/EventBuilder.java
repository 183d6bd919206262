// Stand-in for the event transport's event builder.
package builders;

import java.util.Map;

import delivery.EncodedPayload;
import delivery.OutgoingEvent;

/**
 * The public fields take null with no check, whereas the library's builder setters throw on null.
 * Only build reports them, listing every missing one.
 */
public final class EventBuilder {
    public final int kind;
    public Map metadata;
    public Long eventMillis;
    public Long uptimeMillis;
    public String transportName;
    public Integer code;
    private EncodedPayload payload;

    public EventBuilder(int kind) {
        this.kind = kind;
    }

    public void setPayload(EncodedPayload payload) {
        if (payload == null) {
            throw new NullPointerException("Null encodedPayload");
        }
        this.payload = payload;
    }

    public OutgoingEvent build() {
        String missing = (transportName == null ? " transportName" : "") + (payload == null ? " encodedPayload" : "")
                + (eventMillis == null ? " eventMillis" : "") + (uptimeMillis == null ? " uptimeMillis" : "")
                + (metadata == null ? " autoMetadata" : "");
        if (!missing.isEmpty()) {
            throw new IllegalStateException("Missing required properties:" + missing);
        }
        return new OutgoingEvent(transportName, code, payload, eventMillis, uptimeMillis, metadata);
    }
}
