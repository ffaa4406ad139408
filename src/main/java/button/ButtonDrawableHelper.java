package button;

import R2.h_2;
import R2.k_2;
import R2.r_2;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonDrawableHelper {
    public final MaterialButton button;
    public k_2 shapeModel;

    public int cornerRadius;
    public int insetBottom;
    public int insetLeft;
    public int insetRight;
    public int insetTop;
    public boolean isToggleChecked = false;

    public PorterDuff.Mode tintMode;
    public ColorStateList tintList;
    public boolean shouldDrawStroke = true;
    public int strokeWidth;
    public ColorStateList strokeColor;
    public ColorStateList rippleColor;
    public boolean useHighlightColor = false;
    public int strokeInset;
    public boolean pendingUpdate;

    public boolean backgroundSet = false;

    public RippleDrawable rippleDrawable;
    public h_2 rippleMask;

    public ButtonDrawableHelper(MaterialButton button, k_2 shapeHolder) {
        this.button = button;
        this.shapeModel = shapeHolder;
    }

    public r_2 getRippleContent() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return (rippleDrawable.getNumberOfLayers() > 2
                    ? (r_2) this.rippleDrawable.getDrawable(2)
                    : (r_2) this.rippleDrawable.getDrawable(1));
        } else {
            return null;
        }
    }

    // Layer 0 of the inset layer list is the highlight drawable, layer 1 the background.
    public h_2 getBackgroundDrawable(boolean fromRipple) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            LayerDrawable ripple = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            return (h_2) ripple.getDrawable(fromRipple ? 0 : 1);
        } else {
            return null;
        }
    }

    public void setShapeModel(k_2 model) {
        this.shapeModel = model;
        if (getBackgroundDrawable(false) != null) {
            getBackgroundDrawable(false).setShapeAppearanceModel(model);
        }

        if (getBackgroundDrawable(true) != null) {
            getBackgroundDrawable(true).setShapeAppearanceModel(model);
        }

        if (getRippleContent() != null) {
            getRippleContent().setShapeAppearanceModel(model);
        }
    }

    public void updatePadding(int newTop, int newBottom) {
        int startPadding = button.getPaddingStart();
        int start = button.getPaddingTop();
        int endPadding = button.getPaddingEnd();
        int end = button.getPaddingBottom();

        int oldInsetTop = insetTop;
        int oldInsetBottom = insetBottom;
        insetBottom = newBottom;
        insetTop = newTop;
        if (!backgroundSet) {
            updateBackground();
        }

        button.setPaddingRelative(
                startPadding,
                start + newTop - oldInsetTop,
                endPadding,
                end + newBottom - oldInsetBottom
        );
    }

    public void updateBackground() {

        h_2 background = new h_2(shapeModel);
        background.j(button.getContext());
        background.setTintList(tintList);
        if (tintMode != null) {
            background.setTintMode(tintMode);
        }

        float cornerRadiusF = cornerRadius;
        ColorStateList strokeColorStateList = rippleColor;
        background.a.j = cornerRadiusF;
        background.invalidateSelf();
        background.q(strokeColorStateList);

        h_2 mask = new h_2(shapeModel);
        mask.setTint(0);

        float maskRadius = (float) cornerRadius;
        int strokeColorStateListHighlight = useHighlightColor
                ? G0.a_2.G(2130968887, button)
                : 0;
        mask.a.j = maskRadius;
        mask.invalidateSelf();
        mask.q(ColorStateList.valueOf(strokeColorStateListHighlight));

        rippleMask = new h_2(shapeModel);
        rippleMask.setTint(-1);

        ColorStateList stroke = O2.a_2.a(strokeColor);

        rippleDrawable = new RippleDrawable(
                stroke,
                new InsetDrawable(
                        new LayerDrawable(
                                new Drawable[]{mask, background}
                        ), insetLeft, insetTop, insetRight, insetBottom
                ), rippleMask);
        button.setInternalBackground(rippleDrawable);

        h_2 backgroundDrawable = getBackgroundDrawable(false);
        if (backgroundDrawable != null) {
            backgroundDrawable.k(strokeWidth);
            backgroundDrawable.setState(button.getDrawableState());
        }

    }

    public void updateCornerRadius() {
        var backgroundDrawable = getBackgroundDrawable(false);
        var backgroundDrawable2 = getBackgroundDrawable(true);
        if (backgroundDrawable != null) {
            float radius = (float) this.cornerRadius;
            var color = this.rippleColor;
            backgroundDrawable.a.j = radius;
            backgroundDrawable.invalidateSelf();
            backgroundDrawable.q(color);
            if (backgroundDrawable2 != null) {
                float radius2 = (float) this.cornerRadius;
                var color2 = this.useHighlightColor ? G0.a_2.G(2130968887, this.button) : 0;
                backgroundDrawable2.a.j = radius2;
                backgroundDrawable2.invalidateSelf();
                backgroundDrawable2.q(ColorStateList.valueOf(color2));
            }
        }
    }

}
