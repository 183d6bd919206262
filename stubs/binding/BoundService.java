// Stand-in for the play-core service connection; its calls run on its handler.
package binding;

import android.os.Handler;
import android.os.Looper;

public final class BoundService {
    private final Handler handler = new Handler(Looper.getMainLooper());

    public Handler handler() {
        return handler;
    }
}
