/*
 * Turns a b5.d_2 callback into a continuation resume: every call to a resumes it with Unit, using
 * the argument only for the null check.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

public final class ConsentListener implements b5.d_2 {
    public final d8.e_2 continuation;

    public ConsentListener(d8.l_2 continuation) {
        this.continuation = continuation;
    }

    @Override
    public final void a(b5.i_2 it) {
        Intrinsics.checkNotNullParameter(it, "it");
        this.continuation.l(Unit.INSTANCE);
    }
}
