package app.database;


import android.database.sqlite.SQLiteTransactionListener;
import android.os.CancellationSignal;

import kotlin.collections.CollectionsKt;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.SettingSwitchItemData;
import com.priroria.desktop.data.setting.SettingSearchRegistry;

import kotlin.jvm.functions.Function0;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;

import kotlin.Lazy;

import unnamed.UiUtils;

public final class SettingItemsSupplier implements Function0 {

    public SettingItemsSupplier(int caseIndex) {
        this.caseIndex = caseIndex;
    }

    public final int caseIndex;

    /** SQLiteDatabase.getThreadSession(), resolved once by reflection (null where the platform lacks it). */
    private static final Lazy GET_THREAD_SESSION_METHOD = kotlin.LazyKt.lazy(new Function0<Object>() {
        @Override
        public Object invoke() {
            try {
                return android.database.sqlite.SQLiteDatabase.class.getDeclaredMethod("getThreadSession");
            } catch (Throwable th) {
                return null;
            }
        }
    });

    /**
     * Looks up beginTransaction(int, SQLiteTransactionListener, int, CancellationSignal) on the
     * return type of the lazily resolved method, or returns null.
     */
    private Object findBeginTransaction() {
        Object obj;
        try {
            Lazy lazy = GET_THREAD_SESSION_METHOD;

            Method method = (Method) lazy.getValue();
            if (method != null) {
                Class<?> actualClass = method.getReturnType();
                if (actualClass != null) {
                    return actualClass.getDeclaredMethod("beginTransaction", new Class[]{Integer.TYPE, SQLiteTransactionListener.class, Integer.TYPE, CancellationSignal.class});
                }
                obj = null;
            } else {
                obj = null;
            }
            return obj;
        }
        catch (Throwable th) {
            // Ignore exceptions and return null
            return null;
        }
    }

    @Override
    public final Object invoke() {
        boolean moreThanOne;

        switch (caseIndex) {
            case 0:
                return findBeginTransaction();
            case 1:

                SettingSearchRegistry settingSearchRegistry = SettingSearchRegistry.INSTANCE;
                Iterable<SettingSwitchItemData> items = SettingSearchRegistry.getAllItems();
                ArrayList arrayList = new ArrayList<String>(CollectionsKt.collectionSizeOrDefault(items, 10));
                Iterator iterator = items.iterator();
                while (iterator.hasNext()) {
                    arrayList.add(((SettingSwitchItemData) iterator.next()).getKey());
                }
                Collection uniqueKeys = CollectionsKt.distinct(arrayList);
                if ((uniqueKeys.size()) > 1) {
                    moreThanOne = true;
                } else {
                    moreThanOne = false;
                }
                return moreThanOne;

            default:
                // Builds the full list of searchable setting items
                SettingSwitchItemData[] settingSwitchItemDataArr = new SettingSwitchItemData[14];
                settingSwitchItemDataArr[0] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886716), UiUtils.getLocalizedString(2131886717), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[1] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886681), UiUtils.getLocalizedString(2131886682), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[2] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886615), UiUtils.getLocalizedString(2131886615), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[3] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886616), UiUtils.getLocalizedString(2131886616), StringDecoder.decode(new byte[]{}));

                settingSwitchItemDataArr[4] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886838), UiUtils.getLocalizedString(2131886839), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[4].setType(3);
                settingSwitchItemDataArr[4].setButtonText(UiUtils.getLocalizedString(2131886838));

                settingSwitchItemDataArr[5] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886841), UiUtils.getLocalizedString(2131886842), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[5].setType(3);
                settingSwitchItemDataArr[5].setButtonText(UiUtils.getLocalizedString(2131886841));

                settingSwitchItemDataArr[6] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886635), UiUtils.getLocalizedString(2131886889), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[6].setType(3);
                settingSwitchItemDataArr[6].setButtonText(UiUtils.getLocalizedString(2131886635));

                settingSwitchItemDataArr[7] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886751), UiUtils.getLocalizedString(2131886751), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[7].setType(3);
                settingSwitchItemDataArr[7].setButtonText(UiUtils.getLocalizedString(2131886751));

                settingSwitchItemDataArr[8] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886748), UiUtils.getLocalizedString(2131886748), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[8].setType(3);
                settingSwitchItemDataArr[8].setButtonText(UiUtils.getLocalizedString(2131886748));

                settingSwitchItemDataArr[9] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886628), UiUtils.getLocalizedString(2131886628), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[9].setType(3);
                settingSwitchItemDataArr[9].setButtonText(UiUtils.getLocalizedString(2131886628));
                settingSwitchItemDataArr[9].setHaveVip(true);

                settingSwitchItemDataArr[10] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886733), UiUtils.getLocalizedString(2131886733), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[10].setType(3);
                settingSwitchItemDataArr[10].setButtonText(UiUtils.getLocalizedString(2131886230));
                settingSwitchItemDataArr[10].setHaveVip(true);

                settingSwitchItemDataArr[11] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886286), UiUtils.getLocalizedString(2131886286), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[11].setType(3);
                settingSwitchItemDataArr[11].setButtonText(UiUtils.getLocalizedString(2131886285));

                settingSwitchItemDataArr[12] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131887592), UiUtils.getLocalizedString(2131887578), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[12].setType(3);
                settingSwitchItemDataArr[12].setButtonText(UiUtils.getLocalizedString(2131887574));

                settingSwitchItemDataArr[13] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131887224), UiUtils.getLocalizedString(2131887225), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr[13].setType(3);
                settingSwitchItemDataArr[13].setButtonText(UiUtils.getLocalizedString(2131886227));

                List settingItemsList2 = CollectionsKt.listOf(settingSwitchItemDataArr);

                SettingSwitchItemData sectionHeader = new SettingSwitchItemData(UiUtils.getLocalizedString(2131887255), UiUtils.getLocalizedString(2131887255), StringDecoder.decode(new byte[]{}));
                sectionHeader.setType(2);

                List settingItemsList3 = CollectionsKt.plus(settingItemsList2, CollectionsKt.listOf(sectionHeader));

                SettingSwitchItemData[] settingSwitchItemDataArr2 = new SettingSwitchItemData[8];
                settingSwitchItemDataArr2[0] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886668), UiUtils.getLocalizedString(2131886668), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[0].setType(2);
                settingSwitchItemDataArr2[0].setHaveVip(true);
                settingSwitchItemDataArr2[1] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886660), UiUtils.getLocalizedString(2131886661), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[1].setType(3);
                settingSwitchItemDataArr2[1].setHaveVip(true);
                settingSwitchItemDataArr2[2] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886662), UiUtils.getLocalizedString(2131886663), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[2].setHaveVip(true);
                settingSwitchItemDataArr2[3] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886812), UiUtils.getLocalizedString(2131886813), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[3].setHaveVip(true);
                settingSwitchItemDataArr2[4] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886810), UiUtils.getLocalizedString(2131886811), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[4].setHaveVip(true);
                settingSwitchItemDataArr2[5] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886818), UiUtils.getLocalizedString(2131886818), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[5].setHaveVip(true);
                settingSwitchItemDataArr2[6] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886816), UiUtils.getLocalizedString(2131886817), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[6].setHaveVip(true);
                settingSwitchItemDataArr2[7] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886820), UiUtils.getLocalizedString(2131886821), StringDecoder.decode(new byte[]{}));
                settingSwitchItemDataArr2[7].setHaveVip(true);

                List settingItemsList4 = CollectionsKt.plus(settingItemsList3, CollectionsKt.listOf(settingSwitchItemDataArr2));

                SettingSwitchItemData[] settingYD = new SettingSwitchItemData[4];
                settingYD[0] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886886), UiUtils.getLocalizedString(2131886886), StringDecoder.decode(new byte[]{}));
                settingYD[0].setType(2);
                settingYD[1] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131887556),
                        UiUtils.getLocalizedString(2131887558)
                        + ""
                        + UiUtils.getLocalizedString(2131887557),
                        StringDecoder.decode(new byte[]{}));
                settingYD[1].setType(3);
                settingYD[2] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886858), UiUtils.getLocalizedString(2131886858), StringDecoder.decode(new byte[]{}));
                settingYD[3] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886708), UiUtils.getLocalizedString(2131886708), StringDecoder.decode(new byte[]{}));

                List settingItemsList5 = CollectionsKt.plus(settingItemsList4, CollectionsKt.listOf(settingYD));

                SettingSwitchItemData[] sRefresh_And_back = new SettingSwitchItemData[5];
                sRefresh_And_back[0] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886799), UiUtils.getLocalizedString(2131886799), StringDecoder.decode(new byte[]{}));
                sRefresh_And_back[1] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886793), UiUtils.getLocalizedString(2131886793), StringDecoder.decode(new byte[]{}));
                sRefresh_And_back[1].setType(2);
                sRefresh_And_back[2] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886612), UiUtils.getLocalizedString(2131886612), StringDecoder.decode(new byte[]{}));
                sRefresh_And_back[3] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131887361), UiUtils.getLocalizedString(2131887361), StringDecoder.decode(new byte[]{}));
                sRefresh_And_back[4] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886859), UiUtils.getLocalizedString(2131886859), StringDecoder.decode(new byte[]{}));
                sRefresh_And_back[4].setType(2);

                List settingItemsList6 = CollectionsKt.plus(settingItemsList5, CollectionsKt.listOf(sRefresh_And_back));

                SettingSwitchItemData[] settingHC = new SettingSwitchItemData[2];
                settingHC[0] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886855), UiUtils.getLocalizedString(2131886855), StringDecoder.decode(new byte[]{}));
                settingHC[1] = new SettingSwitchItemData(UiUtils.getLocalizedString(2131886852), UiUtils.getLocalizedString(2131886852), StringDecoder.decode(new byte[]{}));
                settingHC[1].setType(2);

                List settingItemsList7 = CollectionsKt.plus(settingItemsList6, CollectionsKt.listOf(settingHC));

                List remote_control_settings = CollectionsKt.listOf(new SettingSwitchItemData(UiUtils.getLocalizedString(2131886844), UiUtils.getLocalizedString(2131886844), StringDecoder.decode(new byte[]{})));
                List settingItemsList = CollectionsKt.plus(settingItemsList7, remote_control_settings);

                List instant_app_settings = CollectionsKt.plus(settingItemsList, SettingSearchRegistry.instantAppItems());
                List ANIMATION_CHARGING = CollectionsKt.plus(instant_app_settings, SettingSearchRegistry.chargingAnimationItems());
                List hand_control_list = CollectionsKt.plus(ANIMATION_CHARGING, SettingSearchRegistry.handControlItems());
                List tool_a_key_lock_settings = CollectionsKt.listOf(new SettingSwitchItemData[0]);

                List tool_a_key_lock_settings1 = CollectionsKt.plus(hand_control_list, tool_a_key_lock_settings);
                List shortcut_settings = CollectionsKt.plus(tool_a_key_lock_settings1, SettingSearchRegistry.shortcutItems());

                List shortcut_others = CollectionsKt.plus(shortcut_settings, CollectionsKt.listOf(new SettingSwitchItemData(UiUtils.getLocalizedString(2131886622), UiUtils.getLocalizedString(2131886622), StringDecoder.decode(new byte[]{}))));
                List shortcut_floatingwindow = CollectionsKt.plus(shortcut_others, SettingSearchRegistry.floatingWindowItems());

                List shortcut_listcut = CollectionsKt.plus(shortcut_floatingwindow, SettingSearchRegistry.listCutItems());
                List shortcut_floatingwindow2 = CollectionsKt.plus(shortcut_listcut, SettingSearchRegistry.floatingWindowShortcutItems());
                List setting_freed_tile = CollectionsKt.plus(shortcut_floatingwindow2, SettingSearchRegistry.freedTileItems());

                List tools_settings = CollectionsKt.plus(setting_freed_tile, SettingSearchRegistry.toolsItems());
                List charging_settings = CollectionsKt.plus(tools_settings, SettingSearchRegistry.chargingItems());
                List charging_settings_night = CollectionsKt.plus(charging_settings, SettingSearchRegistry.chargingNightItems());

                List dialog_settings = CollectionsKt.plus(charging_settings_night, SettingSearchRegistry.dialogItems());
                List adb_setting1 = CollectionsKt.plus(dialog_settings, SettingSearchRegistry.adbItems());
                List pressure_setting = CollectionsKt.plus(adb_setting1, SettingSearchRegistry.pressureItems());
                List huidu_setting = CollectionsKt.plus(pressure_setting, SettingSearchRegistry.grayscaleItems());
                List camera_setting = CollectionsKt.plus(huidu_setting, SettingSearchRegistry.cameraItems());
                List hardwareVolumeSettings = CollectionsKt.plus(camera_setting, SettingSearchRegistry.hardwareVolumeItems());
                List ringtone_list = CollectionsKt.plus(hardwareVolumeSettings, SettingSearchRegistry.ringtoneItems());
                List setting_fast_tile = CollectionsKt.plus(ringtone_list, SettingSearchRegistry.fastTileItems());
                return setting_fast_tile;

        }
    }

}
