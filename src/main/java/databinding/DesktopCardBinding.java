// View binding of the bottom sheet dialogs VariableSheet and OperatorPickerDialog (layout dialog_variable_sheet): the outside
// area, the sheet (also named container), its panel (also named panel), title, subtitle, header button (also named
// actionButton) and list.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priroria.desktop.R;

public final class DesktopCardBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View outsideArea;
    public final ConstraintLayout dialogContainer;
    public final ConstraintLayout contentPanel;
    public final TextView titleText;
    public final TextView subtitleText;
    public final ImageView actionIcon;
    public final RecyclerView recyclerView;
    /** The header button, the sheet and its panel under the names VariableSheet uses. */
    public final View actionButton;
    public final View container;
    public final View panel;

    public DesktopCardBinding(ConstraintLayout rootView, View outsideArea, ConstraintLayout dialogContainer,
                              ConstraintLayout contentPanel, TextView titleText, TextView subtitleText, ImageView actionIcon,
                              RecyclerView recyclerView) {
        this.rootView = rootView;
        this.outsideArea = outsideArea;
        this.dialogContainer = dialogContainer;
        this.contentPanel = contentPanel;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.actionIcon = actionIcon;
        this.recyclerView = recyclerView;
        this.actionButton = actionIcon;
        this.container = dialogContainer;
        this.panel = contentPanel;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static DesktopCardBinding inflate(LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    public static DesktopCardBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.dialog_variable_sheet, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static DesktopCardBinding bind(View root) {
        return new DesktopCardBinding((ConstraintLayout) root, required(root, R.id.outsideArea),
                required(root, R.id.dialogContainer), required(root, R.id.contentPanel), required(root, R.id.titleText),
                required(root, R.id.subtitleText), required(root, R.id.actionIcon), required(root, R.id.recycler_view));
    }

    private static <T extends View> T required(View root, int id) {
        T view = ViewBindings.findChildViewById(root, id);
        if (view == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
        }
        return view;
    }
}
