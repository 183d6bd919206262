// Stand-in for the event transport's scheduler: it keeps each scheduled event with its context (there is
// no backend to upload to).
package scheduling;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;

import delivery.OutgoingEvent;
import delivery.TransportInfo;

public final class EventScheduler {
    public final Executor executor;
    public final List<TransportInfo> contexts = new ArrayList<>();
    public final List<OutgoingEvent> events = new ArrayList<>();

    public EventScheduler(Executor executor) {
        this.executor = executor;
    }

    public synchronized void schedule(TransportInfo context, OutgoingEvent event) {
        contexts.add(context);
        events.add(event);
    }
}
