package com.priroria.desktop.ui.float_dialog

import android.content.Context
import android.content.res.Configuration
import android.graphics.Color
import android.os.Build
import android.os.PowerManager
import android.provider.CarSettings
import android.view.Gravity
import android.view.View
import android.view.WindowManager
import androidx.constraintlayout.widget.ConstraintSet
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import dorvobex.navadapter.NavBarAdapter
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder as EncodedStrings
import com.priroria.desktop.R
import com.priroria.desktop.WindowParamsCompat
import com.priroria.desktop.adapter.SettingsActionInvoker as AdapterAction
import com.priroria.desktop.adapter.CardAdapter
import com.priroria.desktop.adapter.QuickBarAdapter
import com.priroria.desktop.data.DesktopCardItemData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.activity.ItemMapper
import com.priroria.desktop.ui.setting_item_view.layout_manager.ControlCenterTopLayoutManager
import com.priroria.desktop.utils.ActivityLauncher
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.BluetoothMonitor
import com.priroria.desktop.utils.BluetoothStateListener
import com.priroria.desktop.utils.EventRegistry
import com.priroria.desktop.utils.HotspotHelper
import com.priroria.desktop.utils.RandomIdGenerator as IdProvider
import com.priroria.desktop.utils.ImageLoader
import com.priroria.desktop.utils.IndexCallback
import com.priroria.desktop.utils.ItemSource
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.NetworkListener
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.user.UserInfoHelper
import app.tasks.StringFormatter
import app.tasks.DeferredAction as TopBarLayoutTask
import databinding.QuickSettingsBinding
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import registry.LogTagRegistry
import repository.TopIconRepository
import tasks.CardPagerTask
import tasks.DelayedTask
import touch.BarItemTouchCallback
import unnamed.UiUtils

/**
 * 顶部工具栏+底部卡片的快捷设置悬浮窗
 */
class QuickSettingsDialog :
    BaseFloatDialog<QuickSettingsBinding>(QuickSettingsBinding::inflate),
    IndexCallback, NetworkListener, BluetoothStateListener {

    companion object {
        /** 卡片默认状态 */
        const val DEFAULT_STATE = 0

        /**
         * 读取保存的卡片 ID 列表，返回需要显示的卡片
         */
        @JvmStatic
        fun loadDesktopCards(): ArrayList<DesktopCardItemData> {
            val parts = KvStore.getString(EncodedStrings.decode(byteArrayOf()))
                .split(EncodedStrings.decode(byteArrayOf()))
            val entries = ArrayList<String>(if (parts is Collection<*>) parts.size else 10)
            for (part in parts) {
                StringFormatter.addEntry(part, entries)
            }
            val ids = entries.filter { it.isNotEmpty() }

            var allCards: List<DesktopCardItemData> = UserInfoHelper.mergeWithUserCards(ItemSource.loadItems())
            if (ids.size == allCards.size) {
                allCards = ids.map {
                    DesktopCardItemData(
                        ItemSource.titleFor(it),
                        it,
                        KvStore.getBoolean(it)
                    )
                }.toMutableList()
            }
            return allCards.filterTo(ArrayList()) { it.isState }
        }
    }

    // ========== Dependencies ==========
    private var hotspotHelper: HotspotHelper? = null
    private var wifiHelper: ActivityLauncher? = null
    private var bluetoothHelper: BluetoothMonitor? = null
    private var customBarAdapter: NavBarAdapter? = null

    // ========== State ==========
    private var minBrightness = 0
    private var maxBrightness = 255
    @JvmField
    var barAdapter: QuickBarAdapter? = null
    private var cardAdapter: CardAdapter? = null
    @JvmField
    var layoutManager: ControlCenterTopLayoutManager? = null
    var itemTouchHelper: ItemTouchHelper? = null
    private val subscriptions = ArrayList<Pair<Int, (Any?) -> Unit>>()
    @JvmField
    var onDismiss: (() -> Unit)? = null

    /** Opens the settings pages of the Wi-Fi, hotspot and Bluetooth tiles (SettingsActionInvoker kind 2). */
    val launcher: SettingsPageLauncher by lazy { SettingsPageLauncher(App.context()) }
    val panelController: SettingsPageLauncher get() = launcher
    val quickAction: SettingsPageLauncher get() = launcher

    /** The screen mode was switched: the tiles show the new states. */
    fun refreshState() = refreshListState()

    override fun getDialogWidth(): Int = -1

    /** The panel covers the screen: its card pager takes the height the tiles leave. */
    override fun getDialogHeight(): Int = -1
    override fun getWindowFlags(): Int = 67110700

    override fun applyWindowParams(params: WindowManager.LayoutParams) {
        params.gravity = Gravity.START or Gravity.TOP
        params.y = 0

        // ===== Android 版本差异 =====
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= 30) {
            params.fitInsetsTypes = 0
            params.fitInsetsSides = 0
            WindowParamsCompat.applyApi30(params)
            return
        }
        if (sdk >= 28) {
            WindowParamsCompat.applyApi28(params)
        }
    }

    // ========== Lifecycle ==========

    fun initDialog() {
        if (rootView != null) {
            release(); return
        }
        show()
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)

        val ctx = App.context()
        readBrightnessRange(ctx)

        // 初始化网络管理器
        try {
            hotspotHelper = HotspotHelper(ctx).apply { setListener(this@QuickSettingsDialog) }
        } catch (e: Exception) {
            StringFormatter.logException("init HotHelper error=", e, EncodedStrings.decode(byteArrayOf()))
        }

        try {
            wifiHelper = ActivityLauncher(ctx).apply { setListener(this@QuickSettingsDialog) }
        } catch (e: Exception) {
            StringFormatter.logException("init WifiHelper error=", e, EncodedStrings.decode(byteArrayOf()))
        }

        try {
            bluetoothHelper = BluetoothMonitor(ctx).apply { setListener(this@QuickSettingsDialog) }
        } catch (e: Exception) {
            StringFormatter.logException("init BluetoothHelper error=", e, EncodedStrings.decode(byteArrayOf()))
        }

        // 初始化顶部快捷图标 适配器
        binding?.let { b ->
            QuickBarAdapter(ArrayList()).apply {
                sourceKey = EncodedStrings.decode(byteArrayOf())
                clickListener = AdapterAction(this@QuickSettingsDialog, 2)
                longClickListener = DialogEventHandler(this@QuickSettingsDialog, 4)
                iconProvider = ItemMapper(29)
                labelProvider = BarItemAction(0)
                stateListener = DialogEventHandler(this@QuickSettingsDialog, 5)
                actionListener = AdapterRefreshAction(this@QuickSettingsDialog, 1)
            }.also {
                val manager = ControlCenterTopLayoutManager(it)
                it.filterListener = ControlCenterTopFilter(manager)
                it.marginListener = MultitaskingHolderB(manager)
                barAdapter = it
                layoutManager = manager
                b.topBarList.apply {
                    layoutManager = manager
                    adapter = it
                    itemAnimator = null
                    elevation = UiUtils.dimen(R.dimen.dp_3)
                    translationZ = UiUtils.dimen(R.dimen.dp_3)
                }
                itemTouchHelper = ItemTouchHelper(BarItemTouchCallback(it)).also { t ->
                    t.attachToRecyclerView(b.topBarList)
                }
            }
        }

        // 同步网络状态
        hotspotHelper?.let {
            it.refresh()
            onIndexChanged(it.state)
        }
        wifiHelper?.let {
            it.updateState(if (it.wifiManager.isWifiEnabled) 1 else 0)
            setNetworkState(it.state)
            it.startScan()
        }
        bluetoothHelper?.let {
            it.refreshState()
            onStateChanged(it.state)
            BluetoothMonitor.startDiscovery()
        }

        SettingBackupDefaults.log(
            EncodedStrings.decode(byteArrayOf()),
            "syncNetworkState wifi=${wifiHelper?.state} hotspot=${hotspotHelper?.state} bluetooth=${bluetoothHelper?.state}"
        )

        // 初始化底部卡片
        refreshCardPager()

        // 订阅事件
        try {
            initSubscriptions()
        } catch (e: Throwable) {
            StringFormatter.logError("initSubscriptions error=", EncodedStrings.decode(byteArrayOf()), e)
        }

        refreshListState()
        refreshBarItems()
        syncScreenMode()
    }

    /**
     * 初始化事件订阅
     */
    private fun initSubscriptions() {
        val actionClick = AdapterRefreshAction(this, 0)

        val handler2 = SwitchSettingHandler(actionClick, 2)
        registerEventCallback(100164, handler2)
        registerEventCallback(200164, handler2)

        val handler3 = SwitchSettingHandler(actionClick, 3)
        registerEventCallback(100165, handler3)
        registerEventCallback(200165, handler3)

        val handler4 = SwitchSettingHandler(actionClick, 4)
        registerEventCallback(100166, handler4)
        registerEventCallback(200166, handler4)

        val handler5 = SwitchSettingHandler(actionClick, 5)
        registerEventCallback(100169, handler5)
        registerEventCallback(200169, handler5)

        val handler6 = SwitchSettingHandler(actionClick, 6)
        registerEventCallback(100170, handler6)
        registerEventCallback(200170, handler6)

        val handler7 = SwitchSettingHandler(actionClick, 7)
        registerEventCallback(100171, handler7)
        registerEventCallback(200171, handler7)

        val handler8 = SwitchSettingHandler(actionClick, 8)
        registerEventCallback(100172, handler8)
        registerEventCallback(200172, handler8)

        val handler9 = SwitchSettingHandler(actionClick, 9)
        registerEventCallback(100173, handler9)
        registerEventCallback(200173, handler9)

        registerEventCallback(10098, DialogEventHandler(this, 3))
        registerEventCallback(20098, DialogEventHandler(this, 0))

        val handler0 = SwitchSettingHandler(actionClick, 0)
        registerEventCallback(10114, handler0)
        registerEventCallback(20114, handler0)

        val dialogHandler = DialogEventHandler(this, 1)
        registerEventCallback(100174, dialogHandler)
        registerEventCallback(200174, dialogHandler)

        val handler1 = SwitchSettingHandler(actionClick, 1)
        registerEventCallback(100176, handler1)
        registerEventCallback(200176, handler1)

        registerEventCallback(2001551, DialogEventHandler(this, 2))
    }

    fun adjustLayoutConstraints() {
        binding?.let { b ->
            val num = StringFormatter.configuration(App.Companion).orientation
            val topVisible = b.topBarList.visibility == View.VISIBLE
            val cs = ConstraintSet().apply {
                clone(b.contentLayout)
                clear(b.topBarList.id, ConstraintSet.START)
                clear(b.topBarList.id, ConstraintSet.END)
                clear(b.cardPager.id, ConstraintSet.TOP)
                if (topVisible && num == Configuration.ORIENTATION_LANDSCAPE && !KvStore.getBoolean(EncodedStrings.decode(byteArrayOf()))) {
                    // 横屏时工具栏靠右，卡片贴顶
                    connect(b.topBarList.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
                    setMargin(b.topBarList.id, ConstraintSet.END, UiUtils.dimen(R.dimen.dp_25).toInt())
                    connect(b.cardPager.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
                    setMargin(b.cardPager.id, ConstraintSet.TOP, 0)
                } else {
                    // 工具栏靠左，卡片位于工具栏下方
                    connect(b.topBarList.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
                    setMargin(b.topBarList.id, ConstraintSet.START, UiUtils.dimen(R.dimen.dp_25).toInt())
                    connect(b.cardPager.id, ConstraintSet.TOP, if (topVisible) b.topBarList.id else ConstraintSet.PARENT_ID, if (topVisible) ConstraintSet.BOTTOM else ConstraintSet.TOP)
                    setMargin(b.cardPager.id, ConstraintSet.TOP, if (topVisible) UiUtils.dimen(R.dimen.dp_3).toInt() else 0)
                }
            }
            cs.applyTo(b.contentLayout)
            b.topBarList.bringToFront()
        }
    }

    fun getScreenMode(): Int {
        return ScreenUtils.currentMode()
    }

    override fun onIndexChanged(index: Int) {
        barAdapter?.let {
            it.hotspotState = index
            it.notifyDataSetChanged()
        }
    }

    override fun onStateChanged(state: Int) {
        barAdapter?.updateBluetoothState(state)
    }

    override fun onWifiSsidChanged(ssid: String) {}

    override fun setNetworkState(state: Int) {
        barAdapter?.updateWifiState(state)
    }

    override fun onDeviceName(name: String) {}

    // ========== 底部卡片 ==========

    /**
     * 重新创建底部卡片适配器
     */
    fun refreshCardPager() {
        val b = binding ?: return
        val isLandscape = StringFormatter.configuration(App.Companion).orientation == Configuration.ORIENTATION_LANDSCAPE
        // 创建并绑定适配器
        cardAdapter?.release()
        val cards = loadDesktopCards()
        cardAdapter = CardAdapter(cards, b.cardPager, isLandscape)
        b.cardPager.adapter = cardAdapter

        // 初始隐藏，post 后再决定是否显示
        b.cardPager.visibility = View.GONE
        b.cardPager.post(CardPagerTask(this, b, isLandscape))
    }

    /** 壁纸背景：切换壁纸 */
    fun updateWallpaperBackground() {
        val b = binding ?: return
        val showWallpaper = KvStore.getBoolean(EncodedStrings.decode(byteArrayOf())) // 是否显示壁纸
        if (showWallpaper) {
            b.wallpaperMask.visibility = View.VISIBLE
            b.backgroundImage.setBackgroundColor(Color.TRANSPARENT)
            ImageLoader.loadInto(b.backgroundImage, WallpaperCallback(b, 2))
        } else {
            b.wallpaperMask.visibility = View.GONE
            b.backgroundImage.translationY = 0f
            b.backgroundImage.setImageDrawable(null)
            ImageLoader.requestCounter.incrementAndGet()
            ImageLoader.cachedBitmap = null
            ImageLoader.lastKey = null
            b.backgroundImage.setBackgroundColor(if (AppConfig.instance.isUiMode) Color.WHITE else Color.BLACK)
        }
    }
    // ========== UI State Refresh ==========

    fun readBrightnessRange(ctx: Context) {
        val manager = ctx.getSystemService(EncodedStrings.decode(byteArrayOf())) as PowerManager
        try {
            val pmCls = PowerManager::class.java
            val getMin = pmCls.getMethod(EncodedStrings.decode(byteArrayOf()))
            val getMax = pmCls.getMethod(EncodedStrings.decode(byteArrayOf()))
            minBrightness = getMin.invoke(manager) as Int
            maxBrightness = getMax.invoke(manager) as Int
        } catch (e: Exception) {
            StringFormatter.logException("getBrightnessRange error=", e, EncodedStrings.decode(byteArrayOf()))
        }
    }

    fun refreshListState() {
        binding?.let {
            it.contentLayout.setBackgroundColor(Color.TRANSPARENT)
            barAdapter?.notifyDataSetChanged()
        }
    }

    fun refreshBarItems() {
        val all = TopIconRepository.loadAll()
        // 过滤出满足显示条件的项
        val filteredForDisplay = LogTagRegistry.filterVisible(all)
        filteredForDisplay.joinToString(transform = ItemMapper(28))

        // 将最终显示列表交给适配器
        barAdapter?.submitList(filteredForDisplay)
        updateEmptyState()

        binding?.let { b ->
            val lm = layoutManager ?: return
            b.topBarList.post(TopBarLayoutTask(lm, 25, b))
        }
    }

    fun updateEmptyState() {
        val visible = barAdapter?.itemCount ?: 0
        binding?.topBarList?.visibility = if (visible > 0) View.VISIBLE else View.GONE
    }

    // ========== EventBus ==========

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData) {
        when (StringFormatter.eventKey(byteArrayOf(), data)) {
            EncodedStrings.decode(byteArrayOf()) -> {
                val value = data.value as? String
                onStateChanged(
                    if (value == EncodedStrings.decode(byteArrayOf()) || value == EncodedStrings.decode(byteArrayOf())) 1 else 0
                )
            }
            EncodedStrings.decode(byteArrayOf()) -> refreshCardPager()
            EncodedStrings.decode(byteArrayOf()) -> {
                val str = data.value as? String
                str?.let {
                    try {
                        if (str == EncodedStrings.decode(byteArrayOf())) {
                            CarSettings.Global.putInt(App.context().contentResolver, EncodedStrings.decode(byteArrayOf()), 1)
                            App.sendCommand(100168, 2, "")
                        } else {
                            CarSettings.Global.putInt(App.context().contentResolver, EncodedStrings.decode(byteArrayOf()), 2)
                            App.sendCommand(100168, 1, "")
                        }
                        syncScreenMode()
                    } catch (t: Throwable) {
                        StringFormatter.logError("updateSystemUiMode error=", EncodedStrings.decode(byteArrayOf()), t)
                    }
                }
            }
            EncodedStrings.decode(byteArrayOf()) -> {
                if (data.value != EncodedStrings.decode(byteArrayOf())) refreshBarItems()
            }
            EncodedStrings.decode(byteArrayOf()) -> {
                refreshListState()
                updateWallpaperBackground()
                cardAdapter?.notifyDataSetChanged()
            }
            EncodedStrings.decode(byteArrayOf()),
            EncodedStrings.decode(byteArrayOf()),
            EncodedStrings.decode(byteArrayOf()),
            EncodedStrings.decode(byteArrayOf()) -> updateWallpaperBackground()
            EncodedStrings.decode(byteArrayOf()) -> {
                val value = data.value
                if (value != null && (value as String) == EncodedStrings.decode(byteArrayOf())) return
                release()
            }
            EncodedStrings.decode(byteArrayOf()) -> {
                cardAdapter?.let { cd ->
                    cd.items = loadDesktopCards()
                    cd.notifyDataSetChanged()
                    binding?.cardPager?.visibility = if (cd.items.isEmpty()) View.GONE else View.VISIBLE
                }
            }
            EncodedStrings.decode(byteArrayOf()) -> refreshBarItems()
            EncodedStrings.decode(byteArrayOf()) -> release()
        }
    }

    fun syncScreenMode() {
        try {
            AppConfig.instance.sysScreenMode =
                CarSettings.Global.getInt(App.context().contentResolver, EncodedStrings.decode(byteArrayOf()))
        } catch (t: Throwable) {
            AppConfig.instance.sysScreenMode = 0
        }
        barAdapter?.notifyDataSetChanged()
    }

    // ========== View Binding ==========

    override fun bindView(viewBinding: QuickSettingsBinding) {
        binding?.let { b ->
            b.rootLayout.setOnClickListener(DismissClickListener(this, 0))
            b.contentLayout.isClickable = true
            b.contentLayout.setOnClickListener(DismissClickListener(this, 1))
        }
        // 初始化壁纸背景
        updateWallpaperBackground()
        // 初始化底部自定义栏
        binding?.let { b ->
            with(b.customBarList) {
                visibility = View.VISIBLE
                alpha = 1.0f
                val params = this.layoutParams
                val d = ScreenUtils.barHeight()
                val m = UiUtils.dp(24).toInt()
                params.height = if (d < m) m else d
                this.layoutParams = params

                background = null

                layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)

                customBarAdapter?.release()
                val presenter = NavBarAdapter()
                val key = if (StringFormatter.configuration(App.Companion).orientation == Configuration.ORIENTATION_PORTRAIT)
                    EncodedStrings.decode(byteArrayOf())
                else
                    EncodedStrings.decode(byteArrayOf())
                val counts = KvStore.getString(key)
                    .split(EncodedStrings.decode(byteArrayOf()))
                    .mapNotNull { it.trim().toIntOrNull() }
                val items = counts.map { count -> CustomBarItem(IdProvider.getInstance().nextId(), count) }
                presenter.submitList(items.toMutableList())
                presenter.start()
                customBarAdapter = presenter
                adapter = presenter

                bringToFront()

                post(DelayedTask(16))
            }
        }

        refreshListState()
    }

    override fun unbindView() {
        binding?.customBarList?.adapter = null
        customBarAdapter?.release()
        this.customBarAdapter = null
        binding?.topBarList?.adapter = null
        binding?.cardPager?.adapter = null
        binding = null
    }

    override fun useFullScreen(): Boolean = true

    override fun closeOnOutsideTouch(): Boolean = true

    /** A tap outside the panel closes it as its own taps do, so that its opener forgets it ([onDismiss]). */
    override fun dismiss() = release()

    override fun release() {
        ImageLoader.requestCounter.incrementAndGet()
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
        hide()
        itemTouchHelper?.attachToRecyclerView(null)
        itemTouchHelper = null
        barAdapter = null
        layoutManager = null
        cardAdapter?.release()
        cardAdapter = null
        hotspotHelper?.let { it.context.unregisterReceiver(it.receiver) }
        wifiHelper?.let { it.context.unregisterReceiver(it.receiver) }
        bluetoothHelper?.let { it.context.unregisterReceiver(it.receiver) }
        hotspotHelper = null
        wifiHelper = null
        bluetoothHelper = null
        subscriptions.forEach { EventRegistry.unsubscribe(it.first, it.second) }
        subscriptions.clear()
        onDismiss?.invoke()
    }

    fun registerEventCallback(eventType: Int, callback: (Any?) -> Unit) {
        EventRegistry.subscribe(eventType, callback)
        subscriptions.add(Pair(eventType, callback))
    }
}
