package image

import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Shader
import android.graphics.drawable.Drawable
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomViewTarget
import com.bumptech.glide.request.transition.Transition
import com.priroria.desktop.utils.IconRegistry
import java.util.Random

/**
 * The project's image loader (a Glide wrapper). A source is a drawable resource id, a file path or URL,
 * a picked built-in icon ("distyle_drawable:<name>"), a Drawable, a Bitmap, a File or a Uri; null, blank
 * text and ids 0 / -1 clear the view.
 */
object ImageLoader {

    /** Prefix of a built-in icon chosen in the icon grid (see ResourceProvider kind 4). */
    const val BUILT_IN_ICON_PREFIX = "distyle_drawable:"

    private const val NOISE_SIZE = 64
    private var noisePaint: Paint? = null

    /** Turns a built-in icon key into its drawable id; any other source is returned as it is. */
    @JvmStatic
    fun resolve(source: Any?): Any? {
        if (source is String) {
            if (source.isBlank()) return null
            if (source.startsWith(BUILT_IN_ICON_PREFIX)) {
                return IconRegistry.iconIds[source.removePrefix(BUILT_IN_ICON_PREFIX)]
            }
        }
        if (source is Int && (source == 0 || source == -1)) return null
        return source
    }

    @JvmStatic
    fun load(view: ImageView?, source: Any?) {
        if (view == null) return
        val model = resolve(source)
        val glide = Glide.with(view)
        when (model) {
            null -> {
                glide.clear(view)
                view.setImageDrawable(null)
            }
            is Drawable -> {
                glide.clear(view)
                view.setImageDrawable(model)
            }
            is Bitmap -> {
                glide.clear(view)
                view.setImageBitmap(model)
            }
            else -> glide.load(model).into(view)
        }
    }

    @JvmStatic
    fun loadIcon(view: ImageView?, source: Any?) = load(view, source)

    @JvmStatic
    fun loadImage(view: ImageView?, source: Any?) = load(view, source)

    @JvmStatic
    fun loadUrl(view: ImageView?, source: Any?) = load(view, source)

    @JvmStatic
    fun loadDrawable(view: ImageView?, source: Any?) = load(view, source)

    @JvmStatic
    fun loadBlur(view: ImageView?, source: Any?) = load(view, source)

    @JvmStatic
    fun applyIcon(view: ImageView?, source: Any?) = load(view, source)

    @JvmStatic
    fun loadFileIcon(view: ImageView?, file: java.io.File?) = load(view, file)

    /** Shows the source in an ImageView, or as the background of any other view. */
    @JvmStatic
    fun loadBackground(view: View?, source: Any?) {
        if (view == null) return
        if (view is ImageView) {
            load(view, source)
            return
        }
        val model = resolve(source)
        when (model) {
            null -> view.background = null
            is Drawable -> view.background = model
            else -> Glide.with(view).load(model).into(BackgroundTarget(view))
        }
    }

    @JvmStatic
    fun applyBackground(view: View?, source: Any?) = loadBackground(view, source)

    /** Draws a faint grain over a blurred area of [width] x [height] (the blur view's noise layer). */
    @JvmStatic
    fun drawNoise(canvas: Canvas, context: Context?, width: Int, height: Int) {
        val paint = noisePaint ?: createNoisePaint().also { noisePaint = it }
        canvas.drawRect(0f, 0f, width.toFloat(), height.toFloat(), paint)
    }

    private fun createNoisePaint(): Paint {
        val random = Random(NOISE_SIZE.toLong())
        val pixels = IntArray(NOISE_SIZE * NOISE_SIZE) {
            val grey = random.nextInt(256)
            Color.argb(12, grey, grey, grey)
        }
        val bitmap = Bitmap.createBitmap(pixels, NOISE_SIZE, NOISE_SIZE, Bitmap.Config.ARGB_8888)
        return Paint().apply { shader = BitmapShader(bitmap, Shader.TileMode.REPEAT, Shader.TileMode.REPEAT) }
    }

    private class BackgroundTarget(view: View) : CustomViewTarget<View, Drawable>(view) {
        override fun onResourceReady(resource: Drawable, transition: Transition<in Drawable>?) {
            getView().background = resource
        }

        override fun onLoadFailed(errorDrawable: Drawable?) {
            getView().background = errorDrawable
        }

        override fun onResourceCleared(placeholder: Drawable?) {
            getView().background = placeholder
        }
    }
}

/** `imageView.load(source)`: the same as [ImageLoader.load]. */
fun ImageView.load(source: Any?) = ImageLoader.load(this, source)

