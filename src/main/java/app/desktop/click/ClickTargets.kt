package app.desktop.click

import android.graphics.Bitmap
import android.view.ViewGroup
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.media.control.MediaControlManager
import app.tasks2.MusicWidgetView
import app.tasks2.PipBaseView
import com.priroria.desktop.ui.float_dialog.TextInputDialog
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.music.MusicTracker
import databinding.FloatDialogBinding
import databinding.PagerBinding
import databinding.ShortcutItemBinding
import java.util.WeakHashMap

/** The field of a text input dialog (ClickListener 16 clears it). */
val TextInputDialog.editText: EditText?
    get() = binding?.input

/** The stored value of [key] (ClickListener 19 reads the address typed earlier). */
fun KvStore.Companion.getValue(key: String): String = KvStore.getString(key)

/** The cover shown by the music widget (ListenerDispatcher 2 drops it when another player's app is bound). */
var MusicWidgetView.cover: Bitmap?
    get() = musicBitmap
    set(value) {
        musicBitmap = value
    }

/** The name of the music player app now followed (ListenerDispatcher 0 shows it on the player's bar item). */
val MusicTracker.playerName: String?
    get() = musicData?.appPkgName?.let { MediaControlManager.getAppLabel(null, it) }

/** The page pager of the desktop's class tabs (ListenerDispatcher 25 turns it to the tab tapped). */
val PagerBinding.pager: ViewPager2
    get() = viewPager

/** The row the shortcut items of the float dialog are added to (ListenerDispatcher 1): the binding's child view. */
val FloatDialogBinding.shortcutContainer: ViewGroup
    get() = childView as ViewGroup

private val shortcutBindings = WeakHashMap<PipBaseView, HashMap<String?, ShortcutItemBinding>>()

/** The shortcut items built for a card, by app name (ListenerDispatcher 1 adds each one it builds). */
val PipBaseView.bindingsByName: HashMap<String?, ShortcutItemBinding>?
    get() = shortcutBindings.getOrPut(this) { HashMap() }
