// Base of the desktop's card views (music widget, PiP vehicle info, setting and notice panels): builds its view binding
// and binds its content when it first comes on screen, and receives the app's EventBus events while it is on screen.
// Each card names its two steps with one of the hook names below.
package app.tasks2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import org.greenrobot.eventbus.EventBus

abstract class PipBaseView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context!!, attrs, defStyleAttr.coerceAtLeast(0)) {

    private var viewBinding: ViewBinding? = null

    fun getViewBinding(): ViewBinding? = viewBinding

    /** Keeps [binding] and shows its root as this view's content. */
    fun setViewBinding(binding: ViewBinding?) {
        viewBinding = binding
        removeAllViews()
        if (binding != null) {
            addView(binding.root)
        }
    }

    /** Builds the binding (and calls [setViewBinding]). */
    open fun createViewBinding() = inflateBinding()

    open fun inflateBinding() = inflateLayout()

    open fun inflateLayout() {
    }

    /** Fills the bound views. */
    open fun initViews() = setUpContent()

    open fun setUpContent() = bindContent()

    open fun bindContent() = bindViews()

    open fun bindViews() {
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (viewBinding == null) {
            createViewBinding()
            initViews()
        }
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDetachedFromWindow() {
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
        super.onDetachedFromWindow()
    }
}
