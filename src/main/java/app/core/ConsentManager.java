/*
 * Fetches the consent information for an application context once, in the constructor, and keeps
 * it in a final field. Nothing in this class assigns the static volatile instance field.
 */
package app.core;

import android.content.Context;

import kotlin.jvm.internal.Intrinsics;

import u4.t0_2;
import u4.x0_2;

public final class ConsentManager {
    public static volatile ConsentManager instance;

    public static final f2.b0_2 Companion = new f2.b0_2(10, 0);

    public final x0_2 consentInformation;

    public ConsentManager(Context applicationContext) {
        x0_2 info = (x0_2) ((t0_2) u4.c_2.c(applicationContext)
                .l).a_4();
        Intrinsics.checkNotNullExpressionValue(info, "getConsentInformation(...)");
        this.consentInformation = info;
    }
}
