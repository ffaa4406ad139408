// View binding of the charge desktop card (layout charge_card), built by hand in DesktopCardAdapter.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.bitvale.switcher.SwitcherX;
import com.priroria.desktop.view.MiSansTextView;

public final class ChargeCardBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final ConstraintLayout layout;
    public final SwitcherX switcher;
    public final MiSansTextView title;

    public ChargeCardBinding(ConstraintLayout root, ConstraintLayout layout, SwitcherX switcher, MiSansTextView title) {
        this.root = root;
        this.layout = layout;
        this.switcher = switcher;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
