package com.priroria.desktop.utils;

import android.graphics.Matrix;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.priroria.desktop.StringDecoder;

import databinding.PlayerBinding;

public final class ImageViewUpdater implements Runnable {
    public final int mode;
    public final ImageView imageView;
    public final VideoPlaybackController owner;
    public final PlayerBinding holder;

    public ImageViewUpdater(ImageView imageView, VideoPlaybackController owner, PlayerBinding holder, int mode) {
        this.mode = mode;
        this.imageView = imageView;
        this.owner = owner;
        this.holder = holder;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0: {
                int state = VideoPlaybackController.NONE;
                ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
                layoutParams.height = ScreenUtils.getStatusBarHeight();
                imageView.requestLayout();
                ImageView source = (ImageView) holder.previewView;
                StringDecoder.decode(new byte[]{});
                owner.getClass();
                VideoPlaybackController.Companion.applyImageViewTransform(source, imageView);
                imageView.setVisibility(0);
                return;
            }
        }
        int state = VideoPlaybackController.NONE;
        ViewGroup.LayoutParams layoutParams = imageView.getLayoutParams();
        layoutParams.height = ScreenUtils.getNavigationBarHeight();
        imageView.requestLayout();
        ImageView source = (ImageView) holder.previewView;
        StringDecoder.decode(new byte[]{});
        owner.getClass();
        Drawable drawable = source.getDrawable();
        if (drawable != null) {
            imageView.setImageDrawable(drawable);
            imageView.setScaleType(ImageView.ScaleType.MATRIX);
            Matrix matrix = source.getImageMatrix();
            imageView.setImageMatrix(new Matrix(matrix));
        }
        imageView.setVisibility(0);
    }
}
