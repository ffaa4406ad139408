package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.content.Context;
import android.content.SharedPreferences;

import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.ui.float_dialog.TipDialog2;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingsStore;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.UiUtils;

public final class ClearDataAction implements Function0 {

    public static final ClearDataAction INSTANCE = new ClearDataAction();
    @Override
    public final Object invoke() {
        Context context = App.Companion.getContext();
        SharedPreferences.Editor editor = SettingsStore.Companion.getInstance(context).editor;
        editor.clear();
        editor.commit();

        KvStore.mmkv.clearAll();
        TipDialog2 inst = TipDialog2.Companion.getInstance();
        if (inst != null) inst.show(UiUtils.getLocalizedString(R.string.complete), null, true,
                com.priroria.desktop.ui.floatview.bar.view_holder.nav.UnitSupplier.PRIMARY);
        return Unit.INSTANCE;
    }
}
