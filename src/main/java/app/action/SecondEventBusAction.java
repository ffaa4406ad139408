package app.action;

import android.graphics.drawable.Drawable;

import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;

import app.base.BaseAction;
import org.greenrobot.eventbus.EventBus;

public final class SecondEventBusAction extends BaseAction {
    @Override
    public final int getId() {
        return 4;
    }

    @Override
    public final Drawable getIcon() {
        return BaseAction.loadDrawable(R.drawable.ic_cpu_outline2);
    }

    @Override
    public final void execute() {
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
    }
}
