// View binding of a setting child item with a switch.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bitvale.switcher.SwitcherX;

public final class SwitchItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final SwitcherX switcher;

    public SwitchItemBinding(ConstraintLayout rootView, SwitcherX switcher) {
        this.rootView = rootView;
        this.switcher = switcher;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
