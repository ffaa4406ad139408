/*
 * Marker interface that extends Parcelable and declares no members of its own.
 */
package app.flexbox;

import android.os.Parcelable;

public interface FlexboxParcelable extends Parcelable {
}
