// View binding of the floating settings menu (layout layout_float_setting), built by hand by FloatMenuDialog2.
package databinding;

import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.view.MiSansTextView;

public final class FloatMenuBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final LinearLayout background;
    public final ConstraintLayout menuContainer;
    public final MiSansTextView okBtn;
    public final ConstraintLayout overlay;
    public final RecyclerView settingItemList;
    public final MiSansTextView tipSectionTv;
    public final MiSansTextView titleTv;

    public FloatMenuBinding(ConstraintLayout rootView, LinearLayout background, ConstraintLayout menuContainer,
                            MiSansTextView okBtn, RecyclerView settingItemList, MiSansTextView tipSectionTv,
                            MiSansTextView titleTv) {
        this.rootView = rootView;
        this.background = background;
        this.menuContainer = menuContainer;
        this.okBtn = okBtn;
        // the full-screen root around the menu panel
        this.overlay = rootView;
        this.settingItemList = settingItemList;
        this.tipSectionTv = tipSectionTv;
        this.titleTv = titleTv;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
