package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.litao.slider.NiftySlider;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.ui.floatview.bar.view_holder.SettingSwitchViewHolder;

import kotlin.jvm.functions.Function3;
import kotlin.Unit;

public final class SettingValueListener implements Function3 {

    public final int index;
    public final SettingSwitchViewHolder holder;
    public final SettingSwitchItemData item;

    public SettingValueListener(SettingSwitchItemData item, SettingSwitchViewHolder holder, int i) {
        this.index = i;

        this.item = item;
        this.holder = holder;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (index) {
            case 0: {
                AcWrapper.applyText(item, (AcWrapper) holder, (String) p2);
                return Unit.INSTANCE;
            }
            default: {
                Constants.applySlider(item, (Constants) holder, (NiftySlider) p1, (int) p2);
                return Unit.INSTANCE;
            }
        }
    }
}
