package app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.tasks2.PipBaseView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.UiUtils
import z3.NoticeViewBinding

class NoticeView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) :
    PipBaseView(context, attrs, defStyleAttr) {
    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    override fun setUpContent() {
        val binding = getViewBinding() as NoticeViewBinding?
        if (binding != null) {
            UiUtils.applyTextStyle(binding.tvTitle)
        }
    }

    override fun inflateBinding() {
        val inflate: View =
            LayoutInflater.from(context).inflate(R.layout.dialog_video_controls, this, false)
        val rootView: ConstraintLayout = inflate as ConstraintLayout
        val title = ViewBindings.findChildViewById(inflate, R.id.tvTitle) as TextView?
        if (title == null) {
            val resourceName = inflate.resources.getResourceName(R.id.tvTitle)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
        setViewBinding(NoticeViewBinding(rootView, title))
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        event.type
    }
}
