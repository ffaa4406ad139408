package com.priroria.desktop.ui.floatview.bar.view_holder;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class NullFieldAction implements Function0 {
    public final int kind;
    public final CustomBarViewHolder owner;

    public NullFieldAction(CustomBarViewHolder owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                this.owner.landscapeDialog = null;
                return Unit.INSTANCE;
            default:
                this.owner.portraitDialog = null;
                return Unit.INSTANCE;
        }
    }
}
