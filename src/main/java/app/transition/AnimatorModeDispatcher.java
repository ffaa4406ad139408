package app.transition;

import android.animation.ValueAnimator;
import android.view.View;

public final class AnimatorModeDispatcher {

    public static final AnimatorModeDispatcher ALPHA_ANIMATOR = new AnimatorModeDispatcher(0);

    public static final AnimatorModeDispatcher TRANSLATION_X_ANIMATOR = new AnimatorModeDispatcher(1);

    public static final AnimatorModeDispatcher TRANSLATION_Y_ANIMATOR = new AnimatorModeDispatcher(2);

    public static final AnimatorModeDispatcher SCALE_ANIMATOR = new AnimatorModeDispatcher(3);

    public static final AnimatorModeDispatcher DEFAULT_ANIMATOR = new AnimatorModeDispatcher(4);

    public final int mode;

    public AnimatorModeDispatcher(int mode) {
        this.mode = mode;
    }

    public void a(ValueAnimator animation, View target) {
        switch (mode) {
            case 1:
                target.setTranslationX((Float) animation.getAnimatedValue());
                break;
            case 2:
                target.setTranslationY((Float) animation.getAnimatedValue());
                break;
            case 3:
                Float value = (Float) animation.getAnimatedValue();
                target.setScaleX(value);
                target.setScaleY(value);
                break;
            default:
                target.setAlpha((Float) animation.getAnimatedValue());
                break;
        }
    }
}
