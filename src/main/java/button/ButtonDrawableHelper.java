package button;

import com.google.android.material.color.MaterialColors;
import com.google.android.material.ripple.RippleUtils;
import com.google.android.material.shape.MaterialShapeDrawable;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.google.android.material.shape.Shapeable;

import android.content.res.ColorStateList;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.InsetDrawable;
import android.graphics.drawable.LayerDrawable;
import android.graphics.drawable.RippleDrawable;

import com.google.android.material.button.MaterialButton;

public final class ButtonDrawableHelper {
    public final MaterialButton button;
    public ShapeAppearanceModel shapeModel;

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
    public MaterialShapeDrawable rippleMask;

    public ButtonDrawableHelper(MaterialButton button, ShapeAppearanceModel shapeHolder) {
        this.button = button;
        this.shapeModel = shapeHolder;
    }

    public Shapeable getRippleContent() {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 1) {
            return (rippleDrawable.getNumberOfLayers() > 2
                    ? (Shapeable) this.rippleDrawable.getDrawable(2)
                    : (Shapeable) this.rippleDrawable.getDrawable(1));
        } else {
            return null;
        }
    }

    // Layer 0 of the inset layer list is the highlight drawable, layer 1 the background.
    public MaterialShapeDrawable getBackgroundDrawable(boolean fromRipple) {
        if (rippleDrawable != null && rippleDrawable.getNumberOfLayers() > 0) {
            LayerDrawable ripple = (LayerDrawable) ((InsetDrawable) rippleDrawable.getDrawable(0)).getDrawable();
            return (MaterialShapeDrawable) ripple.getDrawable(fromRipple ? 0 : 1);
        } else {
            return null;
        }
    }

    public void setShapeModel(ShapeAppearanceModel model) {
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

        MaterialShapeDrawable background = new MaterialShapeDrawable(shapeModel);
        background.initializeElevationOverlay(button.getContext());
        background.setTintList(tintList);
        if (tintMode != null) {
            background.setTintMode(tintMode);
        }

        float cornerRadiusF = cornerRadius;
        ColorStateList strokeColorStateList = rippleColor;
        background.setStrokeWidth(cornerRadiusF);
        background.invalidateSelf();
        background.setStrokeColor(strokeColorStateList);

        MaterialShapeDrawable mask = new MaterialShapeDrawable(shapeModel);
        mask.setTint(0);

        float maskRadius = (float) cornerRadius;
        int strokeColorStateListHighlight = useHighlightColor
                ? MaterialColors.getColor(button, 2130968887)
                : 0;
        mask.setStrokeWidth(maskRadius);
        mask.invalidateSelf();
        mask.setStrokeColor(ColorStateList.valueOf(strokeColorStateListHighlight));

        rippleMask = new MaterialShapeDrawable(shapeModel);
        rippleMask.setTint(-1);

        ColorStateList stroke = RippleUtils.sanitizeRippleDrawableColor(strokeColor);

        rippleDrawable = new RippleDrawable(
                stroke,
                new InsetDrawable(
                        new LayerDrawable(
                                new Drawable[]{mask, background}
                        ), insetLeft, insetTop, insetRight, insetBottom
                ), rippleMask);
        button.setInternalBackground(rippleDrawable);

        MaterialShapeDrawable backgroundDrawable = getBackgroundDrawable(false);
        if (backgroundDrawable != null) {
            backgroundDrawable.setElevation(strokeWidth);
            backgroundDrawable.setState(button.getDrawableState());
        }

    }

    public void updateCornerRadius() {
        var backgroundDrawable = getBackgroundDrawable(false);
        var backgroundDrawable2 = getBackgroundDrawable(true);
        if (backgroundDrawable != null) {
            float radius = (float) this.cornerRadius;
            var color = this.rippleColor;
            backgroundDrawable.setStrokeWidth(radius);
            backgroundDrawable.invalidateSelf();
            backgroundDrawable.setStrokeColor(color);
            if (backgroundDrawable2 != null) {
                float radius2 = (float) this.cornerRadius;
                var color2 = this.useHighlightColor ? MaterialColors.getColor(this.button, 2130968887) : 0;
                backgroundDrawable2.setStrokeWidth(radius2);
                backgroundDrawable2.invalidateSelf();
                backgroundDrawable2.setStrokeColor(ColorStateList.valueOf(color2));
            }
        }
    }

}
