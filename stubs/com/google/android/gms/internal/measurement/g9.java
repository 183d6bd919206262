// Stand-in for the play-services client flag set's type.
package com.google.android.gms.internal.measurement;

public interface g9 {
}
