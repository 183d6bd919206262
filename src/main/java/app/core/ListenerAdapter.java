/*
 * Adapts a Kotlin one-argument function to the b5.f_2 callback: d passes its result straight to
 * the function. Whatever kind holds, every switch branch makes the same null check and the same
 * invoke call.
 */
package app.core;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class ListenerAdapter implements b5.f_2 {
    public final int kind;

    public final Function1 function;

    public ListenerAdapter(int kind, Function1 function) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void d(Object result) {
        int kind = this.kind;
        Function1 function = this.function;
        switch (kind) {
            case 0:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
            case 1:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
            default:
                Intrinsics.checkNotNullParameter(function, "$tmp0");
                function.invoke(result);
                return;
        }
    }
}
