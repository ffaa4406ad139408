// View binding of an item of the custom nav bar list (layout custom_nav_bar_item), inflated by CustomNavBarAdapter.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import androidx.viewbinding.ViewBinding;
import com.priroria.desktop.R;

public final class CustomNavBarItemBinding implements ViewBinding {
    public final FrameLayout rootView;

    public CustomNavBarItemBinding(FrameLayout rootView) {
        this.rootView = rootView;
    }

    @Override
    public FrameLayout getRoot() {
        return rootView;
    }

    public static CustomNavBarItemBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.custom_nav_bar_item, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static CustomNavBarItemBinding bind(View root) {
        return new CustomNavBarItemBinding((FrameLayout) root);
    }
}
