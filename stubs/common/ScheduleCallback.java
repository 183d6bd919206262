// Stand-in for the event transport's schedule callback; a failure is logged.
package common;

import android.util.Log;

public final class ScheduleCallback {
    public final int kind;

    public ScheduleCallback(int kind) {
        this.kind = kind;
    }

    public void onSchedule(Exception error) {
        if (error != null) {
            Log.w("TransportRuntime", "Error scheduling event", error);
        }
    }
}
