// View binding of ShortcutEditDialog (layout dialog_shortcut_edit).
package z3;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class ShortcutEditBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final LinearLayout optionContainer;
    public final LinearLayout clearContainer;
    public final ImageView iconImage;
    public final EditText nameEdit;
    public final TextView taskNameText;

    public ShortcutEditBinding(LinearLayout rootView, LinearLayout optionContainer, LinearLayout clearContainer,
                               ImageView iconImage, EditText nameEdit, TextView taskNameText) {
        this.rootView = rootView;
        this.optionContainer = optionContainer;
        this.clearContainer = clearContainer;
        this.iconImage = iconImage;
        this.nameEdit = nameEdit;
        this.taskNameText = taskNameText;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static ShortcutEditBinding inflate(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.dialog_shortcut_edit, null, false);
        int id = R.id.shortcut_edit_list;
        LinearLayout optionContainer = ViewBindings.findChildViewById(view, id);
        if (optionContainer != null) {
            id = R.id.shortcut_edit_details;
            LinearLayout clearContainer = ViewBindings.findChildViewById(view, id);
            if (clearContainer != null) {
                id = R.id.shortcut_edit_icon;
                ImageView iconImage = ViewBindings.findChildViewById(view, id);
                if (iconImage != null) {
                    id = R.id.shortcut_edit_name;
                    EditText nameEdit = ViewBindings.findChildViewById(view, id);
                    if (nameEdit != null) {
                        id = R.id.shortcut_edit_task_name;
                        TextView taskNameText = ViewBindings.findChildViewById(view, id);
                        if (taskNameText != null) {
                            return new ShortcutEditBinding((LinearLayout) view, optionContainer, clearContainer,
                                    iconImage, nameEdit, taskNameText);
                        }
                    }
                }
            }
        }
        throw new NullPointerException("Missing required view with ID: " + view.getResources().getResourceName(id));
    }
}
