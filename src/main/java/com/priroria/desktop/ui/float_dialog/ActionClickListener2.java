package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.TaskScheduler;

import app.tasks.StringFormatter;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import app.click.TaskDispatcher;

public final class ActionClickListener2 implements View.OnClickListener {

    public ActionClickListener2(AppChooserDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        AppChooserDialog dialog = this.dialog;
        switch (this.action) {
            case 0:
                int i = AppChooserDialog.DEFAULT_STATE;

                AppContextHolder.companion.getClass();
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.getInstance();
                Context context2 = view.getContext();
                StringFormatter.apply(new byte[]{}, context2, appContextHolder, context2);
                KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), "");
                Function1 onResult = dialog.getAppSelectCallback();
                if (onResult != null) {
                    onResult.invoke(Boolean.FALSE);
                }
                if (dialog.isShowing) {
                    dialog.dismiss();
                }
                TaskScheduler.INSTANCE.postDelayed(new TaskDispatcher(20), 200L);

                break;
            case 1:
                int j = AppChooserDialog.DEFAULT_STATE;

                AppContextHolder.companion.getClass();
                AppContextHolder appContextHolder2 = AppContextHolder.AppContainerHolder.getInstance();
                Context context = view.getContext();
                StringFormatter.apply(new byte[]{}, context, appContextHolder2, context);
                String s = dialog.getTargetPackage();
                if (!StringsKt.isBlank(s)) {
                    String mCommandTmp = "am force-stop ".concat(s);
                    App.companion.executeCommand(6003, 0, mCommandTmp);
                    Function0 onForceStop = dialog.getExitAppAction();
                    if (onForceStop != null) {
                        onForceStop.invoke();
                    }
                }
                switch (dialog.mode) {
                    case 1:
                        KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), "");
                        break;
                    case 2:
                        KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), "");
                        break;
                    case 3:
                        KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), "");
                        break;
                    case 4:
                        KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), "");
                        break;
                    case 5:
                    default:
                        break;
                    case 6:
                        KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), "");
                        break;
                    case 7:
                        KvStore.putString(com.priroria.desktop.StringDecoder.decode(new byte[]{}), "");
                        break;
                }
                Function1 onResult2 = dialog.getAppSelectCallback();
                if (onResult2 != null) {
                    onResult2.invoke(Boolean.FALSE);
                }
                if (dialog.isShowing) {
                    dialog.dismiss();
                }

                break;
            default:
                int i2 = AppChooserDialog.DEFAULT_STATE;


                String s2 = dialog.getTargetPackage();
                if (StringsKt.isBlank(s2)) {
                    s2 = null;
                }
                if (s2 != null) {
                    String mCommandTmp = "am force-stop ".concat(s2);
                    App.companion.executeCommand(6003, 0, mCommandTmp);
                }
                Function0 onForceStop2 = dialog.getExitAppAction();
                if (onForceStop2 != null) {
                    onForceStop2.invoke();
                }
                break;
        }
    }

    public final int action;
    public final AppChooserDialog dialog;
}
