package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import kotlin.jvm.functions.Function0;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CustomViewInstrumentsData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.KvStore;
import org.greenrobot.eventbus.EventBus;
import kotlin.Unit;

public final class ViewBoundsAction implements Function0 {
    public final int index;
    public final String tag;
    public final String sizeSource;
    public final String xSource;

    public final int viewType;

    public final String ySource;

    public final String condition;

    public ViewBoundsAction(int index, String tag, String condition, String sizeSource, String xSource, int viewType, String ySource) {
        this.tag = tag;
        this.index = index;
        this.condition = condition;
        this.sizeSource = sizeSource;
        this.viewType = viewType;
        this.xSource = xSource;
        this.ySource = ySource;
    }

    @Override
    public final Object invoke() {
        int constant;
        constant = Constants.VALUE;
        String value = String.valueOf(index);
        KvStore.putString(this.tag, value);
        if (!KvStore.isEnabled(this.condition)) {
            return Unit.INSTANCE;
        }
        int size = Integer.parseInt(KvStore.getString(this.sizeSource));
        EventBus dispatcher = EventBus.getDefault();
        String event = StringDecoder.decode(new byte[]{});
        CustomViewInstrumentsData data = new CustomViewInstrumentsData();
        data.setOperationType(2);
        data.setViewType(viewType);
        data.setX(Integer.parseInt(KvStore.getString(xSource)));
        data.setY(Integer.parseInt(KvStore.getString(ySource)));
        // Size is a percentage of the 240x44 base bounds.
        data.setWidth(size * 240 / 100);
        data.setHeight(size * 44 / 100);
        dispatcher.post(new EventBusData(event, data));
        return Unit.INSTANCE;
    }
}
