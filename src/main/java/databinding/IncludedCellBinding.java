// View binding of a one-child cell: a root and its content view. Built by hand by the fragments (kind 2: the map
// image, kind 3: the vehicle status view) and bound from the tyre cells of the tyre layouts (kind 1: child included_cell_text).
// The callers name the one child after what it holds (content, imageView, textView, cellText, label).
package databinding;

import android.view.View;
import android.widget.ImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class IncludedCellBinding implements ViewBinding {
    public final View rootView;
    public final View content;
    public final View textView;
    public final int kind;

    public IncludedCellBinding(View rootView, View content, int kind) {
        this.rootView = rootView;
        this.content = content;
        this.textView = content;
        this.kind = kind;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public ImageView getImageView() {
        return (ImageView) content;
    }

    public View getCellText() {
        return content;
    }

    public View getLabel() {
        return content;
    }

    public static IncludedCellBinding bind(View rootView) {
        View text = ViewBindings.findChildViewById(rootView, R.id.included_cell_text);
        if (text == null) {
            throw new NullPointerException("Missing required view with ID: "
                    + rootView.getResources().getResourceName(R.id.included_cell_text));
        }
        return new IncludedCellBinding(rootView, text, 1);
    }
}
