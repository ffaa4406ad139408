package com.priroria.desktop.ui.floatview.bar.view_holder.setting.child_item

import android.content.Context
import com.priroria.desktop.data.task.OperatorName2Value
import com.priroria.desktop.utils.TtsManager

/** The action button of a voice option in the operator picker: reads the option's name aloud as a sample. */
class TtsVoiceAction(private val context: Context) : (OperatorName2Value) -> Unit {
    override fun invoke(voice: OperatorName2Value) {
        TtsManager.getInstance(context).speak(voice.name)
    }
}
