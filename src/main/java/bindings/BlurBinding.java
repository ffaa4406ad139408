// View binding of the blurred desktop card with three buttons; nothing builds it: DesktopCardClickListener3 takes viewbinding.BlurBinding.
package bindings;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BlurBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View primaryButton;
    public final View secondaryButton;
    public final View tertiaryButton;

    public BlurBinding(ConstraintLayout rootView, View primaryButton, View secondaryButton, View tertiaryButton) {
        this.rootView = rootView;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.tertiaryButton = tertiaryButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
