package com.priroria.desktop.ui.float_dialog;

import android.content.res.Configuration;
import android.view.View;

import databinding.DialogViews;
import com.priroria.desktop.App;
import com.priroria.desktop.R;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;
import app.tasks.StringFormatter;
import unnamed.UiUtils;

/** Saves the float settings dialog's values (separately for portrait and landscape) when its restore button is clicked. */
public final class FloatSettingsSaveListener implements View.OnClickListener {

    public final DialogViews views;
    public final FloatSettingsDialog dialog;

    public FloatSettingsSaveListener(DialogViews binding, FloatSettingsDialog settingsDialog) {
        this.views = binding;
        this.dialog = settingsDialog;
    }

    @Override
    public final void onClick(View view) {

        StringFormatter.report(new byte[]{}, view.getContext(), AppContextHolder.Holder.get(), view.getContext());
        if (view.getId() == 2131362593) {

            FloatSettingsDialog settingsDialog = this.dialog;

            App.Companion app = App.companion;
            Configuration configuration = StringFormatter.resolve(app);
            // Separate keys are used for portrait and landscape
            boolean portrait = configuration.orientation == Configuration.ORIENTATION_PORTRAIT;
            String k1 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            String k2 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            String k3 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            String k4 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            String k5 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            String k6 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            String k7 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});
            String k8 = portrait ? StringDecoder.decode(new byte[]{}) : StringDecoder.decode(new byte[]{});

            KvStore.putString(k1, String.valueOf(settingsDialog.firstSliderValue));
            KvStore.putString(k2, String.valueOf(settingsDialog.widthValue));
            KvStore.putString(k3, String.valueOf(settingsDialog.spacingValue));
            KvStore.putString(k4, String.valueOf(settingsDialog.thirdSliderValue));
            String k9 = StringDecoder.decode(new byte[]{});
            String switchValue = settingsDialog.switchChecked ? StringDecoder.decode(new byte[]{100}) : StringDecoder.decode(new byte[]{101});
            KvStore.putString(k9, switchValue);
            String k10 = StringDecoder.decode(new byte[]{});
            String alphaValue = String.valueOf(settingsDialog.alphaValue);
            KvStore.putString(k10, alphaValue);
            KvStore.putString(k5, String.valueOf(settingsDialog.firstSliderValue));
            KvStore.putString(k6, String.valueOf(settingsDialog.widthValue));
            KvStore.putString(k7, String.valueOf(settingsDialog.spacingValue));
            KvStore.putString(k8, String.valueOf(settingsDialog.thirdSliderValue));

            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.action_saved));
            settingsDialog.onShown();
        }
    }
}
