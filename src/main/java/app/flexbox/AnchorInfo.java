/*
 * Holds the anchor that a FlexboxLayoutManager layout pass starts from: an adapter position, a
 * flex line index, a pixel coordinate and whether layout runs from the end. reset puts every field
 * except perpendicularCoordinate back to an unset state and derives layoutFromEnd from the
 * manager's q and p fields. assignCoordinate then fills coordinate from the manager's B edges.
 * Both are static, take the instance, and read the manager given to the constructor.
 */
package app.flexbox;

import com.google.android.flexbox.FlexboxLayoutManager;

public final class AnchorInfo {
    public int coordinate;
    public int flexLinePosition;
    public final FlexboxLayoutManager layoutManager;
    public int perpendicularCoordinate;
    public int position;
    public boolean layoutFromEnd;
    public boolean valid;
    public boolean assignedFromSavedState;

    public AnchorInfo(FlexboxLayoutManager layoutManager) {
        this.layoutManager = layoutManager;
        this.perpendicularCoordinate = 0;
    }

    /**
     * When e1() is false and t is set, the start-side coordinate is n - B.k() rather than B.k();
     * the end side is B.g() in both branches.
     */
    public static void assignCoordinate(AnchorInfo anchorInfo) {
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        if (!layoutManager.isMainAxisDirectionHorizontal() && layoutManager.t) {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? layoutManager.B.g()
                    : layoutManager.getWidth() - layoutManager.B.k();
        } else {
            anchorInfo.coordinate = anchorInfo.layoutFromEnd
                    ? layoutManager.B.g()
                    : layoutManager.B.k();
        }
    }

    public static void reset(AnchorInfo anchorInfo) {
        anchorInfo.position = -1;
        anchorInfo.flexLinePosition = -1;
        // Integer.MIN_VALUE marks the coordinate as not yet assigned.
        anchorInfo.coordinate = Integer.MIN_VALUE;
        anchorInfo.valid = false;
        anchorInfo.assignedFromSavedState = false;
        FlexboxLayoutManager layoutManager = anchorInfo.layoutManager;
        boolean isMain = layoutManager.isMainAxisDirectionHorizontal();
        int direction = layoutManager.getFlexWrap();
        // When q is 0 the result depends on p, compared with 1 in the e1() branch and with 3
        // otherwise; any other q gives true only for 2, in both branches.
        if (isMain) {
            if (direction == 0) {
                anchorInfo.layoutFromEnd = layoutManager.getFlexDirection() == 1;
            } else {
                anchorInfo.layoutFromEnd = direction == 2;
            }
        } else {
            if (direction == 0) {
                anchorInfo.layoutFromEnd = layoutManager.getFlexDirection() == 3;
            } else {
                anchorInfo.layoutFromEnd = direction == 2;
            }
        }
    }

    public final String toString() {
        return "AnchorInfo{mPosition="
                + this.position
                + ", mFlexLinePosition="
                + this.flexLinePosition
                + ", mCoordinate="
                + this.coordinate
                + ", mPerpendicularCoordinate="
                + this.perpendicularCoordinate
                + ", mLayoutFromEnd="
                + this.layoutFromEnd
                + ", mValid="
                + this.valid
                + ", mAssignedFromSavedState="
                + this.assignedFromSavedState
                + '}';
    }
}
