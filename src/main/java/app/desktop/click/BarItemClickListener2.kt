package app.desktop.click

import android.os.Build
import android.view.View
import app.tasks.StringFormatter
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppContextHolder
import com.priroria.desktop.utils.TtsManager as CameraRouter
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.TaskScheduler as MainThreadScheduler
import org.greenrobot.eventbus.EventBus
import databinding.BottomBarBinding
import unnamed.UiUtils

class BarItemClickListener2(
    val binding: BottomBarBinding,
    val holder: BarItemViewHolder
) : View.OnClickListener {

    override fun onClick(v: View) {
        StringFormatter.report(byteArrayOf(),v.context,AppContextHolder.container,v.context)
        when (v) {
            binding.deleteButton -> {
                StringFormatter.report(byteArrayOf(),v.context,AppContextHolder.container,v.context)
                if (AppConfig.debugEnabled) {
                    SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()), LogFormatter.format(
                        holder.bindingAdapterPosition, "delete index=", "--sortId=",
                        holder.item?.sortId, "OnClick"))
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            holder.item
                        )
                    )
                    return
                }

                if (Build.VERSION.SDK_INT > 29) {

                    when {
                        KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) -> {
                            UiUtils.runOnAppThread(
                                StringDecoder.decode(byteArrayOf())
                            )
                            KvStore.putString(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf())
                            )
                            CameraRouter.getRouter(App.context)
                                .navigate(StringDecoder.decode(byteArrayOf()))
                        }

                        else -> {
                            UiUtils.runOnAppThread(
                                StringDecoder.decode(byteArrayOf())
                            )
                            CameraRouter.getRouter(App.context)
                                .navigate(StringDecoder.decode(byteArrayOf()))
                            KvStore.putString(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf())
                            )
                        }
                    }
                } else {
                    when (holder.viewType) {
                        1 -> {
                            when {
                                KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) -> {
                                    UiUtils.runOnAppThread(
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                    KvStore.putString(
                                        StringDecoder.decode(byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                    CameraRouter.getRouter(App.context)
                                        .navigate(StringDecoder.decode(byteArrayOf()))
                                }

                                else -> {
                                    UiUtils.runOnAppThread(
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                    CameraRouter.getRouter(App.context)
                                        .navigate(StringDecoder.decode(byteArrayOf()))
                                    KvStore.putString(
                                        StringDecoder.decode(byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                }
                            }
                        }
                    }
                }
            }

            binding.sortButton -> {
                StringDecoder.decode(byteArrayOf())
                StringDecoder.decode(byteArrayOf())
                StringFormatter.report(byteArrayOf(),v.context,AppContextHolder.container,v.context)
                if (AppConfig.debugEnabled) {
                    SettingBackupDefaults.log(StringDecoder.decode(byteArrayOf()), LogFormatter.format(
                        holder.bindingAdapterPosition, "delete index=", "--sortId=",
                        holder.item?.sortId, "OnClick"))
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            holder.item
                        )
                    )
                    return
                }

                if (Build.VERSION.SDK_INT > 29) {
                    StringDecoder.decode(byteArrayOf())
                    StringDecoder.decode(byteArrayOf())
                    when {
                        KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) -> {
                            UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                            KvStore.putString(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf())
                            )
                            CameraRouter.getRouter(App.context)
                                .navigate(StringDecoder.decode(byteArrayOf()))
                            MainThreadScheduler.handler.postDelayed(
                                ClearPlaybackRunnable.INSTANCE,
                                500L
                            )
                        }

                        else -> {
                            UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                            CameraRouter.getRouter(App.context)
                                .navigate(StringDecoder.decode(byteArrayOf()))
                            KvStore.putString(
                                StringDecoder.decode(byteArrayOf()),
                                StringDecoder.decode(byteArrayOf())
                            )
                            MainThreadScheduler.handler.postDelayed(
                                RefreshPlaybackRunnable.INSTANCE,
                                500L
                            )
                        }
                    }
                } else {
                    StringDecoder.decode(byteArrayOf())
                    StringDecoder.decode(byteArrayOf())
                    when (holder.viewType) {
                        1 -> {
                            when {
                                KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) -> {
                                    UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                                    KvStore.putString(
                                        StringDecoder.decode(byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                    CameraRouter.getRouter(App.context)
                                        .navigate(StringDecoder.decode(byteArrayOf()))
                                    MainThreadScheduler.handler.postDelayed(
                                        ResetPlaybackRunnable.INSTANCE,
                                        500L
                                    )
                                }

                                else -> {
                                    UiUtils.runOnAppThread(StringDecoder.decode(byteArrayOf()))
                                    CameraRouter.getRouter(App.context)
                                        .navigate(StringDecoder.decode(byteArrayOf()))
                                    KvStore.putString(
                                        StringDecoder.decode(byteArrayOf()),
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                    MainThreadScheduler.handler.postDelayed(
                                        RestartPlaybackRunnable.INSTANCE,
                                        500L
                                    )
                                }
                            }
                        }
                    }
                }

            }
        }
    }
}
