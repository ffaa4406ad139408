package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.R;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.ui.float_dialog.ModeDialog;
import com.priroria.desktop.ui.float_dialog.OptionDialog3;
import com.priroria.desktop.ui.float_dialog.FloatWidgetDialog;
import com.priroria.desktop.ui.float_dialog.RegionCaptureDialog;
import org.greenrobot.eventbus.EventBus;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import unnamed.UiUtils;

public final class SwitchItemCallback implements Function0 {

    public final SettingActionSink owner;
    public final int index;
    public final SettingSwitchItemData holder;
    public SwitchItemCallback(SettingActionSink actionSink, SettingSwitchItemData item, int index) {
        this.index = index;

        owner = actionSink;
        holder = item;
    }
    @Override
    public final Object invoke() {
        Unit unit = Unit.INSTANCE;
        SettingSwitchItemData holder = this.holder;
        SettingActionSink owner = this.owner;

        switch (index) {
            case 0: {
                owner.applyItem(holder);
                return unit;
            }
            case 1: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 0);
                dialog.show(7, UiUtils.getLocalizedString(R.string.setting_template));
                return unit;
            }
            case 2: {
                owner.applyItem(holder);
                return unit;
            }
            case 3: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 2);
                dialog.show(8, UiUtils.getLocalizedString(R.string.setting_ocr_engine));
                return unit;
            }
            case 4: {
                owner.applyItem(holder);
                return unit;
            }
            case 5: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 4);
                dialog.show(9, UiUtils.getLocalizedString(R.string.setting_ocr_delay));
                return unit;
            }
            case 6: {
                owner.applyItem(holder);
                return unit;
            }
            case 7: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 6);
                dialog.show(10, UiUtils.getLocalizedString(R.string.setting_hide_dialog_delay));
                return unit;
            }
            case 8: {
                owner.applyItem(holder);
                return unit;
            }
            case 9: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 8);
                dialog.show(17, UiUtils.getLocalizedString(R.string.setting_capture_mode));
                return unit;
            }
            case 10: {
                owner.applyItem(holder);
                return unit;
            }
            case 11: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 10);
                dialog.show(16, UiUtils.getLocalizedString(R.string.setting_capture_duration));
                return unit;
            }
            case 12: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            case 13: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 12);
                dialog.show(11, UiUtils.getLocalizedString(R.string.setting_recording_louder));
                return unit;
            }
            case 14: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            case 15: {
                OptionDialog3 dialog = new OptionDialog3();
                dialog.callback = new SwitchItemCallback(owner, this.holder, 14);
                dialog.show(12, UiUtils.getLocalizedString(R.string.setting_recording_mic));
                return unit;
            }
            case 16: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            case 17: {
                ModeDialog dialog = new ModeDialog();
                dialog.onConfirmed = new SwitchItemCallback(owner, this.holder, 16);
                dialog.show(1, UiUtils.getLocalizedString(R.string.setting_local_file));
                return unit;
            }
            case 18: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            case 19: {
                ModeDialog dialog = new ModeDialog();
                dialog.onConfirmed = new SwitchItemCallback(owner, this.holder, 18);
                dialog.show(2, UiUtils.getLocalizedString(R.string.setting_server));
                return unit;
            }
            case 20: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            case 21: {
                FloatWidgetDialog dialog = new FloatWidgetDialog();
                dialog.onConfirmed = new SwitchItemCallback(owner, this.holder, 20);
                dialog.show(1, UiUtils.getLocalizedString(R.string.setting_screen_info));
                return unit;
            }
            case 22: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            case 23: {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{})));
                FloatWidgetDialog dialog = new FloatWidgetDialog();
                dialog.onConfirmed = new SwitchItemCallback(owner, this.holder, 22);
                dialog.show(2, UiUtils.getLocalizedString(R.string.setting_capture_point));
                return unit;
            }
            case 24: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            case 25: {
                RegionCaptureDialog dialog = new RegionCaptureDialog();
                dialog.onConfirmed = new SwitchItemCallback(owner, this.holder, 24);
                dialog.show(1, UiUtils.getLocalizedString(R.string.setting_region_capture));
                return unit;
            }
            case 26: {
                owner.applyItem(holder);
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                return unit;
            }
            default: {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{})));
                RegionCaptureDialog dialog = new RegionCaptureDialog();
                dialog.onConfirmed = new SwitchItemCallback(owner, this.holder, 26);
                dialog.show(2, UiUtils.getLocalizedString(R.string.setting_round_capture));
                return unit;
            }
        }
    }
}
