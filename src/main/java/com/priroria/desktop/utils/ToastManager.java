package com.priroria.desktop.utils;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.view.WindowManager;
import android.widget.TextView;

import com.priroria.desktop.App;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavActionRunnable;

import app.dialog.theme.OverlayPostLayout;

public class ToastManager {
    public final Handler handler = new Handler(Looper.getMainLooper());
    public final NavActionRunnable hideTask = new NavActionRunnable(this, 23);
    public WindowManager windowManager;
    public TextView toastView;

    public static TextView createView(Context context, String str) {
        TextView textView = new TextView(context);
        textView.setText(str);
        textView.setTextColor(-1);
        textView.setTextSize(14.0f);
        int iRound = Math.round(context.getResources().getDisplayMetrics().density * 20);
        int iRound2 = Math.round(context.getResources().getDisplayMetrics().density * 10);
        textView.setPadding(iRound, iRound2, iRound, iRound2);
        textView.setGravity(17);
        GradientDrawable gradientDrawable = new GradientDrawable();
        gradientDrawable.setColor(-583847117);
        gradientDrawable.setCornerRadius(Math.round(context.getResources().getDisplayMetrics().density * 8));
        textView.setBackground(gradientDrawable);
        return textView;
    }

    public static ToastManager getInstance() {
        return ToastManagerHolder.INSTANCE;
    }

    public final void dismiss() {
        handler.removeCallbacks(hideTask);
        if (windowManager != null && toastView != null) {
            try {
                windowManager.removeView(toastView);
            } catch (Throwable unused) {
            }
        }
        windowManager = null;
        toastView = null;
    }

    public final void show(Context context, String str) {
        handler.post(new OverlayPostLayout(this, 12, context, str));
    }

    public final void showResource(int i) {
        App.AppCompanion.getClass();
        show(App.AppContextHolder.getContext(), App.AppContextHolder.getContext().getString(i));
    }

    /** showResource under the name MediaControlManager and BluetoothMonitor call it by. */
    public final void show(int i) {
        showResource(i);
    }

    public final void showText(String str) {
        App.AppCompanion.getClass();
        show(App.AppContextHolder.getContext(), str);
    }
}
