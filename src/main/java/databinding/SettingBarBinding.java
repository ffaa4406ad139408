// View binding of the setting bar item (layout setting_bar), inflated by the setting bar holders.
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.priroria.desktop.R;

public final class SettingBarBinding implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    private SettingBarBinding(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    public static SettingBarBinding inflate(LayoutInflater inflater, ViewGroup parent) {
        View root = inflater.inflate(R.layout.setting_bar, parent, false);
        RecyclerView recyclerView = ViewBindings.findChildViewById(root, R.id.recycler_view);
        if (recyclerView == null) {
            throw new NullPointerException("Missing required view with ID: " + root.getResources().getResourceName(R.id.recycler_view));
        }
        return new SettingBarBinding((LinearLayout) root, recyclerView);
    }
}
