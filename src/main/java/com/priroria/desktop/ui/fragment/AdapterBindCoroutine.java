package com.priroria.desktop.ui.fragment;

import app.desktop.click.ListenerDispatcher;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.TaskScheduler;
import com.priroria.desktop.utils.AppInfoLoader;
import dorvobex.navadapter.BarNavAdapter;
import kotlin.jvm.functions.Function1;
import java.util.ArrayList;
import java.util.List;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import databinding.PageListBinding;

// 协程挂起函数体：异步获取应用信息，回调中更新适配器
public final class AdapterBindCoroutine extends SuspendLambda implements Function1<Object, Object> {
    int label;
    final SecondPageFragment fragment;
    final PageListBinding activeBinding;

    public AdapterBindCoroutine(SecondPageFragment secondPageFragment,
                                PageListBinding binding,
                                Continuation<? super AdapterBindCoroutine> cont) {
        super(1, (Continuation) cont);
        fragment = secondPageFragment;
        activeBinding = binding;
    }

    // 回调入口：转交给bindAdapterIfReady
    public static void bindAdapter(SecondPageFragment fragment, PageListBinding binding, ArrayList appItems) {
        bindAdapterIfReady(fragment, binding, appItems);
    }

    private static final void bindAdapterIfReady(SecondPageFragment fragment, PageListBinding binding, List apiAdapters) {
        // 仅当绑定仍为当前绑定、尚无适配器且列表不为空时才创建适配器
        if (fragment.currentBinding == binding && fragment.adapter == null && apiAdapters != null) {
            // 基于列表副本创建BarNavAdapter
            BarNavAdapter adapter = new BarNavAdapter(CollectionsKt.toList(apiAdapters), TaskScheduler.mainExecutor());
            fragment.adapter = adapter; // 缓存到实例属性
            binding.recyclerView.setAdapter(adapter); // 绑定到RecyclerView
        }
    }

    // 创建新的协程实例
    @Override
    public final Continuation create(Continuation<?> continuation) {
        return new AdapterBindCoroutine(this.fragment, this.activeBinding, (Continuation) continuation);
    }

    @Override
    public Object invoke(Object obj) {
        return this.invoke((Continuation) obj);
    }

    // 异步加载应用信息，回调中绑定适配器
    @Override
    public final Object invokeSuspend(Object resultAny) {
        CoroutineSingletons coroutineSuspended = CoroutineSingletons.COROUTINE_SUSPENDED;
        int stateLabel = this.label;

        if (stateLabel != 0) {
            // 不可能到达的分支：非法状态
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
        }
        ResultKt.throwOnFailure(resultAny);

        SecondPageFragment f = fragment;
        PageListBinding b = activeBinding;
        // 调用异步获取所有应用信息
        AppInfoLoader.load(new ListenerDispatcher(f, 24, b), /* synchronous */ false);

        return Unit.INSTANCE;
    }

    public final Object invoke(Continuation<? super Unit> continuation) {
        return ((AdapterBindCoroutine) this.create(continuation)).invokeSuspend(Unit.INSTANCE);
    }
}
