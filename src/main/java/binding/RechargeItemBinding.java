// View binding of one VIP recharge item (layout item_vip_recharge), inflated by VipRechargeAdapter.
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priroria.desktop.R;

public final class RechargeItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvMoney;
    public final TextView tvText;

    public RechargeItemBinding(ConstraintLayout rootView, TextView tvMoney, TextView tvText) {
        this.rootView = rootView;
        this.tvMoney = tvMoney;
        this.tvText = tvText;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static RechargeItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_vip_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        int id = R.id.recharge_money;
        TextView tvMoney = ViewBindings.findChildViewById(root, id);
        if (tvMoney != null) {
            id = R.id.recharge_name;
            TextView tvText = ViewBindings.findChildViewById(root, id);
            if (tvText != null) {
                return new RechargeItemBinding((ConstraintLayout) root, tvMoney, tvText);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
