package com.priroria.desktop.ui.floatview.bar.view_holder.setting

import android.os.CountDownTimer
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import binding.SettingUserBinding
import binding.UpdateSettingBinding
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.adapter.VipRechargeAdapter
import com.priroria.desktop.base.BaseViewModel
import com.priroria.desktop.data.result.AppUpdataResult
import com.priroria.desktop.logic.repository.ApiRepository
import com.priroria.desktop.logic.viewmodle.CreatePayOrderAction
import com.priroria.desktop.logic.viewmodle.LoadListCoroutine
import com.priroria.desktop.logic.viewmodle.UserViewModel
import com.priroria.desktop.logic.viewmodle.ViewModelCallback
import com.priroria.desktop.ui.float_dialog.ClearableInputDialog
import com.priroria.desktop.ui.float_dialog.FloatDialog
import com.priroria.desktop.ui.float_dialog.FloatDialogViews
import com.priroria.desktop.ui.float_dialog.LazyValueSupplier
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.ItemClickListener
import com.priroria.desktop.utils.AppUpdateState
import com.priroria.desktop.utils.TaskScheduler
import com.priroria.desktop.utils.UpdateDialogAction
import com.priroria.desktop.utils.user.UserInfoHelper
import com.priroria.desktop.view.RoundedImageView
import databinding.SettingDialogBinding
import databinding.WebViewClientImpl
import unnamed.UiUtils

/**
 * Content of the account window (SettingDialog, UserInfoHelper.showSettingDialog): the user row ([userRow]), the VIP
 * page, the way on to the settings window (ClearableInputDialog) and the update row.
 * The VIP page lists the plans the server offers ([rechargeAdapter], LoadListCoroutine), opens an order for the plan
 * picked ([buySelected], CreatePayOrderAction) and asks for the trial ([requestTrial]); the calls run through
 * [userViewModel], whose errors are shown (ViewModelCallback 6, 7, 8).
 * The update row ([updateRow], ItemClickListener 5): [checkForUpdate] asks the server for a newer build and waits at
 * most [CHECK_TIMEOUT_MS] ([timer]); [refresh] then tells whether an update waits and offers it: the row's text asks
 * to download it, and a tap on the text runs UpdateDialogAction (download, then install).
 */
class SettingViewHolder2(val binding: SettingDialogBinding) : RecyclerView.ViewHolder(binding.root) {

    @JvmField
    var timer: CountDownTimer? = null

    var countDownTimer: CountDownTimer?
        get() = timer
        set(value) { timer = value }

    @Suppress("UNCHECKED_CAST")
    val userViewModel: UserViewModel by lazy(LazyValueSupplier(15) as () -> UserViewModel)

    @Suppress("UNCHECKED_CAST")
    val rechargeAdapter: VipRechargeAdapter by lazy(LazyValueSupplier(16) as () -> VipRechargeAdapter)

    @JvmField
    val updateRow: UpdateSettingBinding

    @JvmField
    val userRow: SettingHolder

    init {
        val context = binding.root.context
        val column = LinearLayout(context).apply { orientation = LinearLayout.VERTICAL }
        binding.rootView.addView(column, ConstraintLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        val user = FloatDialogViews.buttonRow(column)
        val avatar = RoundedImageView(context).also { user.addView(it, FloatDialogViews.dp(48), FloatDialogViews.dp(48)) }
        userRow = SettingHolder(SettingUserBinding(user, avatar), "")
        FloatDialogViews.list(column).adapter = rechargeAdapter
        val buttons = FloatDialogViews.buttonRow(column)
        FloatDialogViews.button(buttons, context.getString(R.string.vip_buy)).setOnClickListener { buySelected() }
        FloatDialogViews.button(buttons, context.getString(R.string.vip_trial)).setOnClickListener { requestTrial() }
        FloatDialogViews.button(buttons, context.getString(R.string.settings_all)).setOnClickListener { ClearableInputDialog.instance.showWindow() }
        val row = ConstraintLayout(context)
        val progress = ProgressBar(context).apply { visibility = View.GONE }
        val status = View(context).apply { visibility = View.GONE }
        val text = TextView(context).apply { setText(R.string.check_for_updates); UiUtils.setTextViewColor(this) }
        val cancel = View(context).apply { visibility = View.GONE }
        listOf(text, progress, status, cancel).forEach { row.addView(it) }
        column.addView(row)
        updateRow = UpdateSettingBinding(row, progress, status, text, cancel)
        row.setOnClickListener(ItemClickListener(updateRow, 5, this))
        loadPrices()
    }

    /** Shows the plans the server offers. */
    fun loadPrices() {
        val onLoaded: (Any?) -> Unit = { list ->
            @Suppress("UNCHECKED_CAST")
            TaskScheduler.post { rechargeAdapter.items = list as List<Any> }
        }
        BaseViewModel.launchInViewModelScope(userViewModel, ViewModelCallback(this, 7), LoadListCoroutine(onLoaded, null), 1)
    }

    /** Opens an order for the plan picked. */
    fun buySelected() {
        val plan = rechargeAdapter.getSelectedItem() ?: return
        val onOrdered: (Any?) -> Unit = { UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.vip_order_opened)) }
        BaseViewModel.launchInViewModelScope(userViewModel, ViewModelCallback(this, 6), CreatePayOrderAction(onOrdered, plan.id, null), 1)
    }

    /**
     * Asks for the trial, step by step: whether the account may have one, its code, the trial started with it, its
     * end, and the account's status after it.
     */
    fun requestTrial() {
        val trial: suspend () -> Unit = {
            val id = UserInfoHelper.getCachedUserInfo()?.id.orEmpty()
            ApiRepository.queryTrial(id)
            ApiRepository.submitTrial(ApiRepository.getTryCode(id))
            ApiRepository.checkTail(id)
            ApiRepository.fetchStatus()
            UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.vip_trial_started))
        }
        @Suppress("UNCHECKED_CAST")
        BaseViewModel.launchInViewModelScope(userViewModel, ViewModelCallback(this, 8), trial as (Any?) -> Any?, 1)
    }

    fun checkForUpdate() {
        timer?.cancel()
        updateRow.progressView.visibility = View.VISIBLE
        AppUpdateState.checkUpdate(CHECK_SOURCE)
        timer = object : CountDownTimer(CHECK_TIMEOUT_MS, CHECK_INTERVAL_MS) {
            override fun onTick(millisUntilFinished: Long) {
                if (!AppUpdateState.isUpdating) {
                    cancel()
                    onFinish()
                }
            }

            override fun onFinish() {
                timer = null
                refresh()
            }
        }.start()
    }

    /** Reports the outcome of the last update check, and offers the update found. */
    fun refresh() {
        timer?.cancel()
        timer = null
        updateRow.progressView.visibility = View.GONE
        val result = AppUpdateState.pendingResult
        val text = if (result != null) R.string.update_app else R.string.check_for_updates
        UiUtils.runOnAppThread(UiUtils.getLocalizedString(text))
        val activity = App.getActivity() as? FragmentActivity
        if (result != null && activity != null) offerUpdate(activity, result)
    }

    /** The update offer: the row's text is the update page's title, asking to download it ([UpdateDialogAction]). */
    private fun offerUpdate(activity: FragmentActivity, result: AppUpdataResult) {
        val page = FloatDialog()
        page.webClient = WebViewClientImpl(updateRow.rootView, updateRow.updateText)
        updateRow.statusView.visibility = View.VISIBLE
        updateRow.updateText.text = UiUtils.getLocalizedString(2131887214)
        updateRow.updateText.setOnClickListener { UpdateDialogAction(page, activity, result).invoke() }
    }

    companion object {
        const val VIEW_TYPE: Int = 0
        const val DEFAULT_VALUE: Int = 0
        private const val CHECK_SOURCE = "setting"
        private const val CHECK_TIMEOUT_MS = 15_000L
        private const val CHECK_INTERVAL_MS = 500L
    }
}
