package com.priroria.desktop.logic.viewmodle;

import E4.Function1;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.result.ShareData;
import com.priroria.desktop.data.to.PutShareTask;
import com.priroria.desktop.logic.repository.ApiRepository;
import com.priroria.desktop.utils.SettingBackupDefaults;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import r4.ResultFailure;
import r4.UnitValue;

import unnamed.UiUtils;

public final class PutShareTaskCoroutine extends w4.SuspendLambda implements Function1 {
    final String $group_Id;
    final String $group_name;
    final String $name;
    final String $shareCode;
    final Function1 $success;
    final String $taskJson;
    int label;

    public PutShareTaskCoroutine(String s, String s1, String s2, Function1 l_, String s3, String s4, v4.Continuation<? super PutShareTaskCoroutine> e_) {
        $name = s;
        $taskJson = s1;
        $shareCode = s2;
        $success = l_;
        $group_name = s3;
        $group_Id = s4;
        super(1, (v4.Continuation) e_);
    }

    @Override
    public final v4.Continuation<UnitValue> create(v4.Continuation<?> e_) {
        return new PutShareTaskCoroutine($name, $taskJson, $shareCode, $success, $group_name, $group_Id, (v4.Continuation) e_);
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
                ResultFailure.throwOnFailure(o);
                break;
            default:
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ShareData data = (ShareData) o;
        StringDecoder.decode(new byte[]{});
        UiUtils.toJson2(data);
        SettingBackupDefaults defaults = SettingBackupDefaults.INSTANCE;
        $success.invoke(data);
        return UnitValue.INSTANCE;
    }

    public final Object invoke(v4.Continuation<? super UnitValue> e_) {
        return ((PutShareTaskCoroutine) create(e_)).invokeSuspend(UnitValue.INSTANCE);
    }
}
