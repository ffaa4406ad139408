package com.priroria.desktop.ui.activity;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.MainCoroutineDispatcher;
import unnamed.UiUtils;

public final class LoadPagesSuspend extends SuspendLambda implements Function1<Object, Object> {

    Object L$0;

    int label;

    final MainActivity activity;

    public LoadPagesSuspend(MainActivity mainActivity, Continuation<? super LoadPagesSuspend> continuation) {
        super(1, (Continuation) continuation);
        this.activity = mainActivity;
    }

    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new LoadPagesSuspend(this.activity, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return invoke((Continuation) obj);
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        String key;
        CoroutineSingletons suspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int state = this.label;
        if (state != 0) {
            if (state != 1) {
                throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
            }
            List list = (List) this.L$0;
            ResultKt.throwOnFailure(obj);
        } else {
            ResultKt.throwOnFailure(obj);
            if (UiUtils.isLandscape()) {
                key = StringDecoder.decode(new byte[]{});
            } else {
                key = StringDecoder.decode(new byte[]{});
            }
            String str = KvStore.getString(key);
            String[] delimiters = {StringDecoder.decode(new byte[]{})};
            List<String> parts = StringsKt.split(str, delimiters, false, 0);
            ArrayList arrayList = new ArrayList();
            for (Object next : parts) {
                if (((String) next).length() > 0) {
                    arrayList.add(next);
                }
            }
            ArrayList<Integer> pages = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(arrayList, 10));
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                pages.add(new Integer(Integer.parseInt((String) it.next())));
            }
            MainCoroutineDispatcher mainDispatcher = Dispatchers.getMain();
            ApplyPagesSuspend applyTask = new ApplyPagesSuspend(this.activity, pages, null);
            this.L$0 = null;
            this.label = 1;
            // Applies the parsed page ids on the main thread
            if (kotlinx.coroutines.BuildersKt.withContext(mainDispatcher, applyTask, this) == suspended) {
                return suspended;
            }
        }
        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((LoadPagesSuspend) create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
