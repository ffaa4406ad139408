// View binding of ShortcutDialog: background, title, the shortcut grid and its buttons.
package databinding;

import android.view.View;
import android.widget.GridLayout;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class ShortcutDialogBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View background;
    public final TextView title;
    public final GridLayout shortcutGrid;
    public final View addButton;
    public final View manageButton;
    public final View captureButton;

    public ShortcutDialogBinding(ConstraintLayout rootView, View background, TextView title, GridLayout shortcutGrid,
                                 View addButton, View manageButton, View captureButton) {
        this.rootView = rootView;
        this.background = background;
        this.title = title;
        this.shortcutGrid = shortcutGrid;
        this.addButton = addButton;
        this.manageButton = manageButton;
        this.captureButton = captureButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
