package app.desktop.click

import android.graphics.Bitmap
import android.widget.EditText
import androidx.viewpager2.widget.ViewPager2
import app.media.control.MediaControlManager
import app.tasks2.MusicWidgetView
import com.priroria.desktop.ui.float_dialog.TextInputDialog
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.music.MusicTracker
import databinding.PagerBinding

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
