package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.UserInfoResult;
import com.priroria.desktop.data.to.UserConfigurationTo;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.user.UserInfoHelper;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class SaveConfigCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final String $configJson;
    final Function0 $success;
    int label;

    public SaveConfigCoroutine(Function0 a_, String s, Continuation<? super SaveConfigCoroutine> e_) {
        super(1, (Continuation) e_);
        $success = a_;
        $configJson = s;
    }

    @Override
    public final Continuation create(Continuation<?> e_) {
        return new SaveConfigCoroutine($success, $configJson, (Continuation) e_);
    }

    @Override
    public Object invoke(Object o) {
        return invoke((Continuation) o);
    }

    @Override
    public final Object invokeSuspend(Object o) {
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        switch (label) {
            case 0:
                ResultKt.throwOnFailure(o);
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
                ResultKt.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        String s = (String) o;
        StringDecoder.decode(new byte[]{});
        SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        $success.invoke();
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> e_) {
        return ((SaveConfigCoroutine) create(e_)).invokeSuspend(Unit.INSTANCE);
    }
}
