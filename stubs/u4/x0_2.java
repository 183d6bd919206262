// Stand-in for the consent service's consent information of the app.
package u4;

import platform.ConsentClient;

public final class x0_2 {
    public static final int UNKNOWN = 0;
    public static final int NOT_REQUIRED = 1;
    public static final int REQUIRED = 2;
    public static final int OBTAINED = 3;

    public final Object lock = new Object();
    public final ConsentClient client = new ConsentClient(this);
    public boolean requested;
    public int status = UNKNOWN;

    /** Whether ads may be requested. */
    public boolean a() {
        synchronized (lock) {
            return status == NOT_REQUIRED || status == OBTAINED;
        }
    }
}
