package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import android.widget.TextView;

import bindings.CardViewHolder2;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionKeys;
import com.priroria.desktop.utils.ViewUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import org.greenrobot.eventbus.EventBus;

public final class ShowHintAction implements Function0 {
    public final int kind;
    public final CardViewHolder2 holder;

    public ShowHintAction(CardViewHolder2 holder2, int kind) {
        this.kind = kind;
        this.holder = holder2;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                boolean enabled = KvStore.isEnabled(PermissionKeys.hintEnabledKey);
                CardViewHolder2 holder = this.holder;
                TextView view = holder.view;
                if (enabled) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    view.postDelayed(new ShowMessageRunnable(holder, 1), 100L);
                } else {
                    ViewUtils.setText(view, KvStore.getString(StringDecoder.decode(new byte[]{})));
                }
                return Unit.INSTANCE;
            }
            default: {
                boolean enabled = KvStore.isEnabled(PermissionKeys.hintEnabledKey);
                CardViewHolder2 holder = this.holder;
                TextView view = holder.view;
                if (enabled) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    view.postDelayed(new ShowMessageRunnable(holder, 0), 100L);
                } else {
                    ViewUtils.setText(view, KvStore.getString(StringDecoder.decode(new byte[]{})));
                }
                return Unit.INSTANCE;
            }
        }
    }
}
