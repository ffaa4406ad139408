package com.priroria.desktop.ui.activity

import android.os.Handler
import android.os.Message

class TaggedMessageHandler (val messageType: Int) : Handler() {
    override fun handleMessage(msg: Message) {
        // 所有类型的消息均不做处理
    }
}
