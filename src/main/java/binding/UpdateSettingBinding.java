// View binding of the update row of the settings: progress, status, text and cancel views.
package binding;

import android.view.View;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class UpdateSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View progressView;
    public final View statusView;
    public final TextView updateText;
    public final View cancelView;

    public UpdateSettingBinding(ConstraintLayout rootView, View progressView, View statusView, TextView updateText,
                                View cancelView) {
        this.rootView = rootView;
        this.progressView = progressView;
        this.statusView = statusView;
        this.updateText = updateText;
        this.cancelView = cancelView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
