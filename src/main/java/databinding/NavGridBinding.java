// View binding of the tyre grid nav item (layout 2131558757), built by hand in NavGridHolder.NavGridDelegate.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.MiSansTextView;

public final class NavGridBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ConstraintLayout navContainer;
    public final IncludedCellBinding cell1;
    public final IncludedCellBinding cell2;
    public final IncludedCellBinding cell3;
    public final IncludedCellBinding cell4;
    public final MiSansTextView extraText1;
    public final MiSansTextView extraText2;
    public final MiSansTextView extraText3;
    public final MiSansTextView extraText4;
    public final MiSansTextView labelText1;
    public final MiSansTextView labelText2;
    public final MiSansTextView labelText3;
    public final MiSansTextView labelText4;

    public NavGridBinding(ConstraintLayout rootView, ConstraintLayout navContainer, IncludedCellBinding cell1,
                          IncludedCellBinding cell2, IncludedCellBinding cell3, IncludedCellBinding cell4,
                          MiSansTextView extraText1, MiSansTextView extraText2, MiSansTextView extraText3,
                          MiSansTextView extraText4, MiSansTextView labelText1, MiSansTextView labelText2,
                          MiSansTextView labelText3, MiSansTextView labelText4) {
        this.rootView = rootView;
        this.navContainer = navContainer;
        this.cell1 = cell1;
        this.cell2 = cell2;
        this.cell3 = cell3;
        this.cell4 = cell4;
        this.extraText1 = extraText1;
        this.extraText2 = extraText2;
        this.extraText3 = extraText3;
        this.extraText4 = extraText4;
        this.labelText1 = labelText1;
        this.labelText2 = labelText2;
        this.labelText3 = labelText3;
        this.labelText4 = labelText4;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public MiSansTextView getTitleText() {
        return labelText1;
    }

    public MiSansTextView getSubtitleText() {
        return labelText3;
    }

    public MiSansTextView getValueText() {
        return labelText2;
    }

    public MiSansTextView getUnitText() {
        return labelText4;
    }

    public MiSansTextView getLeftText() {
        return extraText1;
    }

    public MiSansTextView getRightText() {
        return extraText3;
    }

    public MiSansTextView getCenterText() {
        return extraText2;
    }

    public MiSansTextView getFooterText() {
        return extraText4;
    }
}
