// View binding of an app of the folder top bar (layout item_app_folder_top), inflated by AppFolderTopAdapter.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;
import com.priroria.desktop.view.RoundedImageView;

public final class ItemAppFolderTopBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RoundedImageView icon;
    public final TextView title;

    public ItemAppFolderTopBinding(ConstraintLayout rootView, RoundedImageView icon, TextView title) {
        this.rootView = rootView;
        this.icon = icon;
        this.title = title;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static ItemAppFolderTopBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.item_app_folder_top, parent, false);
        int id = R.id.app_folder_top_icon;
        RoundedImageView icon = ViewBindings.findChildViewById(root, id);
        if (icon != null) {
            id = R.id.app_folder_top_title;
            TextView title = ViewBindings.findChildViewById(root, id);
            if (title != null) {
                return new ItemAppFolderTopBinding((ConstraintLayout) root, icon, title);
            }
        }
        throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(id));
    }
}
