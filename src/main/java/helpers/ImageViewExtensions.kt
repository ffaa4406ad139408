package helpers

import android.widget.ImageView
import com.bumptech.glide.Glide

/** Loads a bar icon into this view: a drawable resource id, a file path or url, or a Drawable. */
fun ImageView.loadIcon(icon: Any?) {
    Glide.with(this).load(icon).into(this)
}

/** The distinct values of this iterable as a set. */
fun <T> Iterable<T>.toValueSet(): Set<T> = toSet()
