// The app's small static helpers that R8 merged into one class: click feedback, log lines, event keys, numbers.
package app.tasks

import android.content.Context
import android.content.res.Configuration
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.byd_listener.BydListeningModel
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.SettingBackupDefaults

object StringFormatter {

    // ---- click feedback: every click listener starts with one of these ----

    /** Plays the click feedback (tap sound) of [holder] for a view of [feedbackContext]. */
    @JvmStatic
    fun performClickFeedback(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) {
        holder.performClickFeedback(feedbackContext)
    }

    @JvmStatic
    fun track(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun report(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun applyFeedback(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun trackClick(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun notifyClick(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun handleClick(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun apply(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun showMessage(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun prepareMapFloat(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun validate(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun performWithContext(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun navigate(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    @JvmStatic
    fun format(name: ByteArray, context: Context, holder: AppContextHolder, feedbackContext: Context) =
        performClickFeedback(name, context, holder, feedbackContext)

    // ---- log lines (SettingBackupDefaults.writeLog) ----

    @JvmStatic
    fun writeLog(tag: String, msg: String) {
        SettingBackupDefaults.writeLog(tag, msg)
    }

    /** Logs [msg] followed by the error. */
    @JvmStatic
    fun logError(msg: String, tag: String, e: Throwable) {
        SettingBackupDefaults.writeLog(tag, msg + e)
    }

    @JvmStatic
    fun logError(msg: String, e: Throwable, tag: String) = logError(msg, tag, e)

    @JvmStatic
    fun logException(msg: String, e: Throwable, tag: String) = logError(msg, tag, e)

    @JvmStatic
    fun logThrowable(msg: String, tag: String, t: Throwable) = logError(msg, tag, t)

    /** A listener-setup failure of [model], logged through the model's debug log. */
    @JvmStatic
    fun logThrowable(msg: String, t: Throwable, model: BydListeningModel, tag: String) {
        BydListeningModel.logDebug(model, tag, msg + t)
    }

    /** Logs [prefix] followed by [value]. */
    @JvmStatic
    fun logDetail(prefix: String, value: Any?, tag: String) {
        SettingBackupDefaults.writeLog(tag, prefix + value)
    }

    @JvmStatic
    fun logEvent(name: String, value: Any?, tag: String) = logDetail(name, value, tag)

    // ---- text ----

    /** A builder holding a + b + c + d + e, for the caller to go on appending. */
    @JvmStatic
    fun startBuilder(a: String, b: Any?, c: String, d: Any?, e: String): StringBuilder =
        StringBuilder().append(a).append(b).append(c).append(d).append(e)

    /** The text a + b + c + d + e. */
    @JvmStatic
    fun concat(a: String, b: Any?, c: String, d: Any?, e: String): String = startBuilder(a, b, c, d, e).toString()

    @JvmStatic
    fun format(a: String, b: Any?, c: String, d: Any?, e: String): String = concat(a, b, c, d, e)

    @JvmStatic
    fun format(value: Int, suffix: String): String = value.toString() + suffix

    /** Adds the trimmed [part] to [list] (one step of `split(...).map { it.trim() }`). */
    @JvmStatic
    fun addTo(part: String, list: MutableList<String>) {
        list.add(part.trim())
    }

    @JvmStatic
    fun addEntry(part: String, list: MutableList<String>) = addTo(part, list)

    /** Hash of one more field: (hash of [value] + [hash]) * [multiplier]. */
    @JvmStatic
    fun combineHash(value: Int, hash: Int, multiplier: Int): Int = (Integer.hashCode(value) + hash) * multiplier

    // ---- EventBus messages ----

    /** The type key of an EventBus message. */
    @JvmStatic
    fun eventKey(name: ByteArray, event: EventBusData?): String = event!!.type

    @JvmStatic
    fun format(name: ByteArray, event: EventBusData?): String = eventKey(name, event)

    @JvmStatic
    fun readEventKey(name: ByteArray, event: EventBusData?): String = eventKey(name, event)

    @JvmStatic
    fun getEventKey(name: ByteArray, event: EventBusData?): String = eventKey(name, event)

    @JvmStatic
    fun getType(name: ByteArray, event: EventBusData?): String = eventKey(name, event)

    // ---- car readings ----

    /** Forwards a car-device reading as text to the listener hub, under its feature id. */
    @JvmStatic
    fun dispatchValue(value: Any?, hub: BydListeningModel, featureId: Int) {
        hub.dispatch(featureId, value.toString())
    }

    // ---- hidden numbers: the hidden text read as a number, nothing as 0 ----

    @JvmStatic
    fun decodeInt(value: ByteArray): Int = StringDecoder.decode(value).toIntOrNull() ?: 0

    @JvmStatic
    fun readInt(value: ByteArray): Int = decodeInt(value)

    @JvmStatic
    fun decodeFloat(value: ByteArray): Float = StringDecoder.decode(value).toFloatOrNull() ?: 0f

    /** The hidden text as a number, or null when it is none. */
    @JvmStatic
    fun getIntKey(value: ByteArray): Int? = StringDecoder.decode(value).toIntOrNull()

    @JvmStatic
    fun parseInt(value: ByteArray): Int? = getIntKey(value)

    // ---- app configuration ----

    @JvmStatic
    fun getConfiguration(app: App.Companion): Configuration = app.context.resources.configuration

    @JvmStatic
    fun getConfiguration(context: Context): Configuration = context.resources.configuration

    @JvmStatic
    fun configuration(app: App.Companion): Configuration = getConfiguration(app)

    @JvmStatic
    fun resolve(app: App.Companion): Configuration = getConfiguration(app)

    // ---- views ----

    @JvmStatic
    fun inflate(parent: ViewGroup, layoutId: Int, root: ViewGroup?, attachToRoot: Boolean): View =
        LayoutInflater.from(parent.context).inflate(layoutId, root, attachToRoot)
}
