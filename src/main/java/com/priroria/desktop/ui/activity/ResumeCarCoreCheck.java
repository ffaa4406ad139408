package com.priroria.desktop.ui.activity;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.ui.float_dialog.RebootConfirmDialog;
import com.priroria.desktop.utils.AccessibilityHelper;
import com.priroria.desktop.utils.AdbUtils;
import com.priroria.desktop.utils.CrashReporter;
import com.priroria.desktop.utils.SettingBackupDefaults;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import app.schedule.ServiceFactory;

public final class ResumeCarCoreCheck extends w4.j_2 implements E4.l_2 {
    int label;

    public ResumeCarCoreCheck(v4.e_2<? super ResumeCarCoreCheck> continuation) {
        super(1, (v4.e_2) continuation);
    }

    public static r4.v_2 emptyCallback() {
        return emptyCallbackResult();
    }

    private static final r4.v_2 emptyCallbackResult() {
        return r4.v_2.a;
    }

    @Override
    public final v4.e_2<r4.v_2> create(v4.e_2<?> continuation) {
        return new ResumeCarCoreCheck((v4.e_2) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((v4.e_2) obj);
    }

    public final Object invoke(v4.e_2<? super r4.v_2> continuation) {
        return ((ResumeCarCoreCheck) create(continuation)).invokeSuspend(r4.v_2.a);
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
            r4.n_2.b(obj);
        }
        try {
            if (currentLabel != 0) {
                r4.n_2.b(obj);
            } else {
                l5.c_2.b().f(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                this.label = 1;
                if (com.bumptech.glide.d_2.q(8000L, this) == coroutineSingletons) {
                    return coroutineSingletons;
                }
            }
            CarAccessibilityService service = CarAccessibilityService.Companion.getInstance();
            boolean isEnabled = AdbUtils.isEnabled(StringDecoder.decode(new byte[]{}));
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), "onResumeCarCore B" + service + "POWER_VEHICLE_SUPPLY" + isEnabled);
            if (CarAccessibilityService.Companion.getInstance() == null) {
                if (AccessibilityHelper.isRecoveryInProgress()) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                } else if (AdbUtils.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    String str = AdbUtils.getString(StringDecoder.decode(new byte[]{}));
                    if (str.equals(StringDecoder.decode(new byte[]{}))) {
                        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                        AccessibilityHelper.requestRecovery(StringDecoder.decode(new byte[]{}));
                    } else if (str.equals(StringDecoder.decode(new byte[]{}))) {
                        RebootConfirmDialog rebootConfirmDialog = RebootConfirmDialog.instance;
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
            CrashReporter.report(e);
        }
        return r4.v_2.a;
    }
}
