package app.action2

import android.content.Intent
import com.priroria.desktop.App
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.XiaoDiExtensionData
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.SettingBackupDefaults
import org.greenrobot.eventbus.EventBus

/**
 * Runs the voice assistant's extension instructions: an instruction is handed to the desktop's listeners on the
 * event bus, and its result goes back to the assistant as a broadcast.
 */
object InstructionDispatcher {
    const val TAG = "InstructionDispatcher"

    /** Event-bus type of an extension instruction to run (value: the XiaoDiExtensionData). */
    const val EVENT_INSTRUCTION = "xiaodi_instruction"

    /** Extra of the result broadcast: the keywords of the extension that ran. */
    const val EXTRA_KEYWORDS = "keywords"

    /** Runs [item], triggered by [source] (the spoken keyword or the caller's tag). */
    @JvmStatic
    fun execute(item: XiaoDiExtensionData, source: String) {
        SettingBackupDefaults.writeLog(TAG, "execute ${item.keywords} from=$source")
        EventBus.getDefault().post(EventBusData(EVENT_INSTRUCTION, item))
        sendBroadcastResult(item)
    }

    /** An instruction was carried out by its handler: the assistant is told. */
    @JvmStatic
    fun dispatch(item: XiaoDiExtensionData) {
        sendBroadcastResult(item)
    }

    @JvmStatic
    fun sendBroadcastResult(item: XiaoDiExtensionData) {
        val intent = Intent(AppConfig.basePrefix + ".instruction_result")
            .putExtra(EXTRA_KEYWORDS, item.keywords)
        App.getContext().sendBroadcast(intent)
    }
}
