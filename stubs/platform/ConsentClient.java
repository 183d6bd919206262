// Stand-in for the consent service's client: requests run on the main thread and the stand-in service
// answers with `answer` (1: consent not required; a test may set 2: required).
package platform;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

public final class ConsentClient {
    public final u4.x0_2 information;
    public final Executor executor = new Handler(Looper.getMainLooper())::post;
    public int answer = u4.x0_2.NOT_REQUIRED;

    public ConsentClient(u4.x0_2 information) {
        this.information = information;
    }
}
