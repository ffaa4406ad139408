/*
 * Turns navigation broadcasts into app requests and republishes every received intent on the
 * EventBus. onReceive hands each intent to dispatchIntent, which acts only on one action carrying
 * an int extra of 10019 and an event code of 37 or 38. In that case it forwards request 6010 when
 * a stored switch is on.
 */
package com.priroria.desktop.broadcast_receiver

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.BadParcelableException
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import org.greenrobot.eventbus.EventBus

// 接收高德广播，事件码为 37 或 38 时按当前 UI 模式转发请求
class EventCodeReceiver : BroadcastReceiver() {
    /**
     * Starts at -1; dispatchIntent sets it to 37 or 38 after handling that code.
     */
    var lastEventCode = -1

    fun dispatchIntent(intent: Intent) {
        if (StringDecoder.decode(byteArrayOf()).equals(intent.action) && 10019 == intent.getIntExtra(
                StringDecoder.decode(byteArrayOf()
            ), -1)
        ) {
            val eventCode = intent.getIntExtra(
                StringDecoder.decode(byteArrayOf()
            ), -1)
            // Example: code 37 with the switch on and AppConfig.appState in UI mode calls
            // forwardRequest(App, 6010, 1), and outside UI mode the last argument is 2; a missing
            // extra reads as -1 and, like any other code, forwards nothing.
            if (eventCode == 37 || eventCode == 38) {
                if (eventCode == 37) {
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())
                        )) {
                        App.forwardRequest(App, 6010,
                            if (AppConfig.appState.isUiMode()) 1 else 2)
                    }
                    StringDecoder.decode(byteArrayOf()
                    )
                    StringDecoder.decode(byteArrayOf()
                    )
                    // Assigning only on a change gives the same result as always writing 37 here.
                    if (lastEventCode != 37) {
                        lastEventCode = 37
                    }
                } else {
                    if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())
                        )) {
                        App.forwardRequest(App, 6010,
                            if (AppConfig.appState.isUiMode()) 1 else 2)
                    }
                    StringDecoder.decode(byteArrayOf()
                    )
                    StringDecoder.decode(byteArrayOf()
                    )
                    if (lastEventCode != 38) {
                        lastEventCode = 38
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context?, intent: Intent) {
        StringDecoder.decode(byteArrayOf()
        )
        intent.toString()
        // A BadParcelableException thrown while dispatchIntent reads extras skips the bus post; it
        // and any other Throwable are logged with the action and the message, so nothing escapes
        // onReceive.
        try {
            dispatchIntent(intent)
            // the navigation app's guidance goes on to the bus, where the navigation card listens (NaviStateListener)
            EventBus.getDefault().post(intent)
        } catch (e: BadParcelableException) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()),
                "\u5ffd\u7565\u65e0\u6cd5\u89e3\u6790\u7684\u9ad8\u5fb7\u5e7f\u64ad action=" +
                        intent.action +
                        ", error=" +
                        e.message)
        } catch (th: Throwable) {
            SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf()),
                "" +
                        intent.action +
                    ", error=" +
                    th.message)
        }
    }
}
