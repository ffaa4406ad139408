package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;
import android.widget.EditText;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.flexbox.FlexboxLayoutManager;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.adapter.GridItemAdapter;
import com.priroria.desktop.adapter.SettingItemAdapter;
import com.priroria.desktop.adapter.SettingTitleAdapter;
import com.priroria.desktop.data.AVMCameraData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.SettingTitleDate;
import com.priroria.desktop.data.custom_bar.SettingItem;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.GridSpacingDecoration;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SpacingDecoration;

import app.adapter.BaseListAdapter;
import kotlin.collections.CollectionsKt;
import app.tasks.StringFormatter;
import kotlinx.coroutines.CoroutineScope;
import databinding.DialogSettingsBinding;
import org.greenrobot.eventbus.EventBus;
import app.desktop.click.ListenerDispatcher;
import listeners.GridClickListener;
import tasks.ScrollToTitleTask;
import touch.TouchInterceptor;
import unnamed.UiUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class LayoutSetupRunnable implements Runnable {
    public final int action;
    public final ClearableInputDialog dialog;

    public LayoutSetupRunnable(ClearableInputDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void run() {
        LinearLayoutManager manager = null;
        ClearableInputDialog dialog = this.dialog;
        int defaultOffset = 0;
        switch (action) {
            case 0:
                {
                    ClearableInputDialog.Companion companion = ClearableInputDialog.Companion;
                    DialogSettingsBinding maskBinding = (DialogSettingsBinding) dialog.binding;
                    if (maskBinding != null) {
                        View maskView = maskBinding.maskView;
                        if (maskView != null) {
                            maskView.setOnClickListener(new ConfirmClickListener(dialog, 1));
                        }
                    }
                    DialogSettingsBinding contentBinding = (DialogSettingsBinding) dialog.binding;
                    if (contentBinding != null) {
                        App.Companion.getContext();
                        int background = AppConfig.settings.isUiMode() ? 2131230951 : 2131230950;
                        contentBinding.contentView.setBackgroundResource(background);
                        DialogSettingsBinding listBinding = (DialogSettingsBinding) dialog.binding;
                        if (listBinding != null) {
                            Context context1 = App.Companion.getContext();
                            LinearLayoutManager manager1 = new LinearLayoutManager(context1);
                            RecyclerView settingList = listBinding.settingList;
                            settingList.setLayoutManager(manager1);
                            dialog.settingAdapter = new SettingItemAdapter();
                            settingList.setNestedScrollingEnabled(false);
                            settingList.setHasFixedSize(true);
                            settingList.setAdapter(dialog.settingAdapter);
                            DialogSettingsBinding scrollBinding = (DialogSettingsBinding) dialog.binding;
                            if (scrollBinding != null) {
                                scrollBinding.settingList.addOnScrollListener(new ScrollStateListener(dialog));
                                RecyclerView.Adapter adapter = dialog.settingAdapter;
                                if (adapter != null) {
                                    adapter.registerAdapterDataObserver(new SettingDataObserver(dialog));
                                }
                            }
                            DialogSettingsBinding titleBinding = (DialogSettingsBinding) dialog.binding;
                            if (titleBinding != null) {
                                FlexboxLayoutManager flexManager = new FlexboxLayoutManager(App.Companion.getContext());
                                flexManager.setFlexDirection(0);
                                RecyclerView titleList = titleBinding.titleList;
                                titleList.setLayoutManager(flexManager);
                                dialog.titleAdapter = new SettingTitleAdapter();
                                titleList.setNestedScrollingEnabled(false);
                                titleList.setHasFixedSize(true);
                                titleList.setAdapter(dialog.titleAdapter);
                                int spacingX = (int) UiUtils.getDimension(2131165659);
                                int spacingY = (int) UiUtils.getDimension(2131165659);
                                titleList.addItemDecoration(new SpacingDecoration(spacingX, spacingY));
                                BaseListAdapter titleAdapter = dialog.titleAdapter;
                                if (titleAdapter != null) {
                                    titleAdapter.itemClickListener = new DialogItemListener(dialog, 5, titleAdapter, titleBinding);
                                }
                                ArrayList titles = ClearableInputDialog.buildTitles(dialog);
                                Integer savedIndex = StringFormatter.getIntKey(new byte[]{});
                                SettingTitleDate savedTitle = (SettingTitleDate) CollectionsKt.getOrNull(ClearableInputDialog.getTitles(true), savedIndex != null ? savedIndex.intValue()
                                        : 0);
                                Integer savedType;
                                if (savedTitle != null) {
                                    savedType = savedTitle.getType();
                                } else {
                                    savedType = null;
                                }
                                // Finds the title matching the saved type, falling back to the first one
                                Iterator iterator = titles.iterator();
                                int index = 0;
                                while (true) {
                                    if (!iterator.hasNext()) {
                                        index = -1;
                                        break;
                                    }
                                    int type = ((SettingTitleDate) iterator.next()).getType();
                                    if (savedType != null && type == savedType.intValue()) {
                                        break;
                                    }
                                    index++;
                                }
                                Integer foundIndex = index;
                                if (index < 0) {
                                    foundIndex = null;
                                }
                                int selectedIndex;
                                if (foundIndex != null) {
                                    selectedIndex = foundIndex;
                                } else {
                                    selectedIndex = 0;
                                }
                                ((SettingTitleDate) titles.get(selectedIndex)).setSelect(true);
                                BaseListAdapter titleAdapter1 = dialog.titleAdapter;
                                if (titleAdapter1 != null) {
                                    titleAdapter1.setList(titles);
                                }
                                DialogSettingsBinding subTitleBinding = (DialogSettingsBinding) dialog.binding;
                                if (subTitleBinding != null) {
                                    Context context2 = App.Companion.getContext();
                                    LinearLayoutManager manager3 = new LinearLayoutManager(context2);
                                    RecyclerView subTitleList = subTitleBinding.subTitleList;
                                    subTitleList.setLayoutManager(manager3);
                                    dialog.subTitleAdapter = new SettingTitleAdapter();
                                    subTitleList.setNestedScrollingEnabled(false);
                                    subTitleList.setHasFixedSize(true);
                                    subTitleList.setAdapter(dialog.subTitleAdapter);
                                    int spacingX1 = (int) UiUtils.getDimension(2131165659);
                                    int spacingY1 = (int) UiUtils.getDimension(2131165659);
                                    subTitleList.addItemDecoration(new SpacingDecoration(spacingX1, spacingY1));
                                    BaseListAdapter subTitleAdapter = dialog.subTitleAdapter;
                                    if (subTitleAdapter != null) {
                                        subTitleAdapter.itemClickListener = new ListenerDispatcher(dialog, 22, subTitleAdapter);
                                    }
                                }
                                ScrollToTitleTask scrollTask = new ScrollToTitleTask(titles, selectedIndex, dialog, titleBinding);
                                titleBinding.settingList.postDelayed(scrollTask, 200L);
                            }
                            DialogSettingsBinding gridBinding = (DialogSettingsBinding) dialog.binding;
                            if (gridBinding != null) {
                                Context context2 = App.Companion.getContext();
                                GridLayoutManager gridManager = new GridLayoutManager(context2, 4);
                                gridManager.setSpanSizeLookup(new GridSpanLookup(dialog));
                                RecyclerView gridList = gridBinding.gridList;
                                gridList.setLayoutManager(gridManager);
                                if (gridList.getItemDecorationCount() == 0) {
                                    Context context3 = App.Companion.getContext();
                                    gridList.addItemDecoration(new GridSpacingDecoration(context3, 8, 8, false));
                                }
                                GridItemAdapter gridAdapter = new GridItemAdapter();
                                gridAdapter.onItemClick = new GridClickListener(dialog, 11);
                                dialog.gridAdapter = gridAdapter;
                                gridList.setAdapter(gridAdapter);
                                dialog.loadGridData();
                                TouchInterceptor touchListener = new TouchInterceptor(1);
                                EditText searchInput = gridBinding.searchInput;
                                searchInput.setOnTouchListener(touchListener);
                                searchInput.addTextChangedListener(new SearchTextWatcher(gridBinding, dialog));
                                BindingClickListener clickListener = new BindingClickListener(gridBinding, 7);
                                gridBinding.actionButton.setOnClickListener(clickListener);
                            }
                        }
                    }
                    CoroutineScope scope = CoroutineScopeHolder.scope;
                    CoroutineScopeHolder.launch(new SettingLoadTask(null));
                    EventBus dispatcher = EventBus.getDefault();
                    String event = StringDecoder.decode(new byte[]{});
                    AVMCameraData data = new AVMCameraData();
                    data.setOperationType(0);
                    dispatcher.post(new EventBusData(event, data));
                    return;
                }
            default:
                {
                    // Restores the saved scroll position of the setting list
                    BaseListAdapter adapter = dialog.settingAdapter;
                    if (adapter != null) {
                        List list = adapter.getData();
                        if (list != null) {
                            SettingItem item = (SettingItem) CollectionsKt.firstOrNull(list);
                            if (item != null) {
                                int type = item.getType();
                                DialogSettingsBinding binding = (DialogSettingsBinding) dialog.binding;
                                RecyclerView.LayoutManager layoutManager;
                                if (binding != null) {
                                    layoutManager = binding.settingList.getLayoutManager();
                                } else {
                                    layoutManager = null;
                                }
                                if (layoutManager instanceof LinearLayoutManager) {
                                    manager = (LinearLayoutManager) layoutManager;
                                }
                                if (manager != null) {
                                    Integer position = kotlin.text.StringsKt.toIntOrNull(KvStore.getString(ClearableInputDialog.buildKey(type,
                                            StringDecoder.decode(new byte[]{}))));
                                    int savedPosition = position != null ? position.intValue() : 0;
                                    Integer offset = kotlin.text.StringsKt.toIntOrNull(KvStore.getString(ClearableInputDialog.buildKey(type,
                                            StringDecoder.decode(new byte[]{}))));
                                    manager.scrollToPositionWithOffset(savedPosition, offset != null ? offset.intValue() : defaultOffset);
                                }
                            }
                        }
                    }
                    return;
                }
        }
    }
}
