package app.action;

import android.graphics.drawable.Drawable;

import com.priroria.desktop.R;
import com.priroria.desktop.utils.CarAccessibilityActions;

import app.base.BaseAction;

// 清理动作
public final class CleanAction extends BaseAction {
    @Override
    public final int getId() {
        return 0;
    }

    @Override
    public final Drawable getIcon() {
        return BaseAction.loadDrawable(R.drawable.outline_cleaning_services_24);
    }

    @Override
    public final void execute() {
        CarAccessibilityActions.back();
    }
}
