package app.action;

import android.graphics.drawable.Drawable;

import com.priroria.desktop.R;
import com.priroria.desktop.utils.ViewUtils;

import app.base.BaseAction;

// 关闭动作
public final class DismissAction extends BaseAction {
    @Override
    public final int getId() {
        return 2;
    }

    @Override
    public final Drawable getIcon() {
        return BaseAction.loadDrawable(R.drawable.ic_window_outline);
    }

    @Override
    public final void execute() {
        ViewUtils.open(null);
    }
}
