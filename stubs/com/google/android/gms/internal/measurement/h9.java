// Stand-in for the play-services phenotype flag: a named flag with its default value (no flag service here).
package com.google.android.gms.internal.measurement;

public final class h9 {
    public static final h9 m = new h9("measurement.client", new j9());

    public final String name;
    private final Object value;

    public h9(String name, Object value) {
        this.name = name;
        this.value = value;
    }

    public Object a() {
        return value;
    }

    public Object get() {
        return value;
    }
}
