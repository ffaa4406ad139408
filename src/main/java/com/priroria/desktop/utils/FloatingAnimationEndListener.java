package com.priroria.desktop.utils;

import android.animation.Animator;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;

import com.priroria.desktop.StringDecoder;

import databinding.PlayerBinding;

public final class FloatingAnimationEndListener implements Animator.AnimatorListener {
    public final CoreHolder owner;

    public FloatingAnimationEndListener(CoreHolder coreHolder) {
        this.owner = coreHolder;
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationCancel(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationStart(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationRepeat(Animator animator) {
    }

    @Override // android.animation.Animator.AnimatorListener
    public final void onAnimationEnd(Animator animator) {
        CoreHolder.Companion companion = CoreHolder.companion;
        owner.setCollapsed(true);
        PlayerBinding binding = owner.binding;
        if (binding != null) {
            StringDecoder.decode(new byte[]{});
            binding.collapsedView.setVisibility(View.VISIBLE);
            StringDecoder.decode(new byte[]{});
            ((LinearLayout) binding.expandedLayout).setVisibility(View.GONE);
            // Let the window wrap its now smaller content
            WindowManager.LayoutParams layoutParams = owner.layoutParams;
            if (layoutParams != null) {
                layoutParams.width = -2;
            }
            if (layoutParams != null) {
                layoutParams.height = -2;
            }
            View view = owner.rootView;
            if (view != null) {
                view.post(new ActionRunnable(owner, 2));
            }
        }
    }
}
