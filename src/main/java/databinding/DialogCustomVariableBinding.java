// View binding of the custom-variable dialog (layout 2131558461), built by hand by CustomVariableDialog.
package databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.yanzhenjie.recyclerview.SwipeRecyclerView;

public final class DialogCustomVariableBinding implements ViewBinding {
    public final ConstraintLayout rootView;
    public final ImageView btnAdd;
    public final ImageView btnClose;
    public final ImageView btnSave;
    public final ConstraintLayout background;
    public final EditText etName;
    public final EditText etValue;
    public final ImageView ivHelp;
    public final LinearLayout layoutEdit;
    public final SwipeRecyclerView recyclerView;
    public final View view;

    public DialogCustomVariableBinding(ConstraintLayout rootView, ImageView btnAdd, ImageView btnClose,
                                       ImageView btnSave, ConstraintLayout background, EditText etName,
                                       EditText etValue, ImageView ivHelp, LinearLayout layoutEdit,
                                       SwipeRecyclerView recyclerView, View view) {
        this.rootView = rootView;
        this.btnAdd = btnAdd;
        this.btnClose = btnClose;
        this.btnSave = btnSave;
        this.background = background;
        this.etName = etName;
        this.etValue = etValue;
        this.ivHelp = ivHelp;
        this.layoutEdit = layoutEdit;
        this.recyclerView = recyclerView;
        this.view = view;
    }

    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
