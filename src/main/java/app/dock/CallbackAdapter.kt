package app.dock

import android.content.ClipData
import android.content.pm.ResolveInfo
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.core.view.ViewCompat
import androidx.core.view.ContentInfoCompat

import com.google.gson.JsonParser
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.AppCenterAdapter
import com.priroria.desktop.adapter.SettingsActionInvoker
import com.priroria.desktop.data.AppCenterItem
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.ui.float_dialog.ClearCallbackAction
import com.priroria.desktop.ui.float_dialog.ColorPickerDialog
import com.priroria.desktop.ui.float_dialog.ControlActionHandler
import com.priroria.desktop.ui.float_dialog.DialogPage
import com.priroria.desktop.ui.float_dialog.DockController
import com.priroria.desktop.ui.float_dialog.FolderDialog
import com.priroria.desktop.ui.float_dialog.PageIndicatorUpdater
import com.priroria.desktop.ui.float_dialog.PagerCallbackLambda
import com.priroria.desktop.ui.float_dialog.SettingsPage
import com.priroria.desktop.ui.float_dialog.TaskRunnable
import com.priroria.desktop.utils.AppCenterStore
import com.priroria.desktop.utils.AppInfoCallback
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.LaunchUtils
import com.priroria.desktop.utils.ListResultCallback
import com.priroria.desktop.utils.PermissionKeys
import com.priroria.desktop.utils.music.AcViewHolder as MusicFloatWindow

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.permissionx.guolindev.callback.ExplainReasonCallback
import com.permissionx.guolindev.callback.RequestCallback
import com.permissionx.guolindev.request.ExplainScope
import databinding.DockBinding
import databinding.ItemBinding
import org.greenrobot.eventbus.EventBus
import image.ImageLoader
import androidx.core.view.inputmethod.InputConnectionCompat.OnCommitContentListener
import androidx.core.view.inputmethod.InputContentInfoCompat
import unnamed.UiUtils as ViewUtils

/**
 * 将多个回调接口转发到 [target] 对象；[kind] 用于区分由多个目标共用的回调的具体行为。
 */
class CallbackAdapter(
    val target: Any,
    val kind: Int
) : OnCommitContentListener,
    ListResultCallback, SwipeRefreshLayout.OnRefreshListener, AppInfoCallback, RequestCallback,
    ExplainReasonCallback {

    override fun onResult(result: ArrayList<*>?) {
        @Suppress("UNCHECKED_CAST")
        val list = result as ArrayList<ResolveInfo>
        val controller = target as DockController
        controller.isLoading = false
        if (controller.isShowing) {
            val binding = controller.binding
            if (binding != null) {
                val db = binding as DockBinding
                db.actionButton.apply {
                    this.isEnabled = true
                    this.alpha = 1.0f
                }
                StringDecoder.decode(byteArrayOf())
                val installed = ArrayList<String>()
                for (ri in list) {
                    val packageName = ri.activityInfo?.packageName
                    if (packageName != null) {
                        installed.add(packageName)
                    }
                }
                val installedSet = installed.toSet()

                val saved = ArrayList<AppCenterItem>()
                val json = KvStore.getString(AppCenterStore.storageKey)
                if (json.isNotEmpty()) {
                    try {
                        val arr = JsonParser().parse(json).asJsonArray
                        for (el in arr) {
                            val obj = el.asJsonObject
                            if (obj.has(StringDecoder.decode(byteArrayOf())) && obj.get(StringDecoder.decode(byteArrayOf())).asBoolean) {
                                saved.add(AppCenterItem(isPlaceholder = true))
                            } else if (obj.has(StringDecoder.decode(byteArrayOf()))) {
                                val pkg = obj.get(StringDecoder.decode(byteArrayOf())).asString
                                saved.add(AppCenterItem(packageName = pkg))
                            } else if (obj.has(StringDecoder.decode(byteArrayOf()))) {
                                val ja = obj.getAsJsonArray(StringDecoder.decode(byteArrayOf()))
                                for (pe in ja) {
                                    val pkg = pe.asString
                                    saved.add(AppCenterItem(packageName = pkg))
                                }
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }

                // 已保存但不再安装或重复的应用以占位项代替
                val updated = ArrayList<AppCenterItem>()
                val seen = LinkedHashSet<String?>()
                for (item in saved) {
                    if (item.isPlaceholder) {
                        updated.add(item)
                    } else {
                        if (installedSet.contains(item.packageName) && seen.add(item.packageName)) {
                            updated.add(item)
                        } else {
                            updated.add(AppCenterItem(isPlaceholder = true))
                        }
                    }
                }

                for (ri in list) {
                    val pkg = ri.activityInfo?.packageName ?: continue
                    if (seen.contains(pkg)) continue
                    // find first placeholder
                    var phIndex = -1
                    for (idx in 0 until updated.size) {
                        if (updated[idx].isPlaceholder) {
                            phIndex = idx
                            break
                        }
                    }
                    if (phIndex >= 0) {
                        updated[phIndex] = AppCenterItem(packageName = pkg)
                    } else {
                        updated.add(AppCenterItem(packageName = pkg))
                    }
                    seen.add(pkg)
                }

                while (updated.isNotEmpty() && (updated[updated.size - 1].isPlaceholder)) {
                    updated.removeAt(updated.lastIndex)
                }

                AppCenterStore.saveList(updated)
                controller.items = updated

                val binding2 = controller.binding as DockBinding?
                if (binding2 != null) {
                    val adapter = AppCenterAdapter(
                        controller.items,
                        ControlActionHandler(controller, 3),
                        SettingsActionInvoker(controller, 3),
                        ClearCallbackAction(controller, 2),
                        ClearCallbackAction(controller, 0),
                        PagerCallbackLambda(binding2, 0),
                        PagerCallbackLambda(binding2, 1)
                    )
                    controller.adapter = adapter
                    binding2.viewPager.adapter = adapter
                    val binding3 = controller.binding as DockBinding? ?: return
                    val indicatorContainer = binding3.indicatorLayout
                    indicatorContainer.removeAllViews()
                    val prev = controller.pageCallback
                    val pager = binding3.viewPager
                    if (prev != null) {
                        pager.unregisterOnPageChangeCallback(prev)
                    }
                    controller.pageCallback = null
                    val count = controller.adapter?.itemCount ?: 0
                    if (count <= 1) {
                        return
                    }
                    var i = 0
                    while (i < count) {
                        val iv = ImageView(App.Companion.getContext())
                        val size = ViewUtils.dpToPx(6f).toInt()
                        iv.layoutParams = ViewGroup.MarginLayoutParams(size, size).apply {
                            setMargins(
                                ViewUtils.dpToPx(4f).toInt(),
                                0,
                                ViewUtils.dpToPx(4f).toInt(),
                                0
                            )
                        }
                        iv.setImageResource(
                            if (i == 0) R.drawable.dot_selected else R.drawable.dot_unselected
                        )
                        indicatorContainer.addView(iv)
                        i++
                    }
                    val cb = PageIndicatorUpdater(binding3)
                    controller.pageCallback = cb
                    pager.registerOnPageChangeCallback(cb)
                    return
                }
                return
            }
        }
    }

    override fun onExplainReason(listener: ExplainScope, items: List<String>) {
        StringDecoder.decode(byteArrayOf())
        listener.showRequestReasonDialog(
            items,
            target as String,
            StringDecoder.decode(byteArrayOf()),
            StringDecoder.decode(byteArrayOf())
        )
    }

    /**
     * 按 kind 将回调转发到对应的目标对象。
     */
    override fun onRefresh() {
        when (kind) {
            9 -> (target as ColorPickerDialog).handleAction()
            11 -> (target as SettingsPage).handleAction()
            else -> (target as DialogPage).handleAction()
        }
    }

    override fun onAppInfo(appInfo: AppInfoData?) {
        when (kind) {
            10 -> {
                val holder = target as ItemBinding
                val iconView = holder.iconView
                StringDecoder.decode(byteArrayOf())
                ImageLoader.load(iconView, appInfo?.icon)
                holder.nameView.text = appInfo!!.name
            }
            else -> {
                val enabled = KvStore.isEnabled(PermissionKeys.floatLaunchKey)
                val floatWindow = target as MusicFloatWindow
                if (!enabled) {
                    val container = floatWindow.rootView
                    LaunchUtils.launchApp(container, appInfo?.packageName ?: "")
                } else {
                    EventBus.getDefault().post(
                        EventBusData(
                            StringDecoder.decode(byteArrayOf()),
                            StringDecoder.decode(byteArrayOf())
                        )
                    )
                    val container = floatWindow.rootView
                    container.postDelayed(
                        TaskRunnable(floatWindow, 17, appInfo),
                        100L
                    )
                }
            }
        }
    }

    override fun onResult(
        confirmed: Boolean,
        addList: List<String>,
        removeList: List<String>
    ) {
        StringDecoder.decode(byteArrayOf())
        StringDecoder.decode(byteArrayOf())
        val dialog = target as FolderDialog
        if (confirmed && dialog.isActive) {
            dialog.onGranted()
        } else if (dialog.isActive) {
            dialog.onDenied(StringDecoder.decode(byteArrayOf()))
        }
    }

    /**
     * 将输入法提交的内容封装后交给目标视图处理。
     */
    override fun onCommitContent(inputContentInfo: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        var extras = opts
        if (Build.VERSION.SDK_INT >= 25 && flags and 1 != 0) {
            try {
                inputContentInfo.requestPermission()
            } catch (e: Exception) {
                Log.w("InputConnectionCompat", "Can't insert content from IME; requestPermission() failed", e)
                return false
            }
            val parcelable = inputContentInfo.unwrap() as Parcelable?
            extras = if (extras == null) Bundle() else Bundle(extras)
            extras.putParcelable("androidx.core.view.extra.INPUT_CONTENT_INFO", parcelable)
        }
        val clip = ClipData(
            inputContentInfo.getDescription(),
            ClipData.Item(inputContentInfo.getContentUri())
        )
        val builder = ContentInfoCompat.Builder(clip, 2)
        val linkUri = inputContentInfo.getLinkUri()
        val builderCompat = builder
        builderCompat.setLinkUri(linkUri)
        builderCompat.setExtras(extras)
        val contentInfo = builderCompat.build()
        return ViewCompat.performReceiveContent(target as View, contentInfo) == null
    }
}
