package com.priroria.desktop.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.functions.Function0;

import kotlin.Unit;

// 用于HomeFragment列表刷新操作的Callback实现类
public final class ListRefreshAction implements Function0 {
    public final int action;
    public final HomeFragment owner;

    public ListRefreshAction(HomeFragment homeFragment, int action) {
        super();
        this.action = action;
        this.owner = homeFragment;
    }

    @Override
    public final Object invoke() {
        int decodeCase = this.action;
        Unit result = Unit.INSTANCE;
        HomeFragment owner = this.owner;

        if (decodeCase != 0) {
            // 重新加载列表项并更新空状态视图
            HomeFragment.Companion companion = HomeFragment.Companion;
            owner.reloadItems();
            owner.updateEmptyState();
        } else {
            // 执行RecyclerView数据刷新
            RecyclerView.Adapter adapter = owner.recyclerAdapter;
            if (adapter != null) {
                adapter.notifyDataSetChanged();
            }
        }
        return result;
    }
}
