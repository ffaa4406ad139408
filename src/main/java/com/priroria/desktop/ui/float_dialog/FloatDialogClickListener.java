package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.data.task.CustomVariableData;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.RandomIdGenerator;
import com.priroria.desktop.utils.KvStore;

import java.util.ArrayList;
import java.util.Iterator;

import app.tasks.StringFormatter;
import kotlinx.coroutines.CoroutineScope;
import databinding.DialogCustomVariableBinding;
import org.greenrobot.eventbus.EventBus;
import app.adapter.BaseListAdapter;
import unnamed.UiUtils;

public final class FloatDialogClickListener implements View.OnClickListener {
    public final CustomVariableDialog dialog;
    public final DialogCustomVariableBinding bindings;

    public FloatDialogClickListener(DialogCustomVariableBinding binding, CustomVariableDialog dialog) {
        this.bindings = binding;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder.companion.getClass();
        AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
        Context context2 = view.getContext();

        StringFormatter.apply(new byte[]{}, context2, appContextHolder, context2);
        DialogCustomVariableBinding binding = this.bindings;
        boolean equals = view.equals(binding.btnAdd);
        CustomVariableDialog dialog = this.dialog;
        if (equals) {
            RandomIdGenerator.companion.getClass();
            String s = UiUtils.getFormattedString(2131887565, RandomIdGenerator.Companion.getInstance().generateId());
            CustomVariableData data = new CustomVariableData(s, RandomIdGenerator.Companion.getInstance().generateId(), "", false);

            CustomVariableDialog.Companion companion = CustomVariableDialog.Companion;
            Iterator it = dialog.getAdapter().getItems().iterator();
            while (it.hasNext()) {
                CustomVariableData data2 = (CustomVariableData) it.next();
                data2.setSelect(false);
            }
            dialog.getAdapter().notifyDataSetChanged();
            data.setSelect(true);
            BaseListAdapter.appendItem(dialog.getAdapter(), data);

            View i = binding.layoutEdit;
            i.setVisibility(View.VISIBLE);
            dialog.selectedVariable = data;
            DialogCustomVariableBinding currentBinding = (DialogCustomVariableBinding) dialog.binding;
            if (currentBinding != null) {
                String text = data.getText();
                currentBinding.etName.setText(text);
                String s2 = KvStore.getString(data.getVariableKey());
                currentBinding.etValue.setText(s2);
                return;
            }
            return;
        }


        if (view.equals(binding.btnSave)) {
            UiUtils.showToast(UiUtils.getString(2131887232));
            CustomVariableData y = dialog.selectedVariable;
            if (y != null) {
                y.setText(binding.etName.getText().toString());
            }
            CustomVariableData y1 = dialog.selectedVariable;
            if (y1 != null) {
                y1.setDefaultValue(binding.etValue.getText().toString());
            }
            ArrayList saveList = new ArrayList();
            saveList.addAll(dialog.getAdapter().getItems());
            CoroutineScope scope = CoroutineScopeHolder.scope;
            CoroutineScopeHolder.launchScoped(new SaveCustomVariables(saveList, null));
            dialog.getAdapter().notifyDataSetChanged();
        } else if (view.equals(binding.btnClose)) {
            CustomVariableDialog.Companion companion = CustomVariableDialog.Companion;
            if (dialog.isShowing) {
                dialog.dismiss();
                EventBus.getDefault().unregister(dialog);
            }
        } else if (view.equals(binding.ivHelp)) {
            LogFormatter.log(UiUtils.getString(2131886340));
        }
    }
}
