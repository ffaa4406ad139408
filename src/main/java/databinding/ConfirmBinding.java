// View binding of the floating confirm dialog (layout layout_float_confirm), built by hand by FloatConfirmDialog.
package databinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.priroria.desktop.view.MiSansButtonView;
import com.priroria.desktop.view.MiSansTextView;

public final class ConfirmBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MiSansButtonView actionButton;
    public final ConstraintLayout background;
    public final MiSansTextView contentView;
    public final MiSansTextView titleView;

    public ConfirmBinding(ConstraintLayout rootView, MiSansButtonView actionButton, ConstraintLayout background,
                          MiSansTextView contentView, MiSansTextView titleView) {
        this.rootView = rootView;
        this.actionButton = actionButton;
        this.background = background;
        this.contentView = contentView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
