package com.priroria.desktop.ui.floatview.bar.view_holder

import android.os.Process
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingItemAdapter
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.data.result.UserInfoResult
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ProcessExitRecorder
import com.priroria.desktop.utils.user.UserInfoHelper
import unnamed.UiUtils

abstract class SettingItemViewHolder(val binding: ViewBinding) : RecyclerView.ViewHolder(binding.root) {
    val itemBinding: ViewBinding? = binding

    fun bind(item: SettingItem?) {
        // 绑定的适配器必须是 SettingItemAdapter
        val adapter = bindingAdapter as SettingItemAdapter
        item ?: return
        itemBinding?.let {
            val view = it.root
            item.type
            view.layoutParams = ViewGroup.LayoutParams(-1, -2)
        }
        refreshState()
        val cachedInfo: UserInfoResult? = UserInfoHelper.getCachedUserInfo()
        if (cachedInfo?.ds == StringDecoder.decode(byteArrayOf())) {
            ProcessExitRecorder.recordProcessExit(
                StringDecoder.decode(byteArrayOf()),
                "adbEnabled=" + KvStore.isEnabled(StringDecoder.decode(byteArrayOf()))
            )
            // 条件不满足时结束当前进程
            if (!UiUtils.isFeatureEnabled()) {
                Process.killProcess(Process.myPid())
                System.exit(0)
                throw RuntimeException(StringDecoder.decode(byteArrayOf()))
            }
            CoroutineScopeHolder.launchScoped(UninstallAppCoroutine(null))
        }
    }

    open fun onAttach() {}
    open fun onDetach() {}
    abstract fun refreshState()
}
