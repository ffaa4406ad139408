package com.priroria.desktop.logic.viewmodle;

import E4.Callback;
import E4.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.data.to.UserConfigurationTo;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.user.UserInfoHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.ResultFailure;
import r4.UnitValue;

public final class SaveConfigCoroutine extends w4.SuspendLambda implements Function1 {
    final String $configJson;
    final Callback $success;
    int label;

    public SaveConfigCoroutine(Callback a_, String s, v4.Continuation<? super SaveConfigCoroutine> e_) {
        $success = a_;
        $configJson = s;
        super(1, (v4.Continuation) e_);
    }

    @Override
    public final v4.Continuation<UnitValue> create(v4.Continuation<?> e_) {
        return new SaveConfigCoroutine($success, $configJson, (v4.Continuation) e_);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((v4.Continuation) o);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultFailure.throwOnFailure(o);
                ApiRepository repository = ApiRepository.INSTANCE;
                UserConfigurationTo to = new UserConfigurationTo();
                String s = $configJson;
                UserInfoResult result = UserInfoHelper.getCachedUserInfo();
                String id;
                if (result != null && (id = result.getId()) != null) {
                } else {
                    id = "";
                }
                int parseInt = Integer.parseInt(id);
                to.setId(new Integer(parseInt));
                String param = s;
                to.setText(param);
                label = 1;
                o = repository.saveConfig(to, this);
                if (o == suspended) {
                    return suspended;
                }
                break;
            case 1:
                ResultFailure.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        String s = (String) o;
        StringDecoder.decode(new byte[]{});
        SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        $success.invoke();
        return UnitValue.INSTANCE;
    }

    public final Object invoke(v4.Continuation<? super UnitValue> e_) {
        return ((SaveConfigCoroutine) create(e_)).invokeSuspend(UnitValue.INSTANCE);
    }
}
