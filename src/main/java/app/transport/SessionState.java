/*
 * Getter-only view of a session: two boolean states, a timestamp, a set of flags, and the ints
 * count and limit.
 */
package app.transport;

import java.util.Date;
import java.util.Set;

public interface SessionState {
    boolean isEnabled();
    Date getTimestamp();
    boolean isActive();
    Set getFlags();
    int getCount();
    int getLimit();
}
