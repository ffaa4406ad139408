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

import app.binding.LinkageHost;
import org.greenrobot.eventbus.EventBus;

/**
 * 独立点击监听器：点击卡片视图时，调试模式下记录日志并发送 EventBusData
 */
public final class BarItemClickListener implements View.OnClickListener {
    public final LinkageHost bar;
    public final CardClickListener2 holder;

    public BarItemClickListener(LinkageHost bar, CardClickListener2 holder) {
        this.bar = bar;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.get();
        Context context = v.getContext();
        StringFormatter.track(new byte[]{}, context, appContextHolder, context);
        if (v.equals(bar.cardView)) {
            AppContextHolder appContextHolder1 = AppContextHolder.AppContainerHolder.get();
            Context context1 = v.getContext();
            StringFormatter.track(new byte[]{}, context1, appContextHolder1, context1);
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
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), holder.item));
            }
        }
    }
}
