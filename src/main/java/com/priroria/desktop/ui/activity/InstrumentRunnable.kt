package com.priroria.desktop.ui.activity

import android.app.ActivityOptions
import android.content.ComponentName
import android.content.Intent
import app.tasks.StringFormatter
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.utils.SettingBackupDefaults
class InstrumentRunnable (val activity: InstrumentAdbTransparentActivity, val caseIndex: Int) : Runnable {
    override fun run() {

        with(activity)
        {

            when (caseIndex) {
                0 -> {
                    val tag = InstrumentAdbTransparentActivity.TAG
                    try {
                        val intent = Intent(StringDecoder.decode(byteArrayOf())).apply {
                            addCategory(StringDecoder.decode(byteArrayOf()))
                            setComponent(
                                ComponentName(
                                    applicationContext,
                                    MainActivity::class.java
                                )
                            )
                            addFlags(
                                Intent.FLAG_ACTIVITY_NEW_TASK or
                                        Intent.FLAG_ACTIVITY_CLEAR_TOP or
                                        Intent.FLAG_ACTIVITY_SINGLE_TOP
                            )
                        }
                        val options = ActivityOptions.makeBasic()
                        options.setLaunchDisplayId(0)
                        applicationContext.startActivity(intent, options.toBundle())
                        SettingBackupDefaults.writeLog(tag,  StringDecoder.decode(byteArrayOf(

                            )))
                    } catch (throwable: Throwable) {
                        StringFormatter.logError(
                            "restoreMainDisplayFocus error=",
                            tag,
                            throwable
                        )
                    }
                }

                else -> SettingBackupDefaults.writeLog(InstrumentAdbTransparentActivity.TAG,
                    "instrument container attached size=${container.width}${container.height}"
                )
            }
        }

    }
}
