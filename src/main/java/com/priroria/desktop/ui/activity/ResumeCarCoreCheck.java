package com.priroria.desktop.ui.activity;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.CrashReporter;
import com.priroria.desktop.utils.SettingBackupDefaults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.schedule.ServiceFactory;

public final class ResumeCarCoreCheck extends kotlin.coroutines.jvm.internal.SuspendLambda implements kotlin.jvm.functions.Function1<Object, Object> {
    int label;

    public ResumeCarCoreCheck(kotlin.coroutines.Continuation<? super ResumeCarCoreCheck> continuation) {
        super(1, (kotlin.coroutines.Continuation) continuation);
    }

    public static kotlin.Unit emptyCallback() {
        return emptyCallbackResult();
    }

    /** The reboot dialog's empty callback, as ServiceFactory names it. */
    public static kotlin.Unit unit() {
        return emptyCallback();
    }

    private static final kotlin.Unit emptyCallbackResult() {
        return kotlin.Unit.INSTANCE;
    }

    @Override
    public final kotlin.coroutines.Continuation create(kotlin.coroutines.Continuation<?> continuation) {
        return new ResumeCarCoreCheck((kotlin.coroutines.Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((kotlin.coroutines.Continuation) obj);
    }

    public final Object invoke(kotlin.coroutines.Continuation<? super kotlin.Unit> continuation) {
        return ((ResumeCarCoreCheck) create(continuation)).invokeSuspend(kotlin.Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        int currentLabel = this.label;
        if (currentLabel != 0) {
            if (currentLabel != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
        } else {
            kotlin.ResultKt.throwOnFailure(obj);
        }
        try {
            if (currentLabel != 0) {
                kotlin.ResultKt.throwOnFailure(obj);
            } else {
                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                this.label = 1;
                if (kotlinx.coroutines.DelayKt.delay(8000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            CarAccessibilityService service = CarAccessibilityService.Companion.getInstance();
            boolean isEnabled = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "onResumeCarCore B" + service + "POWER_VEHICLE_SUPPLY" + isEnabled);
            if (CarAccessibilityService.Companion.getInstance() == null) {
                if (AccessibilityHelper.isRecoveryInProgress()) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                } else if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    String str = KvStore.getString(StringDecoder.decode(new byte[]{}));
                    if (str.equals(StringDecoder.decode(new byte[]{}))) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        AccessibilityHelper.requestRecovery(StringDecoder.decode(new byte[]{}));
                    } else if (str.equals(StringDecoder.decode(new byte[]{}))) {
                        RebootConfirmDialog rebootConfirmDialog = RebootConfirmDialog.Companion.getInstance();
                        if (rebootConfirmDialog != null) {
                            rebootConfirmDialog.show(StringDecoder.decode(new byte[]{}), true, new ServiceFactory(15));
                        }
                    }
                } else {
                    AccessibilityHelper.requestRecovery(StringDecoder.decode(new byte[]{}));
                }
            }
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "onResumeCarCore C" + CarAccessibilityService.Companion.getInstance());
        } catch (Exception e) {
            CrashReporter.Companion.getInstance();
            CrashReporter.getInstance().report(e);
        }
        return kotlin.Unit.INSTANCE;
    }
}
