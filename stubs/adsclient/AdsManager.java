// Stand-in for the ad service's manager; there are no mediation adapters, so there is nothing to disable.
package adsclient;

import android.os.RemoteException;

public final class AdsManager {
    public void disableMediationInit() throws RemoteException {
    }
}
