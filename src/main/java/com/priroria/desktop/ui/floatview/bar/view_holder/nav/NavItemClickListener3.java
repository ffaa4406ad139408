package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.custom_bar.CustomBarItem;
import com.priroria.desktop.ui.float_dialog.ActionClickListener3;
import com.priroria.desktop.ui.float_dialog.ArrowCenterLayoutListener;
import com.priroria.desktop.ui.float_dialog.CenterOnLayoutListener;
import com.priroria.desktop.ui.float_dialog.DockController;
import com.priroria.desktop.ui.float_dialog.PageDragListener;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.RandomIdGenerator;
import com.priroria.desktop.utils.ScreenUtils;
import com.priroria.desktop.utils.SettingBackupDefaults;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;

import dorvobex.navadapter.NavBarAdapter;
import app.click.TaskDispatcher;
import kotlin.collections.CollectionsKt;
import databinding.DockBinding;
import binding.NavAppBinding;
import app.tasks.StringFormatter;
import unnamed.UiUtils;

public final class NavItemClickListener3 implements View.OnClickListener {
    public final NavAppBinding binding;
    public final NavAppHolder holder;

    public NavItemClickListener3(NavAppBinding binding, NavAppHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        AppContextHolder.INSTANCE.getClass();
        StringFormatter.notifyClick(new byte[0], view.getContext(), AppContextHolder.AppContainerHolder.getInstance(), view.getContext());
        if (!(view.equals(this.binding.ivHomenavapp) || view.equals(this.binding.lottieHomenavapp))) {
            return;
        }
        StringFormatter.notifyClick(new byte[0], view.getContext(), AppContextHolder.AppContainerHolder.getInstance(), view.getContext());
        if (AppConfig.isEditMode) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[0]), "delete OnClick index=" + this.holder.getBindingAdapterPosition());
            this.holder.sendItemEvent();
            return;
        }
        if (view.equals(this.binding.ivHomenavapp)) {
            StringDecoder.decode(new byte[0]);
            this.holder.showImageAnimation(this.binding.ivHomenavapp);
        } else {
            this.binding.lottieHomenavapp.playAnimation();
        }
        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0])));
        DockController dialog = this.holder.floatDialog;
        if (dialog == null) {
            dialog = new DockController();
            this.holder.floatDialog = dialog;
            dialog.dismissAction = new NavDialogAction(this.holder, 0);
            if (dialog.rootView != null) {
                dialog.dismiss();
                return;
            }
            if (!org.greenrobot.eventbus.EventBus.getDefault().isRegistered(dialog)) {
                org.greenrobot.eventbus.EventBus.getDefault().register(dialog);
            }
            dialog.inflate();
            dialog.prepared = true;
            dialog.lastOrientation = StringFormatter.getConfiguration(App.AppCompanion).orientation;
            DockBinding dup = (DockBinding) dialog.binding;
            if (dup != null) {
                dialog.initViews();
                DockBinding bind = (DockBinding) dialog.binding;
                if (bind != null) {
                    RecyclerView recyclerView = bind.recyclerView;
                    recyclerView.setVisibility(0);
                    recyclerView.setAlpha(1.0f);
                    ViewGroup.LayoutParams params = recyclerView.getLayoutParams();
                    int screenHeight = ScreenUtils.getNavigationBarHeight();
                    int dp24 = (int) UiUtils.dpToPx(24);
                    if (screenHeight < dp24) {
                        screenHeight = dp24;
                    }
                    params.height = screenHeight;
                    recyclerView.setLayoutParams(params);
                    recyclerView.setBackground(null);
                    Context context = recyclerView.getContext();
                    recyclerView.setLayoutManager(new LinearLayoutManager(context, 0, false));
                    NavBarAdapter barPresenter = dialog.barAdapter;
                    if (barPresenter != null) {
                        barPresenter.detach();
                    }
                    NavBarAdapter barPresenter2 = new NavBarAdapter();
                    String prefKey = App.Companion.getContext().getResources().getConfiguration().orientation == 1 ? StringDecoder.decode(new byte[0]) : StringDecoder.decode(new byte[0]);
                    String stringPref = KvStore.getString(prefKey);
                    Iterable list = kotlin.text.StringsKt.split(stringPref, new String[]{StringDecoder.decode(new byte[0])}, false, 0);
                    ArrayList collection = new ArrayList();
                    Iterator it2 = list.iterator();
                    while (it2.hasNext()) {
                        Integer resId = kotlin.text.StringsKt.toIntOrNull((String) kotlin.text.StringsKt.trim((String) it2.next()).toString());
                        if (resId != null) {
                            collection.add(resId);
                        }
                    }
                    int length = CollectionsKt.collectionSizeOrDefault(collection, 10);
                    Collection arrayList = new ArrayList(length);
                    Iterator it4 = ((ArrayList) collection).iterator();
                    while (it4.hasNext()) {
                        int iconRes = ((Number) it4.next()).intValue();
                        RandomIdGenerator.companion.getClass();
                        ((ArrayList) arrayList).add(new CustomBarItem(RandomIdGenerator.Companion.getInstance().generateId(), iconRes));
                    }
                    barPresenter2.setItems(CollectionsKt.toList((Iterable) arrayList));
                    barPresenter2.notifyChanged();
                    dialog.barAdapter = barPresenter2;
                    recyclerView.setAdapter(dialog.barAdapter);
                    recyclerView.bringToFront();
                    recyclerView.post(new TaskDispatcher(17));
                }
                DockBinding bind2 = (DockBinding) dialog.binding;
                if (bind2 != null) {
                    StringDecoder.decode(new byte[0]);
                    View leftView = bind2.barArea;
                    if (!leftView.isLaidOut() || leftView.isLayoutRequested()) {
                        View.OnLayoutChangeListener listener = new CenterOnLayoutListener(bind2);
                        leftView.addOnLayoutChangeListener(listener);
                    } else {
                        StringDecoder.decode(new byte[0]);
                        View centerView = bind2.arrowView;
                        if (!centerView.isLaidOut() || centerView.isLayoutRequested()) {
                            View.OnLayoutChangeListener listener2 = new ArrowCenterLayoutListener(leftView);
                            centerView.addOnLayoutChangeListener(listener2);
                        } else {
                            // Center the arrow over the first slot of the bar (5 slots in portrait, else 6)
                            int divisor = StringFormatter.getConfiguration(App.AppCompanion).orientation == 1 ? 5 : 6;
                            float newLeft = leftView.getLeft();
                            float scaled = leftView.getWidth() / ((float) (divisor * 2));
                            float globalCenter = newLeft + scaled;
                            float targetLeft = centerView.getLeft();
                            float airCenter = centerView.getWidth() / 2.0f;
                            float pushX = globalCenter - (targetLeft + airCenter);
                            centerView.setTranslationX(pushX);
                        }
                    }
                }
                ActionClickListener3 listener3 = new ActionClickListener3(dialog, 0);
                dup.arrowView.setOnClickListener(listener3);
                ActionClickListener3 listener4 = new ActionClickListener3(dialog, 1);
                dup.actionButton.setOnClickListener(listener4);
                ActionClickListener3 listener5 = new ActionClickListener3(dialog, 2);
                dup.dragTarget.setOnClickListener(listener5);
                PageDragListener listener6 = new PageDragListener(dialog, dup);
                dup.dragTarget.setOnDragListener(listener6);
                dialog.applyState(false);
            }
            dialog.show();
            return;
        }
        dialog.dismiss();
        this.holder.floatDialog = null;
    }
}
