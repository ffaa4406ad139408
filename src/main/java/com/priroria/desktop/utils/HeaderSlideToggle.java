package com.priroria.desktop.utils;

import android.text.TextUtils;
import android.view.View;
import android.view.animation.DecelerateInterpolator;

import androidx.recyclerview.widget.RecyclerView;

import databinding.ActivityMainBinding;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.user.UserInfoHelper;

import org.greenrobot.eventbus.EventBus;

public final class HeaderSlideToggle {
    public final float headerHeight;
    public RecyclerView listView;
    public boolean pendingShow;
    public float scrollOffset;
    public boolean hidden;
    public ActivityMainBinding host;
    public boolean locked;
    public boolean animated;

    public HeaderSlideToggle() {
        headerHeight = ScreenUtils.getDimenPx(2131165672);
        this.hidden = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
    }

    /**
     * When the flag is set, the header container slides down into view and fades in;
     * otherwise it slides back up and fades out.
     */
    public void setHidden(boolean value) {
        if (hidden == value) {
            return;
        }
        hidden = value;
        ActivityMainBinding playerBinding = host;
        if (playerBinding != null) {
            if (UserInfoHelper.isAllowedCurrent(UserInfoHelper.INSTANCE)) {
                View view = listView;
                if (view != null) {
                    view.setVisibility(!hidden ? View.VISIBLE : View.GONE);
                }
            }
            View contentView = playerBinding.headerContainer;
            if (hidden) {
                contentView.setLayerType(2, null);
                contentView.setAlpha(0.0f);
                contentView.animate().cancel();
                StringDecoder.decode(new byte[]{});
                contentView.setVisibility(View.VISIBLE);
                float screenHeight = -ScreenUtils.getScreenHeight();
                contentView.setTranslationY(screenHeight);
                contentView.animate().translationY(0.0f).alpha(1.0f).setDuration(500L).withEndAction(new SlideEndAction(playerBinding, 0)).setInterpolator(new android.view.animation.DecelerateInterpolator()).start();
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                if (UserInfoHelper.isAllowedCurrent(UserInfoHelper.INSTANCE)) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                }
                if (!KvStore.getString(StringDecoder.decode(new byte[]{})).equals(StringDecoder.decode(new byte[]{}))) {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    return;
                } else {
                    EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                    return;
                }
            }
            EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            if (UserInfoHelper.isAllowedCurrent(UserInfoHelper.INSTANCE)) {
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            }
            EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
            contentView.setLayerType(2, null);
            contentView.setTranslationY(0.0f);
            contentView.setAlpha(1.0f);
            contentView.animate().cancel();
            contentView.animate().alpha(0.0f).translationY(-ScreenUtils.getScreenHeight()).setDuration(500L).withEndAction(new SlideEndAction(playerBinding, 1)).setInterpolator(new DecelerateInterpolator()).start();
        }
    }

    public void onQueryChanged(String query) {
        StringDecoder.decode(new byte[]{});
        if (TextUtils.isEmpty(query)) {
            if (hidden) {
                setHidden(false);
                return;
            }
            setHidden(true);
            return;
        }
        if (query.equals(StringDecoder.decode(new byte[]{}))) {
            setHidden(true);
        } else {
            setHidden(false);
        }
    }

    public void showView() {
        hidden = false;
        if (UserInfoHelper.isAllowedCurrent(UserInfoHelper.INSTANCE)) {
            View view = listView;
            if (view != null) {
                view.setVisibility(View.VISIBLE);
            }
        }
        EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
    }
}
