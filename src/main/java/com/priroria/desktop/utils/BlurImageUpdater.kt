package com.priroria.desktop.utils

import android.graphics.Matrix
import android.view.View
import android.widget.ImageView
import com.priroria.desktop.App
import com.priroria.desktop.utils.ScreenUtils as DimenUtils

/**
 * Blur/位图设置任务集合，按 mode 选择处理分支。
 */
class BlurImageUpdater(val imageView: ImageView, val target: VideoPlaybackController, val mode: Int) : Runnable {
    override fun run() {
        when (mode) {
            0 -> {
                imageView.layoutParams.height = DimenUtils.getStatusBarHeight()
                imageView.requestLayout()
                App.mainActivity?.blurView?.let { blurView ->
                    val blurredBitmap = VideoPlaybackController.captureBlurView(blurView)
                    VideoPlaybackController.applyBlurBitmap(imageView, blurredBitmap)
                }
                imageView.visibility = View.VISIBLE
            }

            1 -> {
                imageView.layoutParams.height = DimenUtils.getStatusBarHeight()
                imageView.requestLayout()
                VideoPlaybackController.applyImageViewTransform(target.lastSlideView!!, imageView)
                imageView.visibility = View.VISIBLE
            }

            2 -> {
                imageView.layoutParams.height = DimenUtils.getStatusBarHeight()
                imageView.requestLayout()
                App.mainActivity?.blurView?.let { blurView ->
                    val blurredBitmap = VideoPlaybackController.captureBlurView(blurView)
                    VideoPlaybackController.applyBlurBitmap(imageView, blurredBitmap)
                }
                imageView.visibility = View.VISIBLE
            }

            else -> {
                imageView.layoutParams.height = DimenUtils.getNavigationBarHeight()
                imageView.requestLayout()
                val sourceView = target.lastSlideView!!
                sourceView.drawable?.let { drawable ->
                    imageView.setImageDrawable(drawable)
                    imageView.scaleType = ImageView.ScaleType.MATRIX
                    imageView.imageMatrix = Matrix(sourceView.imageMatrix)
                }
                imageView.visibility = View.VISIBLE
            }
        }
    }
}
