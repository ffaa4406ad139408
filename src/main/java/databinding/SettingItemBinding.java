// View binding of a setting item with a switch (control centre and desktop state cards).
package databinding;

import android.view.View;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

public final class SettingItemBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View contentView;
    public final View actionView;

    public SettingItemBinding(ConstraintLayout rootView, View contentView, View actionView) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.actionView = actionView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
