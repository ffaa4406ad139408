// View binding of ConfirmDialog (layout dialog_confirm), built by hand; the trailing kind is the R8-merged same-shape binding marker.
package layoutbinding;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.view.MiSansButtonView;
import com.priroria.desktop.view.MiSansTextView;

public final class CruiseBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final MiSansButtonView cancelButton;
    public final MiSansButtonView confirmButton;
    public final ConstraintLayout contentLayout;
    public final MiSansTextView messageText;
    public final MiSansTextView titleText;
    public final int kind;

    public CruiseBinding(ConstraintLayout rootView, MiSansButtonView cancelButton, MiSansButtonView confirmButton, ConstraintLayout contentLayout, MiSansTextView messageText, MiSansTextView titleText, int kind) {
        this.rootView = rootView;
        this.cancelButton = cancelButton;
        this.confirmButton = confirmButton;
        this.contentLayout = contentLayout;
        this.messageText = messageText;
        this.titleText = titleText;
        this.kind = kind;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
