package com.priroria.desktop.ui.fragment;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.ActionCallbacks;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;

import databinding.FragmentBinding;
import app.tasks.StringFormatter;

public final class FragmentClickListener implements View.OnClickListener {
    public final FragmentBinding binding;
    public final DesktopPanelFragment fragment;

    public FragmentClickListener(FragmentBinding binding, DesktopPanelFragment fragment) {
        this.binding = binding;
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        AppContextHolder holder = AppContextHolder.AppContainerHolder.get();
        Context context = view.getContext();
        StringFormatter.track(new byte[0], context, holder, context);

        FragmentBinding binding = this.binding;
        DesktopPanelFragment fragment = this.fragment;

        if (view.equals(binding.leftSelector)) {
            DesktopPanelFragment.Companion companion = DesktopPanelFragment.Companion;
            FragmentBinding panelBinding = (FragmentBinding) fragment.binding;
            if (panelBinding != null) {
                Runnable hideTask = fragment.rotateRunnable;
                View rootView = panelBinding.rootView;
                rootView.removeCallbacks(hideTask);
                fragment.animateViewsAlpha(200L, 1.0f);
                rootView.postDelayed(hideTask, 1500L);
            }
            ActionCallbacks sheet = new ActionCallbacks();
            sheet.onAttach = new FragmentStateCallback(fragment, binding, 0);
            sheet.onClear = new ClearViewsAction(binding, fragment, 0);
            sheet.onDetach = new FragmentStateCallback(binding, fragment, 1);
            sheet.onStop = new PanelStateAction(fragment, 0);
            sheet.onResume = new PanelStateAction(fragment, 1);
            sheet.onPause = new PanelStateAction(fragment, 2);
            sheet.mode = 1;
            sheet.show();
            return;
        }

        if (view.equals(binding.leftResetButton)) {
            if (kotlin.text.StringsKt.isBlank(KvStore.getString(StringDecoder.decode(new byte[0])))) {
                binding.leftSelector.performClick();
            } else {
                DesktopPanelFragment.Companion companion = DesktopPanelFragment.Companion;
                fragment.loadLeftPanel(null);
            }
            return;
        }

        View rightSelector = binding.rightSelector;
        if (view.equals(rightSelector)) {
            DesktopPanelFragment.Companion companion = DesktopPanelFragment.Companion;
            FragmentBinding panelBinding2 = (FragmentBinding) fragment.binding;
            if (panelBinding2 != null) {
                Runnable hideTask2 = fragment.rotateRunnable;
                View rootView2 = panelBinding2.rootView;
                rootView2.removeCallbacks(hideTask2);
                fragment.animateViewsAlpha(200L, 1.0f);
                rootView2.postDelayed(hideTask2, 1500L);
            }
            ActionCallbacks sheet2 = new ActionCallbacks();
            sheet2.onAttach = new FragmentStateCallback(fragment, binding, 2);
            sheet2.onClear = new ClearViewsAction(binding, fragment, 1);
            sheet2.onDetach = new FragmentStateCallback(binding, fragment, 3);
            sheet2.onStop = new PanelStateAction(fragment, 3);
            sheet2.onResume = new PanelStateAction(fragment, 4);
            sheet2.onPause = new PanelStateAction(fragment, 5);
            sheet2.mode = 2;
            sheet2.show();
            return;
        }

        if (view.equals(binding.rightResetButton)) {
            if (kotlin.text.StringsKt.isBlank(KvStore.getString(StringDecoder.decode(new byte[0])))) {
                rightSelector.performClick();
            } else {
                DesktopPanelFragment.Companion companion = DesktopPanelFragment.Companion;
                fragment.loadRightPanel(null);
            }
        }
    }
}
