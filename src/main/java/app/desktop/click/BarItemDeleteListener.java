package app.desktop.click;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;
import app.tasks.StringFormatter;

import app.binding.FragmentHost;
import org.greenrobot.eventbus.EventBus;

/**
 * 独立删除监听器：点击卡片视图时，调试模式下记录日志并发送 EventBusData
 */
public final class BarItemDeleteListener implements android.view.View.OnClickListener {
    public final FragmentHost bar;
    public final SettingCallbackF holder;

    public BarItemDeleteListener(FragmentHost bar, SettingCallbackF holder) {
        this.bar = bar;
        this.holder = holder;
    }

    @Override
    public final void onClick(android.view.View v) {
        AppContextHolder appContextHolder = AppContextHolder.AppContainerHolder.get();
        android.content.Context context = v.getContext();
        StringFormatter.track(new byte[]{}, context, appContextHolder, context);
        if (v.equals(bar.cardView)) {
            AppContextHolder appContextHolder1 = AppContextHolder.AppContainerHolder.get();
            android.content.Context context1 = v.getContext();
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
