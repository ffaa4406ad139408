package app.desktop.click;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;
import app.tasks.StringFormatter;
import org.greenrobot.eventbus.EventBus;

/**
 * 独立点击监听器：通过 mode 区分三种点击处理
 */
public final class TopBarItemClickListener implements View.OnClickListener {
    public final TopBarItemHolder holder;
    public final int mode;

    public TopBarItemClickListener(TopBarItemHolder holder, int mode) {
        this.holder = holder;
        this.mode = mode;
    }

    @Override
    public final void onClick(View v) {
        switch (mode) {
            case 0: {
                int i = TopBarItemHolder.layout;
                AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.get();
                Context context = v.getContext();
                StringFormatter.track(new byte[]{}, context, appContextHolder, context);
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(
                            StringDecoder.decode(new byte[]{}),
                            LogFormatter.format(
                                    holder.getBindingAdapterPosition(),
                                    "delete index=",
                                    "--sortId=",
                                    holder.item != null ? holder.item.getSortId() : null,
                                    "OnClick"
                            )
                    );
                    EventBus.getDefault()
                            .post(new EventBusData(StringDecoder.decode(new byte[]{}), holder.item));
                }
                break;
            }
            case 1: {
                int i2 = TopBarItemHolder.layout;
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(
                            StringDecoder.decode(new byte[]{}),
                            LogFormatter.format(
                                    holder.getBindingAdapterPosition(),
                                    "delete index=",
                                    "--sortId=",
                                    holder.item != null ? holder.item.getSortId() : null,
                                    "OnClick"
                            )
                    );
                    EventBus.getDefault()
                            .post(new EventBusData(StringDecoder.decode(new byte[]{}), holder.item));
                }
                break;
            }
            default: {
                int i3 = TopBarItemHolder.layout;
                if (AppConfig.isEditMode) {
                    SettingBackupDefaults.writeLog(
                            StringDecoder.decode(new byte[]{}),
                            LogFormatter.format(
                                    holder.getBindingAdapterPosition(),
                                    "delete index=",
                                    "--sortId=",
                                    holder.item != null ? holder.item.getSortId() : null,
                                    "OnClick"
                            )
                    );
                    EventBus.getDefault()
                            .post(new EventBusData(StringDecoder.decode(new byte[]{}), holder.item));
                }
                break;
            }
        }
    }
}
