package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.view.View;

import app.dialog.theme.DispatchRunnable;
import com.priroria.desktop.ui.float_dialog.FloatDialog5;
import com.priroria.desktop.utils.ScreenUtils;
import org.greenrobot.eventbus.EventBus;
import bindings.ToolbarBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowFloatDialogAction implements Function0 {

    public static final ShowFloatDialogAction INSTANCE = new ShowFloatDialogAction();
    @Override
    public final Object invoke() {
        if (FloatDialog5.instance == null) {
            synchronized (FloatDialog5.class) {
                if (FloatDialog5.instance == null) {
                    FloatDialog5.instance = new FloatDialog5();
                }
            }
        }
        FloatDialog5 inst = FloatDialog5.instance;
        if (inst != null) {
            // Toggles the dialog: hide it if shown, otherwise anchor it above the bottom bar
            if (inst.isShowing) {
                inst.dismiss();
            } else {
                inst.dismissPending = false;
                inst.showPending = true;
                int bottomInset = ScreenUtils.getBottomInset();
                inst.setPosition(81, 0, ScreenUtils.getDimension(2131165696) + bottomInset);
                EventBus.getDefault().register(inst);
                ToolbarBinding binding = (ToolbarBinding) inst.binding;
                if (binding != null) {
                    View root = binding.root;
                    if (root != null) {
                        root.post(new DispatchRunnable(inst, 26));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
