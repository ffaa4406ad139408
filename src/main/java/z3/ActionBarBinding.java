// View binding of the stop/pause/resume buttons of the picture-in-picture app picker AppChooserDialog (ActionBarClickListener).
package z3;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ActionBarBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View btnConfirm;
    public final View btnCancel;
    public final View btnNeutral;

    public ActionBarBinding(ConstraintLayout rootView, View btnConfirm, View btnCancel, View btnNeutral) {
        this.rootView = rootView;
        this.btnConfirm = btnConfirm;
        this.btnCancel = btnCancel;
        this.btnNeutral = btnNeutral;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
