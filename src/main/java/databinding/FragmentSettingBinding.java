// View binding of the settings page (layout fragment_setting), bound by FullSettingView and CompactSettingView.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.priroria.desktop.R;

public final class FragmentSettingBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final RecyclerView recyclerView;

    public FragmentSettingBinding(ConstraintLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }

    public static FragmentSettingBinding bind(View root) {
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.setting_recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.setting_recycler_view));
        }
        return new FragmentSettingBinding((ConstraintLayout) root, recyclerView);
    }
}
