package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.view.View;

import app.dialog.theme.DispatchRunnable;
import com.priroria.desktop.ui.float_dialog.CustomVariableDialog;
import com.priroria.desktop.utils.ScreenUtils;
import org.greenrobot.eventbus.EventBus;
import databinding.DialogCustomVariableBinding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowSheetDialogAction implements Function0 {

    public static final ShowSheetDialogAction INSTANCE = new ShowSheetDialogAction();
    @Override
    public final Object invoke() {
        if (CustomVariableDialog.instance == null) {
            synchronized (CustomVariableDialog.class) {
                if (CustomVariableDialog.instance == null) {
                    CustomVariableDialog.instance = new CustomVariableDialog();
                }
            }
        }
        CustomVariableDialog inst = CustomVariableDialog.instance;
        if (inst != null) {
            if (inst.isShowing) {
                inst.dismiss();
            } else {
                inst.dismissPending = false;
                inst.showPending = true;
                int bottomInset = ScreenUtils.getBottomInset();
                inst.setPosition(81, 0, ScreenUtils.getDimension(2131165696) + bottomInset);
                EventBus.getDefault().register(inst);
                DialogCustomVariableBinding binding = (DialogCustomVariableBinding) inst.binding;
                if (binding != null) {
                    View root = binding.getRoot();
                    if (root != null) {
                        root.post(new DispatchRunnable(inst, 29));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
