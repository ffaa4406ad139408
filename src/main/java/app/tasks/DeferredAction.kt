package app.tasks

import android.content.pm.ResolveInfo
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.LinearLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import apps.AppEntry
import apps.EntryCallback
import app.click.CardOverlay
import com.priroria.desktop.App
import com.priroria.desktop.StringDecoder as StringCodec
import com.priroria.desktop.adapter.AppGridAdapter
import com.priroria.desktop.adapter.LaunchAppAdapter
import com.priroria.desktop.data.CustomViewInstrumentsData
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.InstrumentsDataFactory
import com.priroria.desktop.data.custom_bar.CustomClassType
import com.priroria.desktop.service.instrument.InstrumentCombinedEnergyConsumptionRenderer
import com.priroria.desktop.service.instrument.InstrumentEnergyConsumptionRenderer
import com.priroria.desktop.ui.float_dialog.AdapterClickListener
import com.priroria.desktop.ui.float_dialog.AppChooserDialog
import com.priroria.desktop.ui.float_dialog.ActionDialog
import com.priroria.desktop.ui.float_dialog.AppSelectDialog
import com.priroria.desktop.ui.float_dialog.FloatDialog2
import app.desktop.click.DialogClickListener
import app.desktop.click.ListenerDispatcher
import com.priroria.desktop.ui.float_dialog.TextInputDialog
import com.priroria.desktop.ui.fragment.ClassTypePageChangeListener
import com.priroria.desktop.ui.fragment.DesktopPagerFragment
import com.priroria.desktop.ui.fragment.FirstPageFragment as ListFragment
import com.priroria.desktop.ui.setting_item_view.layout_manager.ControlCenterTopLayoutManager
import com.priroria.desktop.utils.AppListUtils
import com.priroria.desktop.utils.AppStringHandler
import com.priroria.desktop.utils.CoroutineScopeHolder as CoroutineHelper
import com.priroria.desktop.utils.AppConfig as DesktopState
import com.priroria.desktop.utils.ViewUtils
import app.click.ActionClickListener
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.utils.KvStore as SettingsStore
import com.priroria.desktop.utils.ViewListAdapter
import com.priroria.desktop.utils.user.UserStore
import unnamed.UiUtils as CommonExtensions
import databinding.AppChooserDialogBinding
import z3.ActionDialogBinding
import databinding.AppSelectDialogBinding
import databinding.QuickSettingsBinding
import databinding.ItemAppFolderTopBinding as CardDataSource
import databinding.ImageItemBinding
import databinding.InstrumentTextBinding
import databinding.PagerBinding
import databinding.FirstPageBinding as SecondaryTabBinding
import databinding.TextInputDialogBinding
import org.greenrobot.eventbus.EventBus
import handlers.AdapterCallback
import helpers.ListHelper
import kotlin.jvm.internal.Ref
import kotlin.math.ceil
import kotlin.math.roundToInt
import app.desktop.click.DialogClickListener as ClickDispatcher
import listeners.SingleClickDispatcher
import matching.ServerAppMatcher
import okhttp3.Response
import dorvobex.navadapter.TypeTabAdapter

/**
 * Runnable that performs one of several deferred actions, chosen by [kind];
 * [target] and [payload] are the arguments of that action.
 */
class DeferredAction(val target: Any?, val kind: Int, val payload: Any?) : Runnable {

    private fun bindAppSelectDialog() {
        val orientation = StringFormatter.configuration(App).orientation
        val binding = target as AppSelectDialogBinding
        if (orientation != 1) {
            if (orientation == 2) {
                binding.appList.layoutManager = GridLayoutManager(App.context(), 3)
            }
        } else {
            binding.appList.layoutManager = GridLayoutManager(App.context(), 2)
        }
        val dialog = payload as AppSelectDialog
        val mode = dialog.mode
        var serverValue: String? = null
        val list: ArrayList<ResolveInfo>
        if (mode != 1) {
            if (mode != 2) {
                if (mode != 3 && mode != 4 && mode != 5) {
                    list = ArrayList()
                    list.addAll(AppListUtils.launcherApps())
                } else {
                    list = ArrayList()
                    list.addAll(AppListUtils.launcherApps())
                }
            } else {
                list = ArrayList()
                val apps = AppListUtils.launcherApps()
                val result = UserStore.currentUser()
                if (result?.m_u_c_s == null) {
                    serverValue = CommonExtensions.stringify(mutableListOf(*arrayOf<String>()))
                } else {
                    val result1 = UserStore.currentUser()
                    if (result1 != null) {
                        serverValue = result1.m_u_c_s
                    }
                }
                val keywords = AppListUtils.splitNames(serverValue)
                SettingBackupDefaults.v(StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()) + keywords)
                for (info in apps) {
                    val label = info.activityInfo.applicationInfo.loadLabel(AppListUtils.packageManager).toString()
                    val packageName = info.activityInfo.applicationInfo.packageName
                    for (keyword in keywords) {
                        if (label.contains(keyword)) {
                            list.add(info)
                            break
                        }
                    }
                }
            }
        } else {
            list = ArrayList()
            val apps = AppListUtils.launcherApps()
            val result = UserStore.currentUser()
            if (result?.m_a_p_s == null) {
                serverValue = CommonExtensions.stringify(mutableListOf(*arrayOf<String>()))
            } else {
                val result1 = UserStore.currentUser()
                if (result1 != null) {
                    serverValue = result1.m_a_p_s
                }
            }
            val keywords = AppListUtils.splitNames(serverValue)
            for (info in apps) {
                val label = info.activityInfo.applicationInfo.loadLabel(AppListUtils.packageManager).toString()
                for (keyword in keywords) {
                    if (label.contains(keyword)) {
                        list.add(info)
                        break
                    }
                }
            }
        }
        val adapter = LaunchAppAdapter(list, dialog.mode)
        binding.appList.adapter = adapter
        val toggleButton = binding.toggleButton
        toggleButton.visibility = if (dialog.mode == 9) View.VISIBLE else View.GONE
        adapter.onChanged = AdapterCallback(binding, 1, adapter)
        toggleButton.setText(if (adapter.isAllSelected()) 2131886347 else 2131887243)
        val actionText = if (dialog.mode == 9) 2131886247 else 2131886285
        val actionButton = binding.actionButton
        actionButton.setText(actionText)
        toggleButton.setOnClickListener(AdapterClickListener(adapter, 1))
        actionButton.setOnClickListener(DialogClickListener(dialog, 1))
        binding.closeButton.setOnClickListener(ClickDispatcher(dialog, 10, adapter))
        val currentMode = dialog.mode
        // The action button is hidden for modes 6 and 7
        actionButton.visibility = if (currentMode != 6 && currentMode != 7) View.VISIBLE else View.GONE
    }

    private fun bindAppChooserDialog() {
        val orientation = StringFormatter.configuration(App).orientation
        val binding = target as AppChooserDialogBinding
        if (orientation != 1) {
            if (orientation == 2) {
                binding.appList.layoutManager = GridLayoutManager(App.context(), 4)
            }
        } else {
            binding.appList.layoutManager = GridLayoutManager(App.context(), 2)
        }
        val dialog = payload as AppChooserDialog
        val list: MutableList<ResolveInfo>
        if (dialog.mode != 5 && !SettingsStore.getBoolean(StringCodec.decode(byteArrayOf()))) {
            val filtered = ArrayList<ResolveInfo>()
            val apps = AppListUtils.launcherApps()
            val result = UserStore.currentUser()
            var serverValue: String? = null
            if (result?.p_p_s == null) {
                serverValue = CommonExtensions.stringify(mutableListOf(*arrayOf<String>()))
            } else {
                val result1 = UserStore.currentUser()
                if (result1 != null) {
                    serverValue = result1.p_p_s
                }
            }
            val keywords = AppListUtils.splitNames(serverValue)
            for (info in apps) {
                val label = info.activityInfo.applicationInfo.loadLabel(AppListUtils.packageManager).toString()
                for (keyword in keywords) {
                    if (label.contains(keyword)) {
                        filtered.add(info)
                        break
                    }
                }
            }
            list = filtered
        } else {
            val apps = AppListUtils.launcherApps()
            list = apps.toMutableList()
        }
        val adapter = AppGridAdapter(list, dialog.mode)
        binding.appList.adapter = adapter
        adapter.onItemClick = EntryCallback(dialog, 12, adapter)
    }

    @Suppress("UNCHECKED_CAST")
    override fun run() {
        when (kind) {
            1 -> {
                // end of CardOverlay.hide(): the overlay goes invisible unless another animation took over
                val update = target as CardOverlay
                val dialogView = payload as LinearLayout
                if (update.animationTag == StringCodec.decode(byteArrayOf())) dialogView.visibility = View.INVISIBLE
                SettingBackupDefaults.v(CardOverlay.TAG, StringCodec.decode(byteArrayOf()))
            }
            2 -> {
                val rootView = target as View
                val params = rootView.layoutParams as? WindowManager.LayoutParams
                if (params != null) {
                    val tag = StringCodec.decode(byteArrayOf())
                    CardOverlay.logGeometry(tag, rootView, params)
                }
            }
            3 -> {
                val captureUpdateWasDue = target as Ref.BooleanRef
                val updateRicBox = payload as Function0<*>
                if (!captureUpdateWasDue.element) {
                    updateRicBox.invoke()
                }
            }
            4 -> {
                val memento = target as View
                val callback = payload as Function0<*>
                memento.animate().scaleX(1f).scaleY(1f).setDuration(50).withEndAction { callback.invoke() }.start()
            }
            5 -> {
                val mediaPlayer = target as App
                val bgUrl = payload as String
                AppStringHandler.handle(mediaPlayer, bgUrl)
            }
            6 -> {
                val updateServerMatchAppList = target as ServerAppMatcher
                val serverMatchAppList = payload as ArrayList<String>
                updateServerMatchAppList.matchedApps.clear()
                val matchedApps = updateServerMatchAppList.matchedApps
                matchedApps.addAll(serverMatchAppList)
                SettingsStore.putString(
                    StringCodec.decode(byteArrayOf()),
                    matchedApps.joinToString(StringCodec.decode(byteArrayOf()))
                )
                val parts = SettingsStore.getString(StringCodec.decode(byteArrayOf()))
                    .split(StringCodec.decode(byteArrayOf()))
                val mapped = ArrayList<String>(parts.size)
                for (part in parts) {
                    StringFormatter.addTo(part, mapped)
                }
                val mappedCopy = mapped.toMutableList()
                CommonExtensions.stringify(mappedCopy)
                EventBus.getDefault().post(EventBusData(StringCodec.decode(byteArrayOf()), ""))
            }
            17 -> {
                // the deferred icon of ClickHandler kind 3: the app icon of the package
                val conforms = target as CardDataSource
                val bean = payload as String
                ViewUtils.loadAppIcon(conforms.icon, bean)
            }
            18 -> {
                val localPath = target as String
                val image = payload as ImageItemBinding
                val context = App.context()
                com.bumptech.glide.Glide.with(context).load(localPath).into(image.image)
            }
            19 -> {
                val uiMetrics = StringFormatter.readInt(byteArrayOf())
                val calculatedWidth = uiMetrics * 240 / 100
                val imagePath = target as InstrumentTextBinding
                val horizontalMargin = (16 * imagePath.root.resources.displayMetrics.density).roundToInt()
                val textPaint = android.graphics.Paint(imagePath.label.paint)
                val layoutCapacity = payload as InstrumentCombinedEnergyConsumptionRenderer
                textPaint.textSize = layoutCapacity.textSize
                val textWidth = ceil(textPaint.measureText(layoutCapacity.text)).toInt()
                val maxWidth = imagePath.root.resources.displayMetrics.widthPixels
                val customViewData = InstrumentsDataFactory.create(2, 7)
                InstrumentsDataFactory.loadX(byteArrayOf(), customViewData)
                customViewData.y = SettingsStore.getString(StringCodec.decode(byteArrayOf())).toInt()
                val desiredWidth = maxOf(calculatedWidth, textWidth + horizontalMargin)
                customViewData.width = if (desiredWidth <= maxWidth) desiredWidth else maxWidth
                customViewData.height = uiMetrics * 44 / 100
                layoutCapacity.host.update(customViewData)
            }
            20 -> {
                val distance = target as InstrumentEnergyConsumptionRenderer
                val minDis = payload as InstrumentTextBinding
                val energyUnitRec = if (distance.energyType == InstrumentEnergyConsumptionRenderer.EnergyType.FUEL) {
                    StringCodec.decode(byteArrayOf())
                } else {
                    StringCodec.decode(byteArrayOf())
                }
                val currentDimension = if (distance.energyType == InstrumentEnergyConsumptionRenderer.EnergyType.FUEL) {
                    StringCodec.decode(byteArrayOf())
                } else {
                    StringCodec.decode(byteArrayOf())
                }
                val widthIdentifier = if (distance.energyType == InstrumentEnergyConsumptionRenderer.EnergyType.FUEL) {
                    StringCodec.decode(byteArrayOf())
                } else {
                    StringCodec.decode(byteArrayOf())
                }
                val layoutWidth = SettingsStore.getString(energyUnitRec).toInt()
                val calculatedWidth = layoutWidth * 240 / 100
                val horizontalMargin = (16 * minDis.root.resources.displayMetrics.density).roundToInt()
                val textPaint = android.graphics.Paint(minDis.label.paint)
                textPaint.textSize = distance.textSize
                val textWidth = ceil(textPaint.measureText(distance.text)).toInt()
                val maxWidth = minDis.root.resources.displayMetrics.widthPixels
                val desiredWidth = maxOf(calculatedWidth, textWidth + horizontalMargin)
                val adjustedWidth = if (desiredWidth <= maxWidth) desiredWidth else maxWidth
                val customViewData = CustomViewInstrumentsData()
                customViewData.operationType = 2
                customViewData.viewType = distance.viewType
                customViewData.width = adjustedWidth
                customViewData.height = layoutWidth * 44 / 100
                customViewData.x = SettingsStore.getString(currentDimension).toInt()
                customViewData.y = SettingsStore.getString(widthIdentifier).toInt()
                distance.host.update(customViewData)
            }
            22 -> {
                val dialog = target as FloatDialog2
                if (dialog.isShowing) {
                    val binding = dialog.binding
                    if (binding != null) {
                        val closeIcon = binding.firstImage
                        CommonExtensions.prepare(closeIcon)
                        val uiMode = DesktopState.carInfo.isUiMode
                        val themeIcon = binding.secondImage
                        if (uiMode) {
                            val colorText = StringCodec.decode(byteArrayOf())
                            val color = try {
                                Color.parseColor(colorText)
                            } catch (e: Exception) {
                                SettingBackupDefaults.v(StringCodec.decode(byteArrayOf()), "color=$colorText Exception =$e ")
                                Color.parseColor(StringCodec.decode(byteArrayOf()))
                            }
                            themeIcon.imageTintList = ColorStateList.valueOf(color)
                        } else {
                            themeIcon.imageTintList = ColorStateList.valueOf(-1)
                        }
                        DesktopState.panelShown = true
                        EventBus.getDefault().post(
                            EventBusData(StringCodec.decode(byteArrayOf()), StringCodec.decode(byteArrayOf()))
                        )
                        val carInfo = DesktopState.carInfo
                        binding.background.setBackgroundResource(if (carInfo.isUiMode) 2131230951 else 2131230950)
                        val dividerColor = if (carInfo.isUiMode) {
                            val colorText = StringCodec.decode(byteArrayOf())
                            try {
                                Color.parseColor(colorText)
                            } catch (e: Exception) {
                                SettingBackupDefaults.v(StringCodec.decode(byteArrayOf()), "color=$colorText Exception =$e ")
                                Color.parseColor(StringCodec.decode(byteArrayOf()))
                            }
                        } else {
                            val colorText = StringCodec.decode(byteArrayOf())
                            try {
                                Color.parseColor(colorText)
                            } catch (e: Exception) {
                                SettingBackupDefaults.v(StringCodec.decode(byteArrayOf()), "color=$colorText Exception =$e ")
                                Color.parseColor(StringCodec.decode(byteArrayOf()))
                            }
                        }
                        binding.childView.setBackgroundColor(dividerColor)
                        val contentBinding = dialog.binding
                        if (contentBinding != null) {
                            val tabList = contentBinding.recyclerView
                            val context = tabList.context
                            tabList.layoutManager = LinearLayoutManager(context)
                            val tabAdapter = TypeTabAdapter()
                            tabList.adapter = tabAdapter
                            tabAdapter.listener = ListenerDispatcher(tabAdapter, 20, contentBinding)
                            val firstType = CustomClassType(CommonExtensions.getString(2131886334), 0)
                            firstType.isSelect = true
                            val secondType = CustomClassType(CommonExtensions.getString(2131886338), 1)
                            tabAdapter.setItems(mutableListOf(firstType, secondType))
                            dialog.unbindViews()
                            val firstFragment = DesktopPagerFragment()
                            val secondFragment = ListFragment()
                            dialog.pagerFragment = firstFragment
                            dialog.listFragment = secondFragment
                            val pager = contentBinding.pager
                            val inflater = LayoutInflater.from(pager.context)
                            firstFragment.binding = PagerBinding.inflate(inflater, pager)
                            firstFragment.initPages()
                            val firstRoot = firstFragment.binding!!.root
                            val secondInflater = LayoutInflater.from(pager.context)
                            secondFragment.binding = SecondaryTabBinding.inflate(secondInflater, pager)
                            secondFragment.initViews()
                            val secondRoot = secondFragment.binding!!.root
                            pager.adapter = ViewListAdapter(listOf<View>(firstRoot, secondRoot))
                            pager.offscreenPageLimit = 1
                            pager.isUserInputEnabled = false
                            val pageCallback = ClassTypePageChangeListener(tabAdapter)
                            dialog.pageChangeListener = pageCallback
                            pager.registerOnPageChangeCallback(pageCallback)
                        }
                        themeIcon.setOnClickListener(SingleClickDispatcher(dialog, 28))
                        closeIcon.setOnClickListener(ActionClickListener(3))
                        val pager = binding.pager
                        if (payload as Boolean) {
                            pager.currentItem = 0
                        } else {
                            pager.currentItem = 1
                        }
                    }
                }
            }
            23 -> bindAppSelectDialog()
            24 -> {
                val dialog = target as TextInputDialog
                val binding = dialog.binding!! as TextInputDialogBinding
                TextInputDialog.bindText(binding.input, payload as String)
                dialog.updateState()
            }
            25 -> {
                val maxHeight = target as ControlCenterTopLayoutManager
                val width = maxHeight.contentWidth
                val height = maxHeight.contentHeight
                if (width > 0 && height > 0) {
                    val holder = payload as QuickSettingsBinding
                    val layoutParams = holder.topBarList.layoutParams
                    if (layoutParams.width != width || layoutParams.height != height) {
                        layoutParams.width = width
                        layoutParams.height = height
                        val topList = holder.topBarList
                        topList.layoutParams = layoutParams
                        topList.requestLayout()
                    }
                }
            }
            26 -> bindAppChooserDialog()
            27 -> {
                val getMatchedTypes = target as ActionDialog
                val binding = getMatchedTypes.binding as ActionDialogBinding?
                if (binding != null) {
                    val matchedTypes = payload as Collection<AppEntry>
                    val entries = getMatchedTypes.entries
                    entries.clear()
                    entries.addAll(matchedTypes)
                    val keys = getMatchedTypes.keys
                    keys.clear()
                    keys.addAll(ListHelper.normalize(entries.map { it.key }))
                    if (!keys.contains(getMatchedTypes.currentKey)) {
                        val first = keys.firstOrNull()
                        getMatchedTypes.currentKey = first ?: ""
                    }
                    val countText = if (entries.isEmpty()) {
                        CommonExtensions.getString(2131887148)
                    } else {
                        CommonExtensions.formatString(2131887147, entries.size)
                    }
                    binding.textSecondary.text = countText
                    getMatchedTypes.adapter.notifyDataSetChanged()
                    getMatchedTypes.refreshList()
                }
            }
            28 -> {
                val message = (payload as Exception).message
                (target as Function1<String?, *>).invoke(message)
            }
            else -> {
                val message = "httpCode=${(payload as Response).code}"
                (target as Function1<String, *>).invoke(message)
            }
        }
    }
}
