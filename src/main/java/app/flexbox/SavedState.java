/*
 * Parcelable holder for an anchor's adapter position and pixel offset, with its CREATOR supplied
 * by a ClickAnimHolder.
 */
package app.flexbox;

import parcel.ClickAnimHolder;

import android.os.Parcel;
import android.os.Parcelable;

public final class SavedState implements Parcelable {
    public static final Parcelable.Creator<SavedState> CREATOR = new ClickAnimHolder(22);
    public int anchorOffset;
    public int anchorPosition;

    public final int describeContents() {
        return 0;
    }

    public final String toString() {
        return "SavedState{mAnchorPosition=" + this.anchorPosition + ", mAnchorOffset=" + this.anchorOffset + "}";
    }

    public final void writeToParcel(Parcel parcel, int flags) {
        // Position is written before offset, so whatever reads the parcel must read the two ints
        // in that same order.
        parcel.writeInt(this.anchorPosition);
        parcel.writeInt(this.anchorOffset);
    }
}
