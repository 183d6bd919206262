/*
 * Base for saved view state stored in a Parcel along with its parent's state. EMPTY_STATE stands
 * in for an absent parent state. Reading from a parcel turns a null parent state into EMPTY_STATE.
 * The Parcelable constructor turns EMPTY_STATE back into null.
 */
package app.state;

import android.os.Parcel;
import android.os.Parcelable;

import shared.StateCreator;

public abstract class SavedState implements Parcelable {

	public static final EmptySavedState EMPTY_STATE = new EmptySavedState();
	public static final Parcelable.Creator<SavedState> CREATOR = new StateCreator(3);
	public final Parcelable superState;

	@Override
	public final int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel out, int flags) {
		out.writeParcelable(this.superState, flags);
	}

	public SavedState() {
		this.superState = null;
	}

	public SavedState(Parcel source, ClassLoader loader) {
		Parcelable superState = source.readParcelable(loader);
		// A parcel that held no parent state yields EMPTY_STATE, never null.
		this.superState = superState != null ? superState : EMPTY_STATE;
	}

	public SavedState(Parcelable superState) {
		// Callers with no parent state must pass EMPTY_STATE, which is stored as null.
		if (superState == null) {
			throw new IllegalArgumentException("superState must not be null");
		}
		this.superState = superState == EMPTY_STATE ? null : superState;
	}
}
