// Stand-in for the event transport's send task: hands the event to the scheduler, then tells the callback.
package support;

import common.ScheduleCallback;
import delivery.OutgoingEvent;
import delivery.TransportInfo;
import scheduling.EventScheduler;

public final class SendTask implements Runnable {
    public final EventScheduler scheduler;
    public final TransportInfo context;
    public final ScheduleCallback callback;
    public final OutgoingEvent event;
    public final int kind;

    public SendTask(EventScheduler scheduler, TransportInfo context, ScheduleCallback callback, OutgoingEvent event, int kind) {
        this.scheduler = scheduler;
        this.context = context;
        this.callback = callback;
        this.event = event;
        this.kind = kind;
    }

    @Override
    public void run() {
        try {
            // No backend lookup: the library reports an unknown backend to the callback as an
            // error.
            scheduler.schedule(context, event);
            callback.onSchedule(null);
        } catch (RuntimeException e) {
            callback.onSchedule(e);
        }
    }
}
