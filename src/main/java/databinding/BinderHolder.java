// View binding of the card style settings panel (float_dialog ActionClickListener).
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BinderHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final TextView bgModeText;
    public final TextView itemSizeText;
    public final TextView opacityText;
    public final TextView radiusText;

    public BinderHolder(ConstraintLayout root, TextView bgModeText, TextView itemSizeText, TextView opacityText, TextView radiusText) {
        this.root = root;
        this.bgModeText = bgModeText;
        this.itemSizeText = itemSizeText;
        this.opacityText = opacityText;
        this.radiusText = radiusText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
