// View binding of the confirm/cancel/neutral action bar of FloatDialog2 (ActionBarClickListener).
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
