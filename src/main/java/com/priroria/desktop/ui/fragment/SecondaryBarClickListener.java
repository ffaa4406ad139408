package com.priroria.desktop.ui.fragment;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.ActionCallbacks;
import com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item.SettingSwitchCallback;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;

import bindings.DesktopBinding;
import app.tasks.StringFormatter;

public final class SecondaryBarClickListener implements View.OnClickListener {
    public final DesktopBinding binding;
    public final DesktopFragment fragment;

    public SecondaryBarClickListener(DesktopBinding binding, DesktopFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppContextHolder holder = AppContextHolder.AppContainerHolder.get();
        Context context = view.getContext();
        StringFormatter.track(new byte[0], context, holder, context);

        DesktopBinding binding = this.binding;
        DesktopFragment fragment = this.fragment;

        if (view.equals(binding.actionImage)) {
            DesktopFragment.Companion companion = DesktopFragment.Companion;
            DesktopBinding desktopBinding = (DesktopBinding) fragment.binding;
            if (desktopBinding != null) {
                DispatchRunnable paddingTask = fragment.paddingTask;
                View rootView = desktopBinding.rootView;
                rootView.removeCallbacks(paddingTask);
                fragment.animateViews(200L, 1.0f);
                rootView.postDelayed(paddingTask, 1500L);
            }
            ActionCallbacks sheet = new ActionCallbacks();
            sheet.onAttach = new SettingSwitchCallback(fragment, 2, binding);
            sheet.onClear = new ClearContainerAction(binding, fragment, 1);
            sheet.onStop = new SecondaryBarStateAction(fragment, 0);
            sheet.onResume = new SecondaryBarStateAction(fragment, 1);
            sheet.onPause = new SecondaryBarStateAction(fragment, 2);
            sheet.mode = 4;
            sheet.show();
            return;
        }

        if (view.equals(binding.themeImage)) {
            if (kotlin.text.StringsKt.isBlank(KvStore.getString(StringDecoder.decode(new byte[0])))) {
                binding.actionImage.performClick();
                return;
            }
            DesktopFragment.Companion companion = DesktopFragment.Companion;
            fragment.loadWallpaper(null);
        }
    }
}
