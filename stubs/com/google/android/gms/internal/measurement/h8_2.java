// Stand-in for the play-services config flag set's type.
package com.google.android.gms.internal.measurement;

public interface h8_2 {
}
