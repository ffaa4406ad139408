package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.view.View;

import app.dialog.theme.DispatchRunnable;
import com.priroria.desktop.ui.float_dialog.RuleEditDialog;
import com.priroria.desktop.utils.ScreenUtils;
import org.greenrobot.eventbus.EventBus;
import bindings.ToolbarBinding2;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowBottomDialogAction implements Function0 {

    public static final ShowBottomDialogAction INSTANCE = new ShowBottomDialogAction();
    @Override
    public final Object invoke() {
        if (RuleEditDialog.instance == null) {
            synchronized (RuleEditDialog.class) {
                if (RuleEditDialog.instance == null) {
                    RuleEditDialog.instance = new RuleEditDialog();
                }
            }
        }
        RuleEditDialog inst = RuleEditDialog.instance;
        if (inst != null) {
            if (inst.isShowing) {
                inst.dismiss();
            } else {
                inst.dismissPending = false;
                inst.showPending = true;
                int bottomInset = ScreenUtils.getBottomInset();
                inst.setPosition(80, 0, ScreenUtils.getDimension(2131165696) + bottomInset);
                EventBus.getDefault().register(inst);
                ToolbarBinding2 binding = (ToolbarBinding2) inst.binding;
                if (binding != null) {
                    View root = binding.root;
                    if (root != null) {
                        root.post(new DispatchRunnable(inst, 28));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
