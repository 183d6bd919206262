// Stand-in for the consent service's request: the stand-in service's answer becomes the consent status.
package work;

import android.app.Activity;

import callbacks.Callback;
import listeners.FormListener;
import params.RequestParams;
import platform.ConsentClient;

/**
 * Sets consent status to the client's preset answer, then calls onSuccess; this stub never calls
 * onFailure.
 */
public final class ConsentRequestTask implements Runnable {
    public final ConsentClient client;
    public final Activity activity;
    public final RequestParams params;
    public final FormListener onSuccess;
    public final Callback onFailure;

    public ConsentRequestTask(ConsentClient client, Activity activity, RequestParams params, FormListener onSuccess, Callback onFailure) {
        this.client = client;
        this.activity = activity;
        this.params = params;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    @Override
    public void run() {
        u4.x0_2 information = client.information;
        synchronized (information.lock) {
            information.status = client.answer;
        }
        onSuccess.run();
    }
}
