// View binding of the update dialog's web page: its title.
package databinding;

import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class WebViewClientImpl implements ViewBinding {
    public final ConstraintLayout rootView;
    public final TextView titleView;

    public WebViewClientImpl(ConstraintLayout rootView, TextView titleView) {
        this.rootView = rootView;
        this.titleView = titleView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
