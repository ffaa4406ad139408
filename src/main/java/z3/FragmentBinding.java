// View binding of the desktop panel page; nothing builds it: HideViewsRunnable/PipActionRunnable use databinding.FragmentBinding.
package z3;

import android.view.View;
import android.widget.FrameLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View view;
    public final View extraBar;
    public final FrameLayout pipContainer;

    public FragmentBinding(ConstraintLayout rootView, View view, View extraBar, FrameLayout pipContainer) {
        this.rootView = rootView;
        this.view = view;
        this.extraBar = extraBar;
        this.pipContainer = pipContainer;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
