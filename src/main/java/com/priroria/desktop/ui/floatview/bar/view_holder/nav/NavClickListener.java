package com.priroria.desktop.ui.floatview.bar.view_holder.nav;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.CoroutineScopeHolder;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.ViewUtils;
import com.priroria.desktop.view.RoundedImageView;

import org.greenrobot.eventbus.EventBus;

import app.tasks.StringFormatter;
import kotlinx.coroutines.CoroutineScope;
import databinding.NavViewBinding;
import app.media.control.MediaControlManager;
import unnamed.UiUtils;

public final class NavClickListener implements View.OnClickListener {
    public final NavViewBinding holder;
    public final MusicNavViewHolder owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        AppContextHolder feedbackManager = AppContextHolder.Companion.getInstance();
        Context context = view.getContext();
        StringFormatter.track(new byte[]{}, context, feedbackManager, context);
        NavViewBinding binding = this.holder;
        if (view.equals(binding.playButton)) {
            String str = MediaControlManager.getLastPackage();
            StringDecoder.decode(new byte[]{});
            if (str.length() != 0) {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                return;
            }
        } else if (view.equals(binding.prevButton)) {
            String str = MediaControlManager.getLastPackage();
            StringDecoder.decode(new byte[]{});
            if (str.length() != 0) {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                return;
            }
        } else if (view.equals(binding.nextButton)) {
            String str = MediaControlManager.getLastPackage();
            if (str.length() != 0) {
                if (str.equals(StringDecoder.decode(new byte[]{})) && !this.owner.isPlaying && UiUtils.isFeatureEnabled()) {
                    CoroutineScope coroutineScope = CoroutineScopeHolder.scope;
                    CoroutineScopeHolder.launch(new ShowHintCoroutine(this.owner, null));
                }
                if (!str.equals(StringDecoder.decode(new byte[]{}))) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                }
                if (str.equals(StringDecoder.decode(new byte[]{})) && this.owner.isPlaying) {
                    String command = StringDecoder.decode(new byte[]{});
                    if (UiUtils.isFeatureEnabled()) {
                        CoroutineScope coroutineScope2 = CoroutineScopeHolder.scope;
                        CoroutineScopeHolder.launch(new StringActionCoroutine(command, null));
                        return;
                    }
                }
            }
        } else {
            RoundedImageView coverView = binding.coverView;
            if (view.equals(coverView) && !AppConfig.isEditMode) {
                String str = MediaControlManager.getLastPackage();
                StringDecoder.decode(new byte[]{});
                if (str.length() == 0) {
                    UiUtils.runOnAppThread(UiUtils.getLocalizedString(2131887253));
                }
                String lastPackage = MediaControlManager.getLastPackage();
                if (lastPackage.length() != 0) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                    ViewUtils.setImage(coverView, lastPackage);
                }
            }
        }
    }

    public NavClickListener(NavViewBinding navViewBinding, MusicNavViewHolder musicNavViewHolder) {
        this.holder = navViewBinding;
        this.owner = musicNavViewHolder;
    }
}
