package share

import android.view.View
import androidx.viewbinding.ViewBinding

/** View binding of a copy or share page: its root view. */
class SharePageBinding(@JvmField val rootView: View) : ViewBinding {
    override fun getRoot(): View = rootView
}
