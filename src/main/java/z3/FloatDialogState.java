// View binding of the account page buttons and hint views (ButtonClickListener2, ViewToggleAction, ViewVisibilityRunnable).
package z3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FloatDialogState implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View primaryButton;
    public final View secondaryButton;
    public final View shareButton;
    public final View contentView;
    public final View toggleView;
    public final View hintView;
    public final View shadowView;
    public final View primaryIcon;
    public final View secondaryIcon;
    public final View closeButton;

    public FloatDialogState(ConstraintLayout rootView, View primaryButton, View secondaryButton, View shareButton, View contentView, View toggleView, View hintView, View shadowView, View primaryIcon, View secondaryIcon, View closeButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.shareButton = shareButton;
        this.contentView = contentView;
        this.toggleView = toggleView;
        this.hintView = hintView;
        this.shadowView = shadowView;
        this.primaryIcon = primaryIcon;
        this.secondaryIcon = secondaryIcon;
        this.closeButton = closeButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
