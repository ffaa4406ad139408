package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.view.View;

import app.dialog.theme.DispatchRunnable;
import com.priroria.desktop.ui.float_dialog.TaskListFragment;
import com.priroria.desktop.utils.ScreenUtils;
import org.greenrobot.eventbus.EventBus;
import bindings.ToolbarBinding4;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;

public final class ShowPopupAction implements Function0 {

    public static final ShowPopupAction INSTANCE = new ShowPopupAction();
    @Override
    public final Object invoke() {
        if (TaskListFragment.instance == null) {
            synchronized (TaskListFragment.class) {
                if (TaskListFragment.instance == null) {
                    TaskListFragment.instance = new TaskListFragment();
                }
            }
        }
        TaskListFragment inst = TaskListFragment.instance;
        if (inst != null) {
            if (inst.isShowing) {
                inst.dismiss();
            } else {
                inst.dismissPending = false;
                inst.showPending = true;
                int bottomInset = ScreenUtils.getBottomInset();
                inst.setPosition(81, 0, ScreenUtils.getDimension(2131165696) + bottomInset);
                EventBus.getDefault().register(inst);
                ToolbarBinding4 binding = (ToolbarBinding4) inst.binding;
                if (binding != null) {
                    View root = binding.root;
                    if (root != null) {
                        root.post(new DispatchRunnable(inst, 27));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
