// View binding of ActionDialog: action grid, edit options, the ten option rows and the two buttons (UiSetupRunnable).
package z3;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

public final class ActionDialogBinding implements ViewBinding {
    public final ConstraintLayout root;
    public final View contentLayout;
    public final TextView textPrimary;
    public final TextView textSecondary;
    public final ImageView actionIcon;
    public final RecyclerView rvActions;
    public final RecyclerView rvEditOptions;
    public final View lEdit;
    public final View lImage;
    public final View lMove;
    public final View lSave;
    public final View lViewImage;
    public final View lUpdate;
    public final View lRefresh;
    public final View lUndo;
    public final View lRedo;
    public final View lRemove;
    public final View btnPrimary;
    public final View btnSecondary;

    public ActionDialogBinding(ConstraintLayout root, View contentLayout, TextView textPrimary, TextView textSecondary, ImageView actionIcon, RecyclerView rvActions, RecyclerView rvEditOptions, View lEdit, View lImage, View lMove, View lSave, View lViewImage, View lUpdate, View lRefresh, View lUndo, View lRedo, View lRemove, View btnPrimary, View btnSecondary) {
        this.root = root;
        this.contentLayout = contentLayout;
        this.textPrimary = textPrimary;
        this.textSecondary = textSecondary;
        this.actionIcon = actionIcon;
        this.rvActions = rvActions;
        this.rvEditOptions = rvEditOptions;
        this.lEdit = lEdit;
        this.lImage = lImage;
        this.lMove = lMove;
        this.lSave = lSave;
        this.lViewImage = lViewImage;
        this.lUpdate = lUpdate;
        this.lRefresh = lRefresh;
        this.lUndo = lUndo;
        this.lRedo = lRedo;
        this.lRemove = lRemove;
        this.btnPrimary = btnPrimary;
        this.btnSecondary = btnSecondary;
    }

    @Override
    public ConstraintLayout getRoot() {
        return root;
    }
}
