// View binding of the desktop panel page with its two side panels and pip container (DesktopPanelFragment and its helpers).
package databinding;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View leftSelector;
    public final View leftResetButton;
    public final FrameLayout leftPanelContainer;
    public final View rightSelector;
    public final View rightResetButton;
    public final FrameLayout rightPanelContainer;
    public final FrameLayout pipContainer;

    public FragmentBinding(ConstraintLayout rootView, View leftSelector, View leftResetButton, FrameLayout leftPanelContainer, View rightSelector, View rightResetButton, FrameLayout rightPanelContainer, FrameLayout pipContainer) {
        this.rootView = rootView;
        this.leftSelector = leftSelector;
        this.leftResetButton = leftResetButton;
        this.leftPanelContainer = leftPanelContainer;
        this.rightSelector = rightSelector;
        this.rightResetButton = rightResetButton;
        this.rightPanelContainer = rightPanelContainer;
        this.pipContainer = pipContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
