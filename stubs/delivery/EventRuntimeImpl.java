// Stand-in for the event transport's runtime: its two clocks and its scheduler.
package delivery;

import scheduling.EventScheduler;
import time.Clock;

public final class EventRuntimeImpl implements EventRuntime {
    public final Clock eventClock;
    public final Clock uptimeClock;
    public final EventScheduler scheduler;

    public EventRuntimeImpl(Clock eventClock, Clock uptimeClock, EventScheduler scheduler) {
        this.eventClock = eventClock;
        this.uptimeClock = uptimeClock;
        this.scheduler = scheduler;
    }
}
