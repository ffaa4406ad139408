package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import android.content.Intent;

import app.tasks.StringFormatter;
import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CustomViewInstrumentsData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.service.NormalNaviFloatingService;
import com.priroria.desktop.utils.CoreHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.TtsManager;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.RangesKt;
import org.greenrobot.eventbus.EventBus;
import unnamed.UiUtils;
import widget.ContentView;

public final class SettingItemAction implements Function0 {
    public final int type;
    public final SettingSwitchItemData item;
    public final int value;

    public SettingItemAction(SettingSwitchItemData data, int value, int actionType) {
        this.type = actionType;
        this.item = data;
        this.value = value;
    }

    /** Saves the changed setting value and, where enabled, forwards the new layout to the instruments view. */
    @Override
    public Object invoke() {
        // Every action reads the shared item state first.
        int state = ChildItemGuard.state;
        switch (this.type) {
            case 0:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    int scale = StringFormatter.decodeInt(new byte[]{});
                    EventBus eventBus = EventBus.getDefault();
                    String event = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config = LogFormatter.createConfig(2, 4);
                    LogFormatter.applySavedX(new byte[]{}, config);
                    LogFormatter.applySavedY(new byte[]{}, config);
                    config.setWidth(scale * 120 / 100);
                    config.setHeight(scale * 70 / 100);
                    LogFormatter.postConfig(event, config, eventBus);
                    break;
                }
                break;
            case 1:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus1 = EventBus.getDefault();
                    String event1 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config1 = new CustomViewInstrumentsData();
                    config1.setOperationType(3);
                    config1.setViewType(4);
                    config1.setBgTransparency(this.value);
                    LogFormatter.postConfig(event1, config1, eventBus1);
                    break;
                }
                break;
            case 2:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                break;
            case 3:
                KvStore.putString(this.item.getKey(), String.valueOf(RangesKt.coerceIn(this.value, 0, 100)));
                break;
            case 4:
                KvStore.putString(this.item.getKey(), String.valueOf(RangesKt.coerceIn(this.value, 50, 400)));
                TtsManager.Companion companion = TtsManager.Companion;
                companion.getInstance(App.Companion.getContext()).refresh();
                break;
            case 5:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value / 100.0f));
                if (this.value > 0) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    break;
                }
                break;
            case 6:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value * 10));
                App.Companion.getContext().startService(new Intent(App.Companion.getContext(), NormalNaviFloatingService.class).setAction(StringDecoder.decode(new byte[]{})));
                break;
            case 7:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value * 10));
                CoreHolder coreHolder = CoreHolder.Companion.getInstance();
                if (coreHolder.showing) {
                    ContentView contentView = coreHolder.contentView;
                    if (contentView != null) {
                        contentView.setContentScale(CoreHolder.currentContentScale());
                        coreHolder.updateLayout();
                    }
                    break;
                }
                break;
            case 8:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus8 = EventBus.getDefault();
                    String event8 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config8 = new CustomViewInstrumentsData();
                    config8.setOperationType(2);
                    config8.setViewType(0);
                    config8.setX(this.value);
                    LogFormatter.applySavedY(new byte[]{}, config8);
                    int scale8 = StringFormatter.decodeInt(new byte[]{});
                    config8.setWidth((int) UiUtils.getDimensionPx(2131165685) * scale8 / 100);
                    config8.setHeight((int) UiUtils.getDimensionPx(2131165457) * scale8 / 100);
                    LogFormatter.postConfig(event8, config8, eventBus8);
                    break;
                }
                break;
            case 9:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus9 = EventBus.getDefault();
                    String event9 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config9 = LogFormatter.createConfig(2, 0);
                    config9.setX(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
                    config9.setY(this.value);
                    int scale9 = StringFormatter.decodeInt(new byte[]{});
                    config9.setWidth((int) UiUtils.getDimensionPx(2131165685) * scale9 / 100);
                    config9.setHeight((int) UiUtils.getDimensionPx(2131165457) * scale9 / 100);
                    LogFormatter.postConfig(event9, config9, eventBus9);
                    break;
                }
                break;
            case 10:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus10 = EventBus.getDefault();
                    String event10 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config10 = LogFormatter.createConfig(2, 0);
                    LogFormatter.applySavedX(new byte[]{}, config10);
                    LogFormatter.applySavedY(new byte[]{}, config10);
                    config10.setWidth((int) UiUtils.getDimensionPx(2131165685) * this.value / 100);
                    config10.setHeight((int) UiUtils.getDimensionPx(2131165457) * this.value / 100);
                    LogFormatter.postConfig(event10, config10, eventBus10);
                    break;
                }
                break;
            case 11:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus11 = EventBus.getDefault();
                    String event11 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config11 = new CustomViewInstrumentsData();
                    config11.setOperationType(3);
                    config11.setViewType(0);
                    config11.setBgTransparency(this.value);
                    LogFormatter.postConfig(event11, config11, eventBus11);
                    break;
                }
                break;
            case 12:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus12 = EventBus.getDefault();
                    String event12 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config12 = LogFormatter.createConfig(2, 1);
                    LogFormatter.applySavedX(new byte[]{}, config12);
                    LogFormatter.applySavedY(new byte[]{}, config12);
                    config12.setWidth(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
                    config12.setHeight(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
                    eventBus12.post(new EventBusData(event12, config12));
                    break;
                }
                break;
            case 13:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus13 = EventBus.getDefault();
                    String event13 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config13 = new CustomViewInstrumentsData();
                    config13.setOperationType(3);
                    config13.setViewType(1);
                    config13.setBgTransparency(this.value);
                    LogFormatter.postConfig(event13, config13, eventBus13);
                    break;
                }
                break;
            case 14:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus14 = EventBus.getDefault();
                    String event14 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config14 = LogFormatter.createConfig(4, 1);
                    config14.setNormalTextSize(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
                    config14.setCurrentTextSize(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
                    config14.setDividerHeight(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
                    config14.setStrokeWidth(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
                    eventBus14.post(new EventBusData(event14, config14));
                    break;
                }
                break;
            case 15:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                break;
            case 16:
                int ratioValue = this.value;
                KvStore.putString(this.item.getKey(), String.valueOf(ratioValue / 100.0f));
                if (ratioValue > 0) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    break;
                }
                break;
            case 17:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                break;
            case 18:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    int scale18 = StringFormatter.decodeInt(new byte[]{});
                    EventBus eventBus18 = EventBus.getDefault();
                    String event18 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config18 = LogFormatter.createConfig(2, 2);
                    LogFormatter.applySavedX(new byte[]{}, config18);
                    LogFormatter.applySavedY(new byte[]{}, config18);
                    config18.setWidth(scale18 * 100 / 100);
                    config18.setHeight(scale18 * 60 / 100);
                    LogFormatter.postConfig(event18, config18, eventBus18);
                    break;
                }
                break;
            case 19:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBus19 = EventBus.getDefault();
                    String event19 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config19 = new CustomViewInstrumentsData();
                    config19.setOperationType(3);
                    config19.setViewType(2);
                    config19.setBgTransparency(this.value);
                    LogFormatter.postConfig(event19, config19, eventBus19);
                    break;
                }
                break;
            case 20:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    int scale20 = StringFormatter.decodeInt(new byte[]{});
                    EventBus eventBus20 = EventBus.getDefault();
                    String event20 = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData config20 = LogFormatter.createConfig(2, 3);
                    LogFormatter.applySavedX(new byte[]{}, config20);
                    LogFormatter.applySavedY(new byte[]{}, config20);
                    config20.setWidth(scale20 * 100 / 100);
                    config20.setHeight(scale20 * 60 / 100);
                    LogFormatter.postConfig(event20, config20, eventBus20);
                    break;
                }
                break;
            default:
                KvStore.putString(this.item.getKey(), String.valueOf(this.value));
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    EventBus eventBusDefault = EventBus.getDefault();
                    String eventDefault = StringDecoder.decode(new byte[]{});
                    CustomViewInstrumentsData configDefault = new CustomViewInstrumentsData();
                    configDefault.setOperationType(3);
                    configDefault.setViewType(3);
                    configDefault.setBgTransparency(this.value);
                    LogFormatter.postConfig(eventDefault, configDefault, eventBusDefault);
                    break;
                }
                break;
        }
        return Unit.INSTANCE;
    }
}
