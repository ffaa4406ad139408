package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.KvStore;

import databinding.NavLightBinding;

public final class PanelClickListener implements View.OnClickListener {
    public final int type;
    public final NavLightBinding binding;
    public final NavLightHolder owner;

    public PanelClickListener(NavLightHolder navLightHolder, NavLightBinding navLightBinding, int i) {
        this.type = i;
        this.owner = navLightHolder;
        this.binding = navLightBinding;
    }

    @Override
    public final void onClick(View view) {
        switch (this.type) {
            case 0:
                int id = NavLightHolder.DEFAULT_LIGHT;
                if (KvStore.isEnabled(StringDecoder.decode(new byte[0]))) {
                    StringDecoder.decode(new byte[0]);
                    this.owner.hidePanelIcon(this.binding.lottieView);
                    return;
                } else {
                    StringDecoder.decode(new byte[0]);
                    this.owner.showPanelIcon(this.binding.lottieView);
                    return;
                }
            default:
                int res = NavLightHolder.DEFAULT_LIGHT;
                if (KvStore.isEnabled(StringDecoder.decode(new byte[0]))) {
                    StringDecoder.decode(new byte[0]);
                    this.owner.hidePanelIcon(this.binding.iconView);
                    return;
                } else {
                    StringDecoder.decode(new byte[0]);
                    this.owner.showPanelIcon(this.binding.iconView);
                    return;
                }
        }
    }
}
