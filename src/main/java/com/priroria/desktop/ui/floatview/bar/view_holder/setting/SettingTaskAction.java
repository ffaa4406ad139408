package com.priroria.desktop.ui.floatview.bar.view_holder.setting;

import com.google.gson.Gson;
import com.priroria.desktop.R;
import com.priroria.desktop.data.SettingBackup;
import com.priroria.desktop.logic.viewmodle.UserViewModel;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.LogBuriedPointUtil;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import unnamed.UiUtils;

/**
 * Uploads the current settings and Room tables as the account's cloud configuration (after the user confirmed
 * that it replaces the stored one); a toast tells when the server saved it.
 */
public final class SettingTaskAction extends SuspendLambda implements Function1<Object, Object> {
    int label;
    SettingBackup backup;

    public SettingTaskAction(Continuation<? super SettingTaskAction> continuation) {
        super(1, (Continuation) continuation);
    }

    /** Starts the upload in the app's scope. */
    public static Object execute() {
        return CoroutineScopeHolder.launchScoped(new SettingTaskAction(null));
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new SettingTaskAction((Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return (((SettingTaskAction) create((Continuation) obj))).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        switch (this.label) {
            case 0:
                ResultKt.throwOnFailure(obj);
                this.backup = SettingBackupDefaults.INSTANCE.createSettingBackup();
                this.label = 1;
                if (LogBuriedPointUtil.INSTANCE.fillBackupRoomData(this.backup, this) == CoroutineSingletons.COROUTINE_SUSPENDED) {
                    return CoroutineSingletons.COROUTINE_SUSPENDED;
                }
                break;
            case 1:
                ResultKt.throwOnFailure(obj);
                break;
            default:
                throw new IllegalStateException("call to 'resume' before 'invoke' with coroutine");
        }
        new UserViewModel().saveConfig(new Gson().toJson(this.backup), () -> {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.saved));
            return Unit.INSTANCE;
        });
        return Unit.INSTANCE;
    }
}
