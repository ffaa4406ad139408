package com.priroria.desktop.logic.viewmodle;

import kotlin.jvm.functions.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.ShareData;
import com.priroria.desktop.data.to.PutShareTask;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.ResultKt;
import kotlin.Unit;

import unnamed.UiUtils;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;

public final class PutShareTaskCoroutine extends SuspendLambda implements Function1<Object, Object> {
    final String $group_Id;
    final String $group_name;
    final String $name;
    final String $shareCode;
    final Function1 $success;
    final String $taskJson;
    int label;

    public PutShareTaskCoroutine(String s, String s1, String s2, Function1 l_, String s3, String s4, Continuation<? super PutShareTaskCoroutine> e_) {
        super(1, (Continuation) e_);
        $name = s;
        $taskJson = s1;
        $shareCode = s2;
        $success = l_;
        $group_name = s3;
        $group_Id = s4;
    }

    @Override
    public final Continuation create(Continuation<?> e_) {
        return new PutShareTaskCoroutine($name, $taskJson, $shareCode, $success, $group_name, $group_Id, (Continuation) e_);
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
                PutShareTask task = new PutShareTask($name, $taskJson, $shareCode);
                String s = $group_name;
                String s1 = $group_Id;
                String param = s;
                task.setGroupName(param);
                String param1 = s1;
                task.setGroupID(param1);
                label = 1;
                o = repository.putShareTask(task, this);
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
        ShareData data = (ShareData) o;
        StringDecoder.decode(new byte[]{});
        UiUtils.toJson2(data);
        SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        $success.invoke(data);
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> e_) {
        return ((PutShareTaskCoroutine) create(e_)).invokeSuspend(Unit.INSTANCE);
    }
}
