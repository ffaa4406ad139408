package com.priroria.desktop.ui.fragment

import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.base.BaseViewModel
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.result.UserInfoResult
import com.priroria.desktop.data.to.LoginToNew
import com.priroria.desktop.data.to.RedeemTo
import com.priroria.desktop.logic.viewmodle.FetchUserInfoAction
import com.priroria.desktop.logic.viewmodle.LoginCoroutine
import com.priroria.desktop.logic.viewmodle.RedeemCoroutine
import com.priroria.desktop.logic.viewmodle.RefreshUserInfoAction
import com.priroria.desktop.logic.viewmodle.UserViewModel
import com.priroria.desktop.logic.viewmodle.ViewModelCallback
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.KvStore as PrefsStore
import com.priroria.desktop.utils.user.UserInfoHelper
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewbinding.BarViewHolder

open class BaseHomeFragment : Fragment() {
    var bindings: BarViewHolder? = null

    var panelVisible = true

    private val viewModel: UserViewModel by lazy { ViewModelProvider(this)[UserViewModel::class.java] }

    private val lazyVm = lazy(LazyValueSupplier(27))
    val vm: HomeFragment
        get() = lazyVm.value as HomeFragment

    /**
     * 添加到清单中
     */
    private val pendingActions = mutableListOf<Pair<Int, Function1<Any?, Unit>>>()

    final override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        initData()
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
        // 自动销毁注册的消息
        pendingActions.forEach { (id, action) ->
            EventRegistry.unregister(id, action)
        }
        pendingActions.clear()
    }

    /**
     * 初始化数据
     */
    open fun initData() {

    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData) {
        when (data.type) {
            StringDecoder.decode(byteArrayOf()) -> onUserChanged()
            StringDecoder.decode(byteArrayOf()) -> onLogout()
            StringDecoder.decode(byteArrayOf()) -> onUserChanged()
            StringDecoder.decode(byteArrayOf()) -> onSignOut()
            StringDecoder.decode(byteArrayOf()) -> vm.onShowRedeem()
            StringDecoder.decode(byteArrayOf()) -> {
                when (data.value as String) {
                    StringDecoder.decode(byteArrayOf()) -> {
                        var loginName = PrefsStore.getString(StringDecoder.decode(byteArrayOf()))?.trim()
                        val checkValue = PrefsStore.getString(StringDecoder.decode(byteArrayOf()))
                        val fallbackName = PrefsStore.getString(StringDecoder.decode(byteArrayOf()))
                        if (UserInfoHelper.isValid(checkValue)) {
                            loginName = if (fallbackName!!.isEmpty()) {
                                PrefsStore.getString(StringDecoder.decode(byteArrayOf()))
                            } else {
                                fallbackName
                            }
                        }
                        val loginTo = LoginToNew(loginName.toString())
                        BaseViewModel.launchInViewModelScope(
                            viewModel,
                            ViewModelCallback(viewModel, 3),
                            LoginCoroutine(loginTo, viewModel, null),
                            1
                        )
                    }
                    StringDecoder.decode(byteArrayOf()) -> {
                        BaseViewModel.launchInViewModelScope(
                            viewModel,
                            ViewModelCallback(viewModel, 0),
                            RefreshUserInfoAction(viewModel, null),
                            1
                        )
                    }
                    StringDecoder.decode(byteArrayOf()) -> {
                        BaseViewModel.launchInViewModelScope(
                            viewModel,
                            ViewModelCallback(viewModel, 2),
                            FetchUserInfoAction(viewModel, null),
                            1
                        )
                    }
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                showMessage(data.value as String)
            }

            StringDecoder.decode(byteArrayOf()) -> onRefreshData()

            StringDecoder.decode(byteArrayOf()) -> {
                val code = data.value as String
                val userInfo: UserInfoResult? = UserInfoHelper.getCachedUserInfo()
                val redeemTo = RedeemTo(userInfo?.id?.toInt() ?: 0, code)
                BaseViewModel.launchInViewModelScope(
                    viewModel,
                    ViewModelCallback(viewModel, 1),
                    RedeemCoroutine(redeemTo, viewModel, null),
                    1
                )
            }

            StringDecoder.decode(byteArrayOf()) -> {
                if (panelVisible) {
                    bindings?.let { b ->
                        b.panel.animate()
                            .translationY(-b.panel.height.toFloat())
                            .alpha(0f)
                            .setDuration(300)
                            .setInterpolator(AccelerateInterpolator())
                            .withEndAction { b.panel.visibility = View.GONE }
                            .start()
                    }
                    panelVisible = false
                } else {
                    bindings?.let { b ->

                        b.panel.apply {
                            alpha = 0f
                            visibility = View.VISIBLE

                            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && KvStore.isEnabled(
                                    StringDecoder.decode(byteArrayOf())
                                )
                            ) {
                                b.firstFeatureView.visibility = View.VISIBLE
                            } else {
                                b.firstFeatureView.visibility = View.GONE
                            }

                            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && KvStore.isEnabled(
                                    StringDecoder.decode(byteArrayOf())
                                )
                            ) {
                                b.secondFeatureView.visibility = View.VISIBLE
                            } else {
                                b.secondFeatureView.visibility = View.GONE
                            }

                            b.thirdFeatureView.visibility =
                                if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && KvStore.isEnabled(
                                        StringDecoder.decode(byteArrayOf())
                                    )
                                ) View.VISIBLE else View.GONE

                            if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf())) && KvStore.isEnabled(
                                    StringDecoder.decode(byteArrayOf())
                                )
                            ) {
                                b.fourthFeatureView.visibility = View.VISIBLE
                            } else {
                                b.fourthFeatureView.visibility = View.GONE
                            }
                            // 只在面板当前是隐藏状态时才设初始位置，避免中间状态被截断
                            if (b.panel.visibility != View.VISIBLE) {
                                b.panel.translationY = -b.panel.height.toFloat()
                                b.panel.visibility = View.VISIBLE
                            }

                            animate()
                                .translationY(0f)
                                .alpha(1f)
                                .setDuration(300)
                                .setInterpolator(DecelerateInterpolator())
                                .start()
                        }

                        // ViewPager2 保持可见
                        vm.overlayViews?.viewPager?.visibility = View.VISIBLE
                        vm.onRefreshData()
                    }
                    panelVisible = true
                }
            }

            StringDecoder.decode(byteArrayOf()) -> {
                vm.onRefreshData()
            }

            StringDecoder.decode(byteArrayOf()) -> {
                onShowRedeem()
            }

            else -> {

            }
        }
    }

    /**
     * 退出登录了
     */
    open fun onSignOut() {}

    /**
     * 刷新用户信息
     */
    open fun onRefreshData() {}

    /**
     * 当用户信息发生变化时
     */
    open fun onUserChanged() {}

    /**
     * 当用户信息发生变化时而且是登出的时候
     */
    open fun onLogout() {}

    /**
     * 处理消息弹窗
     */
    open fun showMessage(message: String) {}

    open fun onShowRedeem() {}

}
