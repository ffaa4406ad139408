package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.AVMCameraData;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.ui.float_dialog.ActionClickListener;
import com.priroria.desktop.ui.float_dialog.TimeRangeDialog;
import com.priroria.desktop.ui.float_dialog.FieldSetterCallback;
import com.priroria.desktop.ui.float_dialog.ActionCallbacks;
import com.priroria.desktop.ui.float_dialog.FloatMenuDialog2;
import com.priroria.desktop.ui.float_dialog.GridSizeDialog;
import com.priroria.desktop.ui.float_dialog.OptionDialog3;
import com.priroria.desktop.ui.float_dialog.SettingActionHandler;
import com.priroria.desktop.ui.float_dialog.TimeEditDialog;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ScreenUtils;
import com.priroria.desktop.view.ConfigSliderView;
import com.priroria.desktop.view.MiSansTextView;
import com.priroria.desktop.view.wheelpicker.WheelPicker;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import app.desktop.click.DialogClickListener;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IntIterator;
import databinding.ItemBinding2;
import databinding.TimeWheelBinding;
import org.greenrobot.eventbus.EventBus;
import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.ranges.IntProgressionIterator;
import kotlin.ranges.IntRange;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;
import app.tasks.StringFormatter;
import unnamed.UiUtils;

public final class SettingItemClickAction implements Function0 {
    public final int caseIndex;
    public final SettingActionSink holder;
    public final SettingSwitchItemData switchItem;

    public SettingItemClickAction(SettingActionSink holder, SettingSwitchItemData settingSwitchItemData, int caseIndex) {
        this.caseIndex = caseIndex;
        this.holder = holder;
        this.switchItem = settingSwitchItemData;
    }

    @Override
    public final Object invoke() {
        SettingSwitchItemData settingSwitchItemData = this.switchItem;
        SettingActionSink settingActionSink = this.holder;
        Unit unitValue = Unit.INSTANCE;
        switch (this.caseIndex) {
            case 0: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 1:
                OptionDialog3 optionDialog = new OptionDialog3();
                optionDialog.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 0);
                optionDialog.show(5, UiUtils.getLocalizedString(2131887430));
                break;
            case 2: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 3:
                OptionDialog3 optionDialog2 = new OptionDialog3();
                optionDialog2.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 2);
                optionDialog2.show(55, UiUtils.getLocalizedString(2131887428));
                break;
            case 4: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                EventBus eventBus = EventBus.getDefault();
                String eventKey = StringDecoder.decode(new byte[]{});
                AVMCameraData avmCameraData = new AVMCameraData();
                avmCameraData.setOperationType(4);
                eventBus.post(new EventBusData(eventKey, avmCameraData));
                break;
            }
            case 5:
                GridSizeDialog gridSizeDialog = new GridSizeDialog();
                gridSizeDialog.onSaved = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 4);
                String localizedString = UiUtils.getLocalizedString(2131887426);
                if (gridSizeDialog.isShowing) {
                    gridSizeDialog.dismiss();
                    break;
                } else {
                    gridSizeDialog.dimBehind = true;
                    gridSizeDialog.windowGravity = 16;
                    gridSizeDialog.cancelable = true;
                    gridSizeDialog.setPosition(17, 0, 0);
                    ItemBinding2 binding = (ItemBinding2) gridSizeDialog.binding;
                    if (binding != null) {
                        binding.root.setBackgroundResource(
                                AppConfig.settings.isUiMode() ? 2131230948 : 2131230949);
                        StringDecoder.decode(new byte[]{});
                        UiUtils.setTextViewColor(binding.titleView);
                        StringDecoder.decode(new byte[]{});
                        UiUtils.setTextViewColor(binding.labelLeft);
                        StringDecoder.decode(new byte[]{});
                        UiUtils.setTextViewColor(binding.labelRight);
                        ConfigSliderView configSliderView = binding.sliderA;
                        configSliderView.reset();
                        ConfigSliderView configSliderView2 = binding.sliderB;
                        configSliderView2.reset();
                        ConfigSliderView configSliderView3 = binding.sliderC;
                        configSliderView3.reset();
                        ConfigSliderView configSliderView5 = binding.sliderD;
                        configSliderView5.reset();
                        ConfigSliderView configSliderView4 = binding.sliderE;
                        configSliderView4.reset();
                        ConfigSliderView configSliderView6 = binding.sliderF;
                        configSliderView6.reset();
                        binding.titleView.setText(localizedString);
                        String localizedString2 = UiUtils.getLocalizedString(2131886157);
                        MiSansTextView miSansTextView = binding.actionButton;
                        miSansTextView.setText(localizedString2);
                        int readInt = StringFormatter.readInt(new byte[]{});
                        gridSizeDialog.columns = readInt < 1 ? 1 : readInt;
                        int readInt2 = StringFormatter.readInt(new byte[]{});
                        if (readInt2 < 1) {
                            readInt2 = 1;
                        }
                        gridSizeDialog.rows = readInt2;
                        gridSizeDialog.horizontalSpacing = RangesKt.coerceIn(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))), 0, 31);
                        gridSizeDialog.verticalSpacing = RangesKt.coerceIn(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))), 0, 31);
                        int readInt3 = StringFormatter.readInt(new byte[]{});
                        gridSizeDialog.horizontalPadding = readInt3 < 0 ? 0 : readInt3;
                        int readInt4 = StringFormatter.readInt(new byte[]{});
                        if (readInt4 < 0) {
                            readInt4 = 0;
                        }
                        gridSizeDialog.verticalPadding = readInt4;
                        configSliderView.setValueFrom(1.0f);
                        configSliderView2.setValueFrom(1.0f);
                        configSliderView3.setValueFrom(0.0f);
                        configSliderView4.setValueFrom(0.0f);
                        configSliderView5.setValueFrom(0.0f);
                        configSliderView6.setValueFrom(0.0f);
                        // Size sliders reach at least 1000 and cover the screen and the stored sizes
                        int[] elements = {ScreenUtils.getOrientedScreenWidth(), ScreenUtils.getScreenHeight(), gridSizeDialog.columns, gridSizeDialog.rows};
                        int max = 1000;
                        for (int i = 0; i < 4; i++) {
                            max = Math.max(max, elements[i]);
                        }
                        float max2 = max;
                        configSliderView.setValueTo(max2);
                        configSliderView2.setValueTo(max2);
                        configSliderView3.setValueTo(31.0f);
                        configSliderView4.setValueTo(31.0f);
                        float max3 = Math.max(360, Math.max(gridSizeDialog.horizontalPadding, gridSizeDialog.verticalPadding));
                        configSliderView5.setValueTo(max3);
                        configSliderView6.setValueTo(max3);
                        configSliderView.setValueFormatter(new SettingActionHandler(14));
                        configSliderView2.setValueFormatter(new SettingActionHandler(15));
                        configSliderView5.setValueFormatter(new SettingActionHandler(16));
                        configSliderView6.setValueFormatter(new SettingActionHandler(17));
                        configSliderView.setValue(gridSizeDialog.columns);
                        configSliderView2.setValue(gridSizeDialog.rows);
                        configSliderView3.setValue(gridSizeDialog.horizontalSpacing);
                        configSliderView4.setValue(gridSizeDialog.verticalSpacing);
                        configSliderView5.setValue(gridSizeDialog.horizontalPadding);
                        configSliderView6.setValue(gridSizeDialog.verticalPadding);
                        configSliderView.setOnValueChangeListener(new FieldSetterCallback(gridSizeDialog, binding, 1));
                        configSliderView2.setOnValueChangeListener(new FieldSetterCallback(gridSizeDialog, binding, 2));
                        configSliderView3.setOnValueChangeListener(new FieldSetterCallback(gridSizeDialog, binding, 3));
                        configSliderView4.setOnValueChangeListener(new FieldSetterCallback(gridSizeDialog, binding, 4));
                        configSliderView5.setOnValueChangeListener(new FieldSetterCallback(gridSizeDialog, binding, 5));
                        configSliderView6.setOnValueChangeListener(new FieldSetterCallback(gridSizeDialog, binding, 0));
                        gridSizeDialog.bindViews(binding);
                        miSansTextView.setOnClickListener(new ActionClickListener(gridSizeDialog, 16));
                        break;
                    } else {
                        break;
                    }
                }
            case 6: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 7:
                TimeEditDialog timeEditDialog = new TimeEditDialog();
                timeEditDialog.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 6);
                timeEditDialog.show(1, UiUtils.getLocalizedString(2131887422));
                break;
            case 8: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 9:
                TimeEditDialog timeEditDialog2 = new TimeEditDialog();
                timeEditDialog2.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 8);
                timeEditDialog2.show(2, UiUtils.getLocalizedString(2131887424));
                break;
            case 10: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 11:
                TimeEditDialog timeEditDialog3 = new TimeEditDialog();
                timeEditDialog3.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 10);
                timeEditDialog3.show(3, UiUtils.getLocalizedString(2131887423));
                break;
            case 12: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 13:
                TimeEditDialog timeEditDialog4 = new TimeEditDialog();
                timeEditDialog4.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 12);
                timeEditDialog4.show(4, UiUtils.getLocalizedString(2131887425));
                break;
            case 14: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 15:
                TimeRangeDialog exportDialog = new TimeRangeDialog();
                exportDialog.onSaved = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 14);
                if (!exportDialog.isShowing) {
                    exportDialog.cancelable = true;
                    exportDialog.setPosition(17, 0, 0);
                    TimeWheelBinding binding2 = (TimeWheelBinding) exportDialog.binding;
                    if (binding2 != null) {
                        binding2.root.setBackgroundResource(
                                AppConfig.settings.isUiMode() ? 2131230948 : 2131230949);
                        StringDecoder.decode(new byte[]{});
                        UiUtils.setTextViewColor(binding2.titleStart);
                        StringDecoder.decode(new byte[]{});
                        UiUtils.setTextViewColor(binding2.titleMiddle);
                        StringDecoder.decode(new byte[]{});
                        UiUtils.setTextViewColor(binding2.titleEnd);
                        // Two-digit labels 00..59 for minutes; the first 24 serve as hours
                        IntRange intRange = new IntRange(0, 59);
                        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(intRange, 10));
                        Iterator it = intRange.iterator();
                        while (((IntProgressionIterator) it).hasNext()) {
                            int nextInt = ((IntIterator) it).nextInt();
                            arrayList.add(StringsKt.padStart(String.valueOf(nextInt), 2, '0'));
                        }
                        List hours = CollectionsKt.take(arrayList, 24);
                        WheelPicker wheelPicker = binding2.startHour;
                        wheelPicker.setData(hours);
                        WheelPicker wheelPicker2 = binding2.endHour;
                        wheelPicker2.setData(hours);
                        WheelPicker wheelPicker3 = binding2.startMinute;
                        wheelPicker3.setData(arrayList);
                        WheelPicker wheelPicker4 = binding2.endMinute;
                        wheelPicker4.setData(arrayList);
                        Pair parseTimeParts = TimeRangeDialog.parseTimeParts(6, KvStore.getString(StringDecoder.decode(new byte[]{})));
                        Pair parseTimeParts2 = TimeRangeDialog.parseTimeParts(18, KvStore.getString(StringDecoder.decode(new byte[]{})));
                        wheelPicker.setSelectedItemPosition(((Number) parseTimeParts.getFirst()).intValue());
                        wheelPicker3.setSelectedItemPosition(((Number) parseTimeParts.getSecond()).intValue());
                        wheelPicker2.setSelectedItemPosition(((Number) parseTimeParts2.getFirst()).intValue());
                        wheelPicker4.setSelectedItemPosition(((Number) parseTimeParts2.getSecond()).intValue());
                        int color = App.Companion.getContext().getColor(AppConfig.settings.isUiMode() ? 2131099681 : 2131100523);
                        int color2 = App.Companion.getContext().getColor(2131099785);
                        Iterator it2 = ArraysKt.asList(new WheelPicker[]{wheelPicker, wheelPicker3, wheelPicker2, wheelPicker4}).iterator();
                        while (it2.hasNext()) {
                            WheelPicker wheelPicker5 = (WheelPicker) it2.next();
                            wheelPicker5.setSelectedItemTextColor(color);
                            wheelPicker5.setItemTextColor(color2);
                        }
                        binding2.cancelButton.setOnClickListener(new ActionClickListener(exportDialog, 25));
                        binding2.confirmButton.setOnClickListener(new DialogClickListener(exportDialog, 27, binding2));
                        break;
                    } else {
                        break;
                    }
                } else {
                    break;
                }
            case 16:
                ActionCallbacks floatDialog = new ActionCallbacks();
                floatDialog.mode = 5;
                floatDialog.onAttach = new SettingSwitchCallback(settingActionSink, 0, settingSwitchItemData);
                floatDialog.show();
                break;
            case 17: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 18: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 19:
                OptionDialog3 optionDialog3 = new OptionDialog3();
                optionDialog3.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 18);
                optionDialog3.show(1, UiUtils.getLocalizedString(2131887460));
                break;
            case 20: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 21:
                OptionDialog3 optionDialog4 = new OptionDialog3();
                optionDialog4.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 20);
                optionDialog4.show(4, UiUtils.getLocalizedString(2131887458));
                break;
            case 22:
                OptionDialog3 optionDialog5 = new OptionDialog3();
                optionDialog5.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 17);
                optionDialog5.show(15, UiUtils.getLocalizedString(2131887416));
                break;
            case 23: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 24: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 25:
                OptionDialog3 optionDialog6 = new OptionDialog3();
                optionDialog6.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 24);
                optionDialog6.show(2, UiUtils.getLocalizedString(2131887456));
                break;
            case 26: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            case 27:
                FloatMenuDialog2 popupMenu = new FloatMenuDialog2();
                popupMenu.settingItem = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 26);
                popupMenu.mode = 8;
                popupMenu.onShow();
                break;
            case 28: {
                int flag = SettingActionSink.flag;
                settingActionSink.dispatch(settingSwitchItemData);
                break;
            }
            default:
                OptionDialog3 optionDialog7 = new OptionDialog3();
                optionDialog7.callback = new SettingItemClickAction(settingActionSink, settingSwitchItemData, 28);
                optionDialog7.show(3, UiUtils.getLocalizedString(2131887415));
                break;
        }
        return unitValue;
    }
}
