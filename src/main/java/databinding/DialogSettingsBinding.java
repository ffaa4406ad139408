// View binding of the settings dialog lists (LayoutSetupRunnable, ScrollStateListener).
package databinding;

import android.view.View;
import android.widget.EditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class DialogSettingsBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final View maskView;
    public final View contentView;
    public final RecyclerView settingList;
    public final RecyclerView titleList;
    public final RecyclerView subTitleList;
    public final RecyclerView gridList;
    public final EditText searchInput;
    public final View actionButton;

    public DialogSettingsBinding(ConstraintLayout rootView, View maskView, View contentView, RecyclerView settingList, RecyclerView titleList, RecyclerView subTitleList, RecyclerView gridList, EditText searchInput, View actionButton) {
        this.rootView = rootView;
        this.maskView = maskView;
        this.contentView = contentView;
        this.settingList = settingList;
        this.titleList = titleList;
        this.subTitleList = subTitleList;
        this.gridList = gridList;
        this.searchInput = searchInput;
        this.actionButton = actionButton;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
