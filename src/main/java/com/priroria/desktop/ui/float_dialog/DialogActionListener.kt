package com.priroria.desktop.ui.float_dialog

import app.tasks.StringFormatter
import android.content.Context
import android.view.View
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.KvStore
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray

class DialogActionListener(
    private val owner: ActionDialog,
    private val type: Int
) : View.OnClickListener {
    override fun onClick(v: View) {
        when (type) {
            0 -> {
                owner.dismiss()
            }

            1 -> {
                val holder = AppContextHolder.getInstance()
                val context: Context = v.context
                StringFormatter.track(byteArrayOf(), context, holder, context)

                // Save action properties to KvStore
                KvStore.putString(StringDecoder.decode(byteArrayOf()), ActionDialog.textOf(owner.findInput(StringDecoder.decode(byteArrayOf()))))
                KvStore.putString(StringDecoder.decode(byteArrayOf()), ActionDialog.textOf(owner.findInput(StringDecoder.decode(byteArrayOf()))))
                KvStore.putString(StringDecoder.decode(byteArrayOf()), ActionDialog.textOf(owner.findInput(StringDecoder.decode(byteArrayOf()))))
                KvStore.putString(StringDecoder.decode(byteArrayOf()), ActionDialog.textOf(owner.findInput(StringDecoder.decode(byteArrayOf()))))
                KvStore.putString(StringDecoder.decode(byteArrayOf()), ActionDialog.textOf(owner.findInput(StringDecoder.decode(byteArrayOf()))))
                KvStore.putString(StringDecoder.decode(byteArrayOf()), ActionDialog.textOf(owner.findInput(StringDecoder.decode(byteArrayOf()))))
                KvStore.putString(StringDecoder.decode(byteArrayOf()), ActionDialog.textOf(owner.findInput(StringDecoder.decode(byteArrayOf()))))

                // Save String properties to KvStore
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.bottomBar.toString())
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.rule)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.tool)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.waitSelectorId)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.actionType)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.actionToId)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.longClick)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.editContent)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.matchMode)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.repeatMode)
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.finishAction)

                val tags = owner.tags
                // 將標籤存儲為 JSON 數組字符串
                val tagsArray = JSONArray()
                tags.toList().forEach { tag ->
                    tagsArray.put(tag)
                }
                KvStore.putString(StringDecoder.decode(byteArrayOf()), tagsArray.toString())

                if (!tags.contains(owner.lastTag)) {
                    owner.lastTag = (tags.firstOrNull() as String?) ?: ""
                }
                // 同時保存上次選擇的標籤
                KvStore.putString(StringDecoder.decode(byteArrayOf()), owner.lastTag)

                EventBus.getDefault().post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                owner.dismiss()
            }

            2 -> {
                ActionDialog.handleClick(owner)
            }

            else -> {
                ActionDialog.handleClick(owner)
            }
        }
    }

}
