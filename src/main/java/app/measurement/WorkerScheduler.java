/*
 * Runs submitted tasks one at a time on a single daemon thread that starts in the constructor, and
 * lets a caller block for a task's result. Tasks wait in a priority queue, so the next task run is
 * the least by PrioritizedFutureTask's ordering, not the oldest.
 */
package app.measurement;

import java.util.concurrent.Callable;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicLong;

/**
 * The engine's worker thread: it runs its tasks in PrioritizedFutureTask order.
 */
public final class WorkerScheduler {
    public static final AtomicLong taskCounter = new AtomicLong(Long.MIN_VALUE);

    private final MeasurementLog log;
    private final PriorityBlockingQueue<PrioritizedFutureTask> queue = new PriorityBlockingQueue<>();
    private final Thread worker = new Thread(this::work, "Measurement Worker");

    public WorkerScheduler(MeasurementLog log) {
        this.log = log;
        worker.setDaemon(true);
        worker.start();
    }

    public MeasurementLog log() {
        return log;
    }

    public void assertOnWorkerThread() {
        if (Thread.currentThread() != worker) {
            throw new IllegalStateException("Call expected from worker thread");
        }
    }

    public boolean isRunning() {
        return worker.isAlive();
    }

    /** Runs the call on the worker and waits for its result; null when it fails or times out. */
    public Object call(Callable callable) {
        PrioritizedFutureTask task = new PrioritizedFutureTask(this, callable, false);
        queue.add(task);
        try {
            // If the task is still queued or running after 10 seconds, the caller gets null, but
            // the task stays in the queue and may still run. Calling this from the worker itself
            // returns only after that timeout, because the worker is busy waiting.
            return task.get(10, TimeUnit.SECONDS);
        } catch (Exception e) {
            log.warning.logWith(e, "Failed to get a result from the worker");
            return null;
        }
    }

    private void work() {
        while (true) {
            try {
                queue.take().run();
            } catch (InterruptedException e) {
                // An interrupt while waiting ends the thread, after which isRunning reports false.
                return;
            }
        }
    }
}
