package com.priroria.desktop.utils;

import org.greenrobot.eventbus.EventBus;
import android.graphics.Bitmap;
import android.view.TextureView;
import android.widget.ImageView;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;

import databinding.PlayerBinding;
import eightbitlab.com.blurview.BlurTarget;

public final class ActionTask implements Runnable {

    public final VideoPlaybackController owner;
    public final int actionId;

    public ActionTask(VideoPlaybackController videoPlaybackController, int actionId) {
        this.actionId = actionId;
        this.owner = videoPlaybackController;
    }

    @Override
    public final void run() {
        VideoPlaybackController videoPlaybackController = this.owner;
        switch (this.actionId) {
            case 4: {
                int state = VideoPlaybackController.NONE;
                videoPlaybackController.handleSource(StringDecoder.decode(new byte[]{}));
                return;
            }
            case 3: {
                int state = VideoPlaybackController.NONE;
                videoPlaybackController.handleSource(StringDecoder.decode(new byte[]{}));
                return;
            }
            case 2: {
                int state = VideoPlaybackController.NONE;
                videoPlaybackController.applySlide(StringDecoder.decode(new byte[]{}));
                return;
            }
            case 1: {
                int state = VideoPlaybackController.NONE;
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{}))) {
                    PlayerBinding holder = videoPlaybackController.getBinding();
                    if (holder != null) {
                        TextureView textureView = videoPlaybackController.findVideoTextureView();
                        if (textureView != null && textureView.isAvailable()
                                && textureView.getWidth() > 0 && textureView.getHeight() > 0) {
                            Bitmap bitmap = null;
                            try {
                                bitmap = textureView.getBitmap();
                            } catch (Throwable throwable) {
                            }
                            if (bitmap != null) {
                                boolean bl3 = KvStore.isEnabled(StringDecoder.decode(new byte[]{}));
                                if (!bl3) {
                                    bitmap.recycle();
                                } else {
                                    // keep the last frame on screen
                                    Bitmap bitmap2 = videoPlaybackController.getFrameBitmap();
                                    videoPlaybackController.setFrameBitmap(bitmap);
                                    ImageView snapshotView = holder.snapshotView;
                                    snapshotView.setImageBitmap(bitmap);
                                    snapshotView.setVisibility(0);
                                    snapshotView.bringToFront();
                                    ((BlurTarget) holder.blurTarget).postInvalidateOnAnimation();
                                    if (bitmap2 != bitmap && bitmap2 != null && !bitmap2.isRecycled()) {
                                        videoPlaybackController.getMainHandler().postDelayed(
                                                new BitmapRecycleRunnable(bitmap2, videoPlaybackController, 1), 1000L);
                                    }
                                }
                            }
                        }
                    }
                }
                videoPlaybackController.stopPlayback();
                videoPlaybackController.releaseSurface();
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}),
                        StringDecoder.decode(new byte[]{})));
                return;
            }
            case 0: {
                int state = VideoPlaybackController.NONE;
                if (KvStore.isEnabled(StringDecoder.decode(new byte[]{})) && VideoPlaybackController.Companion.isMainActivityFocused()) {
                    videoPlaybackController.resumeOrPause();
                }
                return;
            }
        }
        int state = VideoPlaybackController.NONE;
        VideoPlaybackController.Companion.resetSource(videoPlaybackController);
    }
}
