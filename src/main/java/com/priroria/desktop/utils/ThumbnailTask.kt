package com.priroria.desktop.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.drawable.BitmapDrawable
import android.media.MediaMetadataRetriever
import android.widget.ImageView
import com.priroria.desktop.StringDecoder
import java.io.File
import kotlin.math.max

class ThumbnailTask(
    private val isVideo: Boolean,
    private val cachedBitmap: Bitmap?,
    private val player: VideoPlaybackController?,
    private val useViewPager: Boolean,
    private val context: Context,
    private val imageView: ImageView,
    private val timeUs: Long,
    private val path: String,
    private val callback: (Bitmap?) -> Unit
) : Runnable {
    override fun run() {
        try {
            var bitmap: Bitmap? = null
            
            if (isVideo) {
                bitmap = cachedBitmap
                if (bitmap == null) {
                    val videoPath = if (player != null) VideoPlaybackController.resolveVideoPath() else null
                    if (!videoPath.isNullOrEmpty() && File(videoPath).exists()) {
                        val retriever = MediaMetadataRetriever()
                        try {
                            retriever.setDataSource(videoPath)
                            bitmap = retriever.getFrameAtTime(0)
                        } catch (e: Exception) {
                            e.printStackTrace()
                        } finally {
                            retriever.release()
                        }
                    }
                }
            } else {
                if (useViewPager) {
                    val vp = player?.binding?.viewPager
                    val page = if (vp != null) VideoPlaybackController.findPageImageView(vp, vp.currentItem) else null
                    bitmap = (page?.drawable as? BitmapDrawable)?.bitmap
                    
                    if (bitmap == null) {
                        val p = player?.currentItemName()
                        if (!p.isNullOrEmpty() && File(p).exists()) {
                            bitmap = BitmapFactory.decodeFile(p)
                        }
                    }
                }
            }
            
            if (bitmap == null) {
                bitmap = (player?.binding?.imageView?.drawable as? BitmapDrawable)?.bitmap
            }
            
            if (bitmap == null) {
                val p = if (player != null) VideoPlaybackController.currentKey() else null
                if (!p.isNullOrEmpty() && File(p).exists()) {
                    bitmap = BitmapFactory.decodeFile(p)
                }
            }
            
            if (bitmap == null) {
                bitmap = BitmapFactory.decodeResource(context.resources, if (AppConfig.current.isUiMode()) 2131230880 else 2131230879)
            }
            
            if (bitmap != null) {
                try {
                    val bright = KvStore.getString(StringDecoder.decode(byteArrayOf())).toFloatOrNull() ?: 15.0f
                    val radius = max(20.0f, bright * 1.5f).coerceIn(
                        1.0f, 
                        25.0f
                    )
                    
                    if (player != null) {
                        bitmap = VideoPlaybackController.scaleAndBlur(context, bitmap, radius, 0.2f)
                    }
                } catch (e: Exception) {
                    // Ignore blur failure
                }
            }
            
            imageView.post(BitmapApplyRunnable(timeUs, bitmap, path, imageView, callback))
        } catch (e: Exception) {
            e.printStackTrace()
            imageView.post(BitmapApplyRunnable(timeUs, null, path, imageView, callback))
        }
    }
}
