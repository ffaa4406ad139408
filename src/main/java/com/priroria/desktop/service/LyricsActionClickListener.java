package com.priroria.desktop.service;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.music.MusicTracker;
import org.greenrobot.eventbus.EventBus;

public final class LyricsActionClickListener implements View.OnClickListener {
    public final DesktopFloatingLyricsService service;
    public final int action; // 0=关闭, 1=偏移 -500, 其他=偏移 +500

    public LyricsActionClickListener(DesktopFloatingLyricsService service, int action) {
        this.service = service;
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        DesktopFloatingLyricsService controller = this.service;
        switch (action) {
            case 0:
                // 1. 修改存储状态
                KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                // 2. 执行隐藏逻辑
                controller.hidePanel();
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                break;
            case 1:
                MusicTracker.Companion.getInstance().adjustLyricsOffset(-500);
                controller.refreshLyrics();
                break;
            default:
                MusicTracker.Companion.getInstance().adjustLyricsOffset(500);
                controller.refreshLyrics();
                break;
        }
    }

}
