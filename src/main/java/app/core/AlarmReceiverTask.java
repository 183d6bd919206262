/*
 * Runnable keyed by an integer kind: kind 0 returns at once, and any other kind reads the static
 * field of the scheduler broadcast receiver.
 */
package app.core;

import com.google.android.datatransport.runtime.scheduling.jobscheduling.AlarmManagerSchedulerBroadcastReceiver;

public final class AlarmReceiverTask implements Runnable {
    public final int kind;

    public AlarmReceiverTask(int kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                break;
            default:
                int value = AlarmManagerSchedulerBroadcastReceiver.a;
                break;
        }
    }
}
