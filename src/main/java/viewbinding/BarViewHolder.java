// View binding of the home bar (BaseHomeFragment): the drop-down panel and its four feature entries.
package viewbinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class BarViewHolder implements ViewBinding {
    public final ConstraintLayout root;
    public final View panel;
    public final View firstFeatureView;
    public final View secondFeatureView;
    public final View thirdFeatureView;
    public final View fourthFeatureView;

    public BarViewHolder(ConstraintLayout root, View panel, View firstFeatureView, View secondFeatureView,
                         View thirdFeatureView, View fourthFeatureView) {
        this.root = root;
        this.panel = panel;
        this.firstFeatureView = firstFeatureView;
        this.secondFeatureView = secondFeatureView;
        this.thirdFeatureView = thirdFeatureView;
        this.fourthFeatureView = fourthFeatureView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
