package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import bindings.CardViewHolder2;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ViewUtils;

public final class ShowMessageRunnable implements Runnable {
    public final int kind;

    public final CardViewHolder2 holder;

    public ShowMessageRunnable(CardViewHolder2 holder2, int kind) {
        this.kind = kind;
        this.holder = holder2;
    }

    @Override
    public final void run() {
        CardViewHolder2 holder = this.holder;
        switch (this.kind) {
            case 0: {
                String msg = KvStore.getString(StringDecoder.decode(new byte[]{}));
                ViewUtils.setText(holder.view, msg);
                return;
            }
            default: {
                String msg2 = KvStore.getString(StringDecoder.decode(new byte[]{}));
                ViewUtils.setText(holder.view, msg2);
                return;
            }
        }
    }
}
