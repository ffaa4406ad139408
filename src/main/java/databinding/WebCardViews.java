// Views of the web card dialog: the view it posts its page load to.
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebCardViews implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View view;

    public WebCardViews(ConstraintLayout rootView, View view) {
        this.rootView = rootView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
