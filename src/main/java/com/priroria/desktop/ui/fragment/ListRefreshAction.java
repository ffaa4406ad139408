package com.priroria.desktop.ui.fragment;

import androidx.recyclerview.widget.RecyclerView;

import functions.Callback;

import kotlinValues.UnitValue;

// 用于HomeFragment列表刷新操作的Callback实现类
public final class ListRefreshAction implements Callback {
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
        UnitValue result = UnitValue.INSTANCE;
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
