package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.adapter.TaskListAdapter;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.RandomIdGenerator;
import com.priroria.desktop.utils.linkage.LinkageFlowRunner;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;

import java.util.ArrayList;
import java.util.List;

import s3.TaskPage;
import unnamed.UiUtils;
import bindings.ToolbarBinding;
import app.tasks.StringFormatter;

public final class ToolbarClickListener implements View.OnClickListener {

    public final ToolbarBinding toolbarBinding;
    public final FloatDialog5 dialog;

    public ToolbarClickListener(ToolbarBinding binding, FloatDialog5 floatDialog) {
        this.toolbarBinding = binding;

        this.dialog = floatDialog;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder container = AppContextHolder.Companion.getContainer();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, container, context);

        LinkageTaskHelper.TaskFlow flow = null;
        if (view.equals(toolbarBinding.btnRun)) {
            ArrayList taskList = this.dialog.taskList;

            TaskPage item = (TaskPage) kotlin.collections.CollectionsKt.getOrNull(taskList, this.toolbarBinding.viewPager.getCurrentItem());
            if (item != null) {
                List list = item.getOperations();
                if (list != null) {
                    flow = this.dialog.buildTaskFlow(RandomIdGenerator.Companion.getInstance().generateId(), list);
                }
            }

            if (flow != null) {
                LinkageFlowRunner.run(flow);
            }
        } else if (view.equals(this.toolbarBinding.btnSave)) {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887232));

            FloatDialog5 floatDialog = this.dialog;
            floatDialog.clearSelection();

            ArrayList list = new ArrayList();
            list.addAll(((TaskListAdapter) floatDialog.adapterLazy.getValue()).getItems());

            CoroutineScopeHolder.launchScoped(new SaveKeyTasksAction(list, floatDialog, null));

            ((TaskListAdapter) floatDialog.adapterLazy.getValue()).notifyDataSetChanged();
        } else if (view.equals(this.toolbarBinding.btnClose)) {
            FloatDialog5 floatDialog = this.dialog;

            if (floatDialog.enabled) {
                floatDialog.dismissDialog();
                org.greenrobot.eventbus.EventBus.getDefault().unregister(floatDialog);
            }
        } else if (view.equals(this.toolbarBinding.btnTip)) {
            LogFormatter.show(UiUtils.getLocalizedString(2131887357));
        }
    }
}
