// View binding of the trip desktop card (layout custom_desktop_card_01), built by hand in TripCardHolder with named arguments.
package databinding

import androidx.viewbinding.ViewBinding
import com.priroria.desktop.view.MiSansTextView
import eightbitlab.com.blurview.BlurView

class CardBinding(
    view: BlurView,
    @JvmField val b: MiSansTextView,
    @JvmField val c: MiSansTextView,
    @JvmField val d: MiSansTextView,
    @JvmField val e: MiSansTextView,
    @JvmField val f: MiSansTextView,
    @JvmField val g: MiSansTextView,
) : ViewBinding {
    @JvmField val a: BlurView = view

    override fun getRoot(): BlurView = a
}
