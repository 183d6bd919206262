/*
 * A precomputed table from lifecycle events to switch case numbers: ON_RESUME maps to 1, ON_PAUSE
 * to 2 and every other event to 0. Each entry is guarded, so a missing enum constant leaves its
 * slot at 0.
 */
package app.core;

import androidx.lifecycle.Lifecycle;

public abstract class ResumePauseMap {
    public static final int[] $SwitchMap$androidx$lifecycle$Lifecycle$Event;

    static {
        int[] map = new int[Lifecycle.Event.values().length];
        try {
            map[Lifecycle.Event.ON_RESUME.ordinal()] = 1;
        } catch (NoSuchFieldError ignored) {}
        try {
            map[Lifecycle.Event.ON_PAUSE.ordinal()] = 2;
        } catch (NoSuchFieldError ignored) {}
        $SwitchMap$androidx$lifecycle$Lifecycle$Event = map;
    }
}
