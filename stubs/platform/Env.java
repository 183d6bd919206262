// Stand-in for the consent service's emulator check.
package platform;

import android.os.Build;

public final class Env {
    private Env() {
    }

    public static boolean isEmulator() {
        return Build.FINGERPRINT.startsWith("generic") || Build.FINGERPRINT.contains("robolectric")
                || Build.PRODUCT.contains("sdk");
    }
}
