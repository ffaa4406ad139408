// View binding of NoticeView, built by hand in NoticeView.
package z3;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class NoticeViewBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView tvTitle;

    public NoticeViewBinding(ConstraintLayout rootView, TextView tvTitle) {
        this.rootView = rootView;
        this.tvTitle = tvTitle;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
