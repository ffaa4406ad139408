// View binding of NoticeView, built by hand in NoticeView.
package z3;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoticeViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView title;

    public NoticeViewBinding(ConstraintLayout rootView, TextView title) {
        this.rootView = rootView;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
