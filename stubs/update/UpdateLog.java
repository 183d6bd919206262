// Stand-in for the in-app update library's log.
package update;

import android.util.Log;

public final class UpdateLog {
    public void error(String format, Object... args) {
        Log.e("AppUpdateService", String.format(format, args));
    }

    public void info(String format, Object... args) {
        Log.i("AppUpdateService", String.format(format, args));
    }
}
