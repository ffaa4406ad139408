// Base of the desktop's card views (music widget, PiP vehicle info, setting and notice panels): builds its view binding
// and binds its content when it first comes on screen, and receives the app's EventBus events while it is on screen.
// Each card names its two steps with one of the hook names below.
package app.tasks2

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.utils.EventRegistry
import org.greenrobot.eventbus.EventBus

abstract class PipBaseView @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : FrameLayout(context!!, attrs, defStyleAttr.coerceAtLeast(0)) {

    private var currentBinding: ViewBinding? = null

    /** Has [listener] called with each new value of the car property [id] (the binding is made once per view). */
    fun registerListener(id: Int, listener: Function1<*, *>) {
        EventRegistry.register(id, listener)
    }

    /** The binding, as a property (Kotlin callers read it so). */
    @get:JvmName("viewBindingProperty")
    @set:JvmName("viewBindingProperty")
    var viewBinding: ViewBinding?
        get() = currentBinding
        set(value) = setViewBinding(value)

    fun getViewBinding(): ViewBinding? = currentBinding

    /** Keeps [binding] and shows its root as this view's content. */
    fun setViewBinding(binding: ViewBinding?) {
        currentBinding = binding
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
        if (currentBinding == null) {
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
