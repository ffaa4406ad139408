// View binding of the settings bar item (layout 2131558814), built by hand in SettingsHolder.
package databinding;

import android.widget.LinearLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class SettingBinding2 implements ViewBinding {
    public final LinearLayout rootView;
    public final RecyclerView recyclerView;

    public SettingBinding2(LinearLayout rootView, RecyclerView recyclerView) {
        this.rootView = rootView;
        this.recyclerView = recyclerView;
    }

    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}
