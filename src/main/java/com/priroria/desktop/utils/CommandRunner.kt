// Runs a shell command on the head unit through its shell channel (MessageChannel) and gives back what it printed.
package com.priroria.desktop.utils

import o3.MessageChannel

object CommandRunner {
    @JvmStatic
    val instance: CommandRunner
        get() = this

    fun execute(command: String): String = MessageChannel.instance.execute(0, command)
}
