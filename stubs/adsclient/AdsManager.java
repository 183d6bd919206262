// Stand-in for the ad service's manager; there are no mediation adapters to start.
package adsclient;

import android.os.RemoteException;

public final class AdsManager {
    public boolean mediationInitDisabled;

    public void disableMediationInit() throws RemoteException {
        mediationInitDisabled = true;
    }
}
