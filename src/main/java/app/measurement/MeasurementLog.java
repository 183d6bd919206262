/*
 * Wraps android.util.Log with three fixed priorities, all logged under the tag "FA".
 */
package app.measurement;

import android.util.Log;

/**
 * The engine's log, by level.
 */
public final class MeasurementLog {
    public final Level debug = new Level(Log.DEBUG);
    public final Level warning = new Level(Log.WARN);
    public final Level error = new Level(Log.ERROR);

    public static final class Level {
        private final int priority;

        Level(int priority) {
            this.priority = priority;
        }

        public void log(String message) {
            Log.println(priority, "FA", message);
        }

        public void logWith(Object value, String message) {
            // For example, logWith(e, "Failed") logs "Failed: " followed by e's toString.
            log(message + ": " + value);
        }
    }
}
