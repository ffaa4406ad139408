package com.priroria.desktop.ui.float_dialog;

import bindings.FilterPageBinding;
import com.priroria.desktop.adapter.AppListAdapter;
import com.priroria.desktop.utils.AppInfoLoader;
import com.priroria.desktop.utils.ListResultCallback;

import java.util.ArrayList;

public final class DataLoadCallback implements ListResultCallback, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {

    public final int kind;
    public final FilterPageBinding binding;
    public final FilterState owner;

    public DataLoadCallback(FilterPageBinding binding, FilterState owner, int i) {
        this.kind = i;
        this.binding = binding;
        this.owner = owner;
    }

    @Override
    public void onResult(ArrayList displayItems) {
        FilterState this$0 = this.owner;
        FilterPageBinding pageBinding = this.binding;

        switch (kind) {
            case 0:
                {
                    pageBinding.refreshLayout.setRefreshing(false);
                    this$0.items = displayItems;
                    com.chad.library.adapter4.BaseQuickAdapter adapter = this$0.adapter;
                    if (adapter != null) {
                        adapter.submitList(displayItems);
                    }
                    this$0.updateContent(true);
                    return;
                }
            case 1:
                {
                    pageBinding.secondaryRefreshLayout.setRefreshing(false);
                    this$0.items = displayItems;
                    com.chad.library.adapter4.BaseQuickAdapter adapter = this$0.adapter;
                    if (adapter != null) {
                        adapter.submitList(displayItems);
                    }
                    this$0.updateContent(true);
                    return;
                }
            default:
                {
                    pageBinding.refreshLayout.setRefreshing(false);
                    this$0.items = displayItems;
                    com.chad.library.adapter4.BaseQuickAdapter adapter = this$0.adapter;
                    if (adapter != null) {
                        adapter.submitList(displayItems);
                    }
                    AppListAdapter appListAdapter = this$0.adapter;
                    if (appListAdapter != null) {
                        appListAdapter.applyFilter(this$0.currentFilter);
                    }
                    this$0.updateContent(true);
                    return;
                }
        }
    }

    @Override
    public void onRefresh() {
        FilterState this$0 = this.owner;
        FilterPageBinding pageBinding = this.binding;

        switch (kind) {
            case 2:
                {
                    try {
                        AppInfoLoader.load(new DataLoadCallback(pageBinding, this$0, 4), true);
                    } catch (Exception e) {
                        pageBinding.refreshLayout.setRefreshing(false);
                    }
                    return;
                }
            default:
                {
                    try {
                        AppInfoLoader.load(new DataLoadCallback(pageBinding, this$0, 1), true);
                    } catch (Exception e) {
                        pageBinding.secondaryRefreshLayout.setRefreshing(false);
                    }
                    return;
                }
        }
    }
}
