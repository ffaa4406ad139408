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
    /** The view the page posts its fade tasks on, the frame whose percent size is the panel weight, the whole panel area. */
    public final View anchor;
    public final View handle;
    public final View panel;
    /** Shown while the divider is dragged, hidden again by HideViewsRunnable. */
    public final View tipView;
    public final View footer;

    public FragmentBinding(ConstraintLayout rootView, View leftSelector, View leftResetButton, FrameLayout leftPanelContainer, View rightSelector, View rightResetButton, FrameLayout rightPanelContainer, FrameLayout pipContainer, View anchor, View handle, View panel, View tipView, View footer) {
        this.rootView = rootView;
        this.leftSelector = leftSelector;
        this.leftResetButton = leftResetButton;
        this.leftPanelContainer = leftPanelContainer;
        this.rightSelector = rightSelector;
        this.rightResetButton = rightResetButton;
        this.rightPanelContainer = rightPanelContainer;
        this.pipContainer = pipContainer;
        this.anchor = anchor;
        this.handle = handle;
        this.panel = panel;
        this.tipView = tipView;
        this.footer = footer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
