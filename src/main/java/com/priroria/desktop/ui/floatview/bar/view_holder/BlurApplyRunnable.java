package com.priroria.desktop.ui.floatview.bar.view_holder;

import android.app.Activity;
import android.graphics.Color;

import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;

import app.blur.BlurViewFacade;

import eightbitlab.com.blurview.BlurTarget;
import eightbitlab.com.blurview.BlurView;

import unnamed.UiUtils;

public final class BlurApplyRunnable implements Runnable {
    public final BaseCardViewHolder owner;

    public final BlurView blurView;

    public final float blurRadius;

    public final boolean darkMode;

    public BlurApplyRunnable(BaseCardViewHolder owner, BlurView blurView, float blurRadius, boolean darkMode) {
        this.owner = owner;
        this.blurView = blurView;
        this.blurRadius = blurRadius;
        this.darkMode = darkMode;
    }

    @Override
    public final void run() {
        Activity activity = App.Companion.getActivity();
        BlurTarget rootView = activity != null ? (BlurTarget) activity.findViewById(R.id.blurTarget) : null;
        if (rootView == null) {
            return;
        }
        BlurView blurView2 = this.blurView;
        BlurViewFacade blurViewFacade = UiUtils.setupBlurController(blurView2, rootView);
        // radii outside (0, 25] fall back to 10
        blurViewFacade.setBlurRadius(this.blurRadius <= 0.0F || this.blurRadius > 25.0F ? 10.0F : this.blurRadius);
        blurView2.setOutlineProvider(new BaseCardViewHolder.RoundOutlineProvider());
        UiUtils.prepareBlurView(blurView2);
        byte[] bArr = new byte[9];
        if (!this.darkMode) {
            bArr[0] = 118;
            bArr[1] = 113;
            bArr[2] = 86;
            bArr[3] = 113;
            bArr[4] = 101;
            bArr[5] = 82;
            bArr[6] = 104;
            bArr[7] = 93;
            bArr[8] = 6;
        } else {
            bArr[0] = 118;
            bArr[1] = 113;
            bArr[2] = 87;
            bArr[3] = 7;
            bArr[4] = 19;
            bArr[5] = 36;
            bArr[6] = 30;
            bArr[7] = 43;
            bArr[8] = 112;
        }
        String str = StringDecoder.decode(bArr);
        blurViewFacade.setOverlayColor(Color.parseColor(str));
        blurView2.setClipToOutline(true);
    }
}
