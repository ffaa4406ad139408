package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import kotlin.jvm.functions.Function0;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CustomViewInstrumentsData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.KvStore;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

public final class ViewOpacityAction implements Function0 {
    public final String condition;

    public final int mode;

    public final String tag;
    public final int transparency;
    public final int viewType;

    public ViewOpacityAction(int transparency, int viewType, int mode, String tag, String condition) {
        this.mode = mode;
        this.tag = tag;
        this.transparency = transparency;
        this.condition = condition;
        this.viewType = viewType;
    }

    @Override
    public final Object invoke() {
        int constant;
        String condition = this.condition;
        String tag = this.tag;
        int transparency = this.transparency;
        // Mode 0 also sends the background transparency; other modes send only the view type.
        switch (mode) {
            case 0:
                constant = Constants.VALUE;
                KvStore.putString(tag, String.valueOf(transparency));
                if (KvStore.isEnabled(condition)) {
                    EventBus dispatcher = EventBus.getDefault();
                    String event = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData data = new CustomViewInstrumentsData();
                    data.setOperationType(3);
                    data.setViewType(viewType);
                    data.setBgTransparency(transparency);
                    dispatcher.post(new EventBusData(event, data));
                }
                return Unit.INSTANCE;
            default:
                constant = Constants.VALUE;
                KvStore.putString(tag, String.valueOf(transparency));
                if (KvStore.isEnabled(condition)) {
                    EventBus dispatcher = EventBus.getDefault();
                    String event = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData data = new CustomViewInstrumentsData();
                    data.setOperationType(4);
                    data.setViewType(viewType);
                    dispatcher.post(new EventBusData(event, data));
                }
                return Unit.INSTANCE;
        }
    }
}
