// View binding of one VIP recharge item (VipRechargeAdapter).
package binding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class RechargeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;

    public RechargeItemBinding(ConstraintLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
