package app.action;

import android.graphics.drawable.Drawable;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.utils.SettingBackupDefaults;

import app.base.BaseAction;
import unnamed.UiUtils;

// 主页动作
public final class HomeAction extends BaseAction {
    @Override
    public final int getId() {
        return 1;
    }

    @Override
    public final Drawable getIcon() {
        return BaseAction.loadDrawable(R.drawable.outline_home_24);
    }

    @Override
    public final void execute() {
        SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}),
            "home" + CarAccessibilityService.Companion.getInstance());
        if (CarAccessibilityService.Companion.getInstance() != null) {
            CarAccessibilityService instance = CarAccessibilityService.Companion.getInstance();
            if (instance != null) {
                instance.homeCompulsory();
            }
        } else {
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.accessibility_service_not_enabled));
        }
    }
}
