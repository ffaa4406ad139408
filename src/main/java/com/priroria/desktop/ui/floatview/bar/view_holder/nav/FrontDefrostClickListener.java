package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ClickFeedback;
import com.priroria.desktop.utils.LogUtils;

import common.ClickHelpers;
import databinding.FrontDefrostBinding;

public final class FrontDefrostClickListener implements View.OnClickListener {

    public final FrontDefrostBinding binding;
    public final ExtraBarViewHolder holder;

    public FrontDefrostClickListener(FrontDefrostBinding binding, ExtraBarViewHolder holder) {
        this.binding = binding;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        ClickFeedback feedback = ClickFeedback.Companion.getInstance();
        Context context = view.getContext();
        ClickHelpers.reportClick(new byte[]{}, context, feedback, context);
        if (view.equals(binding.clickView) || view.equals(binding.animationView)) {
            ClickFeedback feedback1 = ClickFeedback.Companion.getInstance();
            Context context1 = view.getContext();
            ClickHelpers.reportClick(new byte[]{}, context1, feedback1, context1);
            if (AppConfig.debugMode) {
                LogUtils.writeLog(StringDecoder.decode(new byte[]{}), "delete OnClick index=" + holder.getBindingAdapterPosition());
                holder.deleteItem();
            } else {
                App.Companion.forwardRequest(App.instance, 20088, (!holder.deviceState.isAcFrontDefrostSwitch()) ? 1 : 0);
            }
        }
    }
}
