/*
 * Wraps a Callable or a Runnable as a FutureTask that can be sorted. At construction each task
 * takes a sequence number from the shared WorkerScheduler.taskCounter. compareTo puts background
 * tasks first and then orders by lower number. A failure is logged with the task's name before it
 * is stored in the future.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

public final class PrioritizedFutureTask extends FutureTask implements Comparable {
    public final boolean background;
    public final long index;
    public final String name;
    public final WorkerScheduler service;

    public PrioritizedFutureTask(WorkerScheduler service, Callable callable, boolean background) {
        super(callable);
        // An index of Long.MAX_VALUE is logged as an overflow error; the task is still built.
        this.index = WorkerScheduler.taskCounter.getAndIncrement();
        this.name = "Task exception on worker thread";
        this.service = service;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            service.log().error.log("Tasks index overflow");
        }
    }

    @Override
    public final int compareTo(Object obj) {
        PrioritizedFutureTask other = (PrioritizedFutureTask) obj;
        boolean isBackground = this.background;
        if (isBackground != other.background) {
            // Example: a background task with index 9 sorts before a non-background task with
            // index 2.
            return isBackground ? -1 : 1;
        }
        long ownIndex = this.index;
        long otherIndex = other.index;
        if (ownIndex < otherIndex) {
            return -1;
        }
        if (ownIndex > otherIndex) {
            return 1;
        }
        // Equal indexes, including a task compared with itself, log a warning and compare as 0.
        this.service.log().warning.logWith(Long.valueOf(this.index), "Two tasks share the same index. index");
        return 0;
    }

    @Override
    public final void setException(Throwable throwable) {
        // Logs using name, which the Callable constructor fixes to a generic message, then stores
        // the failure so get() reports it as an ExecutionException.
        this.service.log().error.logWith(throwable, this.name);
        super.setException(throwable);
    }

    public PrioritizedFutureTask(WorkerScheduler service, Runnable runnable, boolean background, String name) {
        // The Runnable form completes with a null result.
        super(runnable, null);
        this.index = WorkerScheduler.taskCounter.getAndIncrement();
        this.service = service;
        this.name = name;
        this.background = background;
        if (this.index == Long.MAX_VALUE) {
            service.log().error.log("Tasks index overflow");
        }
    }
}
