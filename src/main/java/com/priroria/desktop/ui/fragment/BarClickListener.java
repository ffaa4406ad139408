package com.priroria.desktop.ui.fragment;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.ActionCallbacks;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingSwitchCallback;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;

import databinding.PanelBinding;
import app.tasks.StringFormatter;

public final class BarClickListener implements View.OnClickListener {
    public final PanelBinding binding;
    public final DesktopWidgetFragment fragment;

    public BarClickListener(PanelBinding binding, DesktopWidgetFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppContextHolder holder = AppContextHolder.AppContainerHolder.get();
        Context context = view.getContext();
        StringFormatter.track(new byte[0], context, holder, context);

        PanelBinding binding = this.binding;
        DesktopWidgetFragment fragment = this.fragment;

        if (view.equals(binding.toggleButton)) {
            DesktopWidgetFragment.Companion companion = DesktopWidgetFragment.Companion;
            PanelBinding panel = (PanelBinding) fragment.binding;
            if (panel != null) {
                DelayedUpdateRunnable postTask = fragment.postTask;
                View rootView = panel.rootView;
                rootView.removeCallbacks(postTask);
                fragment.fadeViews(200L, 1.0f);
                rootView.postDelayed(postTask, 1500L);
            }
            ActionCallbacks sheet = new ActionCallbacks();
            sheet.onAttach = new SettingSwitchCallback(fragment, 1, binding);
            sheet.onClear = new ClearContainerAction(binding, fragment, 0);
            sheet.onStop = new BarStateAction(fragment, 0);
            sheet.onResume = new BarStateAction(fragment, 1);
            sheet.onPause = new BarStateAction(fragment, 2);
            sheet.mode = 3;
            sheet.show();
            return;
        }

        if (view.equals(binding.resetButton)) {
            if (kotlin.text.StringsKt.isBlank(KvStore.getString(StringDecoder.decode(new byte[0])))) {
                binding.toggleButton.performClick();
                return;
            }
            DesktopWidgetFragment.Companion companion = DesktopWidgetFragment.Companion;
            fragment.refreshImage(null);
        }
    }
}
