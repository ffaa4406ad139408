package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import com.priroria.desktop.StringDecoder;

public final class CardRefreshRunnable implements Runnable {
    public final int kind;

    public final DesktopCardHolder2 owner;

    public CardRefreshRunnable(DesktopCardHolder2 owner2, int kind) {
        this.kind = kind;
        this.owner = owner2;
    }

    @Override
    public final void run() {
        DesktopCardHolder2 owner = this.owner;
        switch (this.kind) {
            case 0: {
                owner.applyCardSize();
                return;
            }
            case 1: {
                owner.applyCardSize();
                return;
            }
            case 2: {
                owner.applyCardSize();
                return;
            }
            default: {
                owner.handleAction(StringDecoder.decode(new byte[]{}));
                return;
            }
        }
    }
}
