package com.priroria.desktop.ui.float_dialog

import android.view.View
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.utils.AppContextHolder.AppContainerHolder
import com.priroria.desktop.utils.KvStore
import app.tasks.StringFormatter
import org.greenrobot.eventbus.EventBus

class FloatMenuClickListener(
    private val owner: FloatMenuHost,
    private val type: Int,
) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (type) {
            0 -> {
                owner.release()
            }

            else -> {
                val applicationContext = AppContainerHolder.get()
                val context = view!!.getContext()
                StringFormatter.track(byteArrayOf(), context,
                    applicationContext,
                    context)
                owner.run {
                    KvStore.putString(StringDecoder.decode(byteArrayOf()),
                        items.joinToString(StringDecoder.decode(byteArrayOf()),
                            transform = SettingActionHandler(8) as (FloatMenuHost.ModuleItem) -> CharSequence))
                    val firstMatch = items.find { it.key == StringDecoder.decode(byteArrayOf()) }
                    if (firstMatch != null) {
                        KvStore.putString(StringDecoder.decode(byteArrayOf()),
                            FloatMenuHost.encode(firstMatch.value))
                    }
                    val secondMatch = items.find { it.key == StringDecoder.decode(byteArrayOf()) }
                    if (secondMatch != null) {
                        KvStore.putString(StringDecoder.decode(byteArrayOf()),
                            FloatMenuHost.encode(secondMatch.value))
                    }
                    val selectedItem = items.find { it.selected }
                    KvStore.putString(StringDecoder.decode(byteArrayOf()),
                        selectedItem?.key ?: items.last().key)
                    EventBus.getDefault()
                        .post(EventBusData(StringDecoder.decode(byteArrayOf()), ""))
                    release()
                }
            }
        }
    }
}
