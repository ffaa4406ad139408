package app.desktop.click

import android.content.Intent
import android.text.TextUtils
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.viewpager2.widget.ViewPager2
import app.action2.InstructionDispatcher
import app.adapter.BaseListAdapter
import app.media.control.MediaControlManager
import app.tasks2.ClickHandler
import app.tasks2.LongClickHandler
import app.tasks2.MusicWidgetView
import app.tasks2.PipBaseView
import com.google.gson.Gson
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingTitleAdapter
import com.priroria.desktop.data.AppInfoData
import com.priroria.desktop.data.SettingTitleDate
import com.priroria.desktop.data.XiaoDiExtensionData
import com.priroria.desktop.data.custom_bar.CustomClassType
import com.priroria.desktop.data.custom_bar.SettingItem
import com.priroria.desktop.data.task.CustomTaskListData
import com.priroria.desktop.data.task.CustomTaskOperationListData
import com.priroria.desktop.ui.float_dialog.ClearableInputDialog
import com.priroria.desktop.ui.float_dialog.DialogPage
import com.priroria.desktop.ui.float_dialog.InstrumentDialog
import com.priroria.desktop.ui.float_dialog.RuleEditDialog
import com.priroria.desktop.ui.fragment.AdapterBindCoroutine
import com.priroria.desktop.ui.fragment.SecondPageFragment
import com.priroria.desktop.ui.fragment.ResourceProvider
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.AppInfoCallback
import com.priroria.desktop.utils.AppContextHolder as ClickFeedback
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.ListResultCallback
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.XiaoDiExtensionSync
import com.priroria.desktop.utils.music.MusicTracker as MusicPlayerState
import databinding.AppItemBinding
import databinding.PagerBinding as ClassPagerBinding
import databinding.FloatDialogBinding as ClassTypeDialogBinding
import databinding.FloatDialogBinding
import databinding.FragmentListBinding
import app.databinding.MusicWidgetBinding
import databinding.ShortcutItemBinding
import databinding.TaskDialogBinding
import databinding.TaskEditBinding
import image.ImageLoader
import com.permissionx.guolindev.callback.RequestCallback
import dorvobex.navadapter.TypeTabAdapter as ClassTypeAdapter
import dorvobex.navadapter.TypeTabAdapter
import com.priroria.desktop.adapter.TaskListAdapter
import com.priroria.desktop.ui.float_dialog.RuleEditDialog.OperationAdapter as TaskOperationAdapter
import unnamed.UiUtils

/**
 * Unifies several small listener implementations in one class.
 * @param arg1 The first argument.
 * @param arg2 The second argument.
 * @param selector Determines the exact behavior of this component.
 */
class ListenerDispatcher(
    val arg1: Any?,
    val selector: Int,
    val arg2: Any?
) : AppInfoCallback,
    BaseListAdapter.OnItemClickListener, ListResultCallback, RequestCallback {

    override fun onResult(list: ArrayList<*>?) {
        AdapterBindCoroutine.bindAdapter(arg1 as SecondPageFragment, arg2 as databinding.PageListBinding, list)
    }

    override fun onAppInfo(it: AppInfoData?) {
        when (this.selector) {
            0 -> {
                val holder = arg1 as AppItemBinding
                val app = arg2 as AppListAdapterHelper
                if (it != null) {
                    holder.titleView.text = (it.name)
                    if (!TextUtils.isEmpty(app.customLabel)) {
                        holder.titleView.text = (app.customLabel)
                    } else {
                        if (!TextUtils.isEmpty(MusicPlayerState.getInstance().playerName)) {
                            holder.titleView.text = (MusicPlayerState.getInstance().playerName)
                        }
                    }
                } else {
                    holder.titleView.text = UiUtils.getString(R.string.label_application)
                }
                val mi = holder.titleView
                mi.setSingleLine(true)
                mi.ellipsize = TextUtils.TruncateAt.MARQUEE
                mi.marqueeRepeatLimit = -1
                mi.isFocusable = true
                mi.isFocusableInTouchMode = true
                mi.isSelected = true
                val listener = DialogClickListener(app, 0, it)
                holder.container.setOnClickListener(listener)
            }

            1 -> {
                if (it == null) return
                val itemBind = ShortcutItemBinding.bind(
                    LayoutInflater.from(App.getContext()).inflate(R.layout.item_shortcut, null)
                )
                val layoutParams = ViewGroup.MarginLayoutParams(ScreenUtils.dimen(R.dimen._65dp), -1)
                itemBind.itemRoot.layoutParams = layoutParams
                val iconImg = itemBind.icon
                ImageLoader.loadIcon(iconImg, it.icon)
                val lp = iconImg.layoutParams as ConstraintLayout.LayoutParams
                lp.height = ScreenUtils.dimen(R.dimen._45dp)
                lp.width = ScreenUtils.dimen(R.dimen._45dp)
                val textSize = ScreenUtils.dimen(R.dimen._14sp).toFloat()
                val tv = itemBind.label
                tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
                UiUtils.styleText(tv)
                tv.text = (it.name)
                val bind = arg1 as PipBaseView
                bind.bindingsByName?.put(it.name, itemBind)
                val floatBinding = arg2 as FloatDialogBinding
                floatBinding.shortcutContainer.addView(itemBind.itemRoot)
                iconImg.setOnClickListener(
                    ClickHandler(
                        floatBinding,
                        0,
                        itemBind,
                        it
                    )
                )
                // 设置长按监听器
                iconImg.setOnLongClickListener(LongClickHandler(1))
            }

            2 -> {
                if (it == null) return
                if ((arg1 as String) != MediaControlManager.getLastPackage()) {
                    return
                }
                (arg2 as MusicWidgetView).apply {
                    this.appInfo = it
                    this.cover = null
                    (viewBinding as MusicWidgetBinding?)?.apply {
                        ImageLoader.loadIcon(iconView, it.icon)
                        // 修改默认背景图片
                        ImageLoader.loadBackground(backgroundView, it.icon)
                    }
                }
            }

            3 -> {
                MusicWidgetView.bindAppInfo(arg1 as MusicWidgetView, arg2 as MusicWidgetBinding, it)
            }

            else -> {
                val data = arg2 as XiaoDiExtensionData?
                val app = arg1 as XiaoDiExtensionSync
                if (it?.packageName?.isEmpty() == true) {
                    UiUtils.showToast(UiUtils.getString(R.string.export_configuration_empty))
                    return
                }
                val orient = App.getContext().resources.configuration.orientation
                var str = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                if (orient == 1) {
                    str = KvStore.getString(StringDecoder.decode(byteArrayOf()))
                }
                val list = Regex(StringDecoder.decode(byteArrayOf())).split(str, 0)
                    .dropLastWhile { part -> part.isEmpty() }
                val newArray = list.toTypedArray<String>()
                UiUtils.toJson(newArray)
                val left = Integer.parseInt(newArray[0])
                val top = Integer.parseInt(newArray[1])
                val wid = Integer.parseInt(newArray[2])
                val hig = Integer.parseInt(newArray[3])
                var right = left + wid
                val widthDisplay = ScreenUtils.screenWidth()
                if (right > widthDisplay) {
                    right = widthDisplay
                }
                var bottom = top + hig
                val heightDisplay = ScreenUtils.screenHeight()
                if (bottom > heightDisplay) {
                    bottom = heightDisplay
                }
                val intent = Intent(UiUtils.getString(R.string.innerIntent5))
                intent.setPackage(if (it != null) it.packageName else null)
                intent.putExtra(StringDecoder.decode(byteArrayOf()), left)
                intent.putExtra(StringDecoder.decode(byteArrayOf()), top)
                intent.putExtra(StringDecoder.decode(byteArrayOf()), right)
                intent.putExtra(StringDecoder.decode(byteArrayOf()), bottom)
                intent.putExtra(StringDecoder.decode(byteArrayOf()), 50)
                App.getContext().sendBroadcast(intent)
                app.orientation = orient
                AppConfig.boundsSent = true
                if (data != null) {
                    InstructionDispatcher.dispatch(data)
                }
            }
        }
    }

    override fun onResult(
        granted: Boolean,
        grantedList: List<String>,
        deniedList: List<String>
    ) {
        if (granted) {
            (arg1 as () -> Unit).invoke()
            return
        }
        (arg2 as ResourceProvider).invoke()
    }

    override fun onItemClick(holder: BaseListAdapter, view: View, position: Int) {

        when (this.selector) {
            17 -> {
                ClickFeedback.getInstance().perform(view.context)
                val data = arg1 as TaskListAdapter
                val binding = arg2 as TaskDialogBinding
                data.items.forEach {
                    (it as CustomTaskListData).isSelect = (false)
                }
                (data.items[position] as CustomTaskListData).isSelect = (true)
                data.notifyDataSetChanged()
                binding.pager.currentItem = position
            }

            18 -> { // 新增任务编辑项
                ClickFeedback.getInstance().perform(view.context)
                val data = arg1 as TaskOperationAdapter
                val item = data.items[position] as CustomTaskOperationListData
                val dialog = arg2 as RuleEditDialog
                when (item.type) {
                    0 -> {
                        val json = UiUtils.toJson(item)
                        val newItem = Gson().fromJson(json, CustomTaskOperationListData::class.java)
                        newItem.uuid = (RandomIdGenerator.getInstance().nextId())
                        if (!dialog.conditionAdapter.items.isEmpty()) {
                            newItem.setShowOperationSymbol(true)
                        }
                        BaseListAdapter.appendItem(dialog.conditionAdapter, newItem)
                    }
                    else -> {
                        val json = UiUtils.toJson(item)
                        val newItem = Gson().fromJson(json, CustomTaskOperationListData::class.java)
                        newItem.uuid = (RandomIdGenerator.getInstance().nextId())
                        if (newItem.actionType == StringDecoder.decode(byteArrayOf())) {
                            val list = dialog.actionAdapter.items
                            // only one such action may be added
                            if (list.any { (it as CustomTaskOperationListData).actionType == StringDecoder.decode(byteArrayOf()) }) {
                                UiUtils.showToast(StringDecoder.decode(byteArrayOf()))
                                return
                            }
                        }
                        BaseListAdapter.appendItem(dialog.actionAdapter, newItem)
                    }
                }
            }

            19 -> {
                ClickFeedback.getInstance().perform(view.context)
                val data = arg1 as TaskListAdapter
                data.items.forEach {
                    (it as CustomTaskListData).isSelect = (false)
                }
                (data.items[position] as CustomTaskListData).isSelect = (true)
                data.notifyDataSetChanged()
                (arg2 as TaskEditBinding).pager.currentItem = position
            }

            20 -> {
                ClickFeedback.getInstance().perform(view.context)
                val data = arg1 as TypeTabAdapter
                data.items.forEach {
                    (it as CustomClassType).isSelect = (false)
                }
                (data.items[position] as CustomClassType).isSelect = (true)
                data.notifyDataSetChanged()
                (arg2 as ClassTypeDialogBinding).pager.currentItem = position
            }

            21 -> {
                val data = arg1 as InstrumentDialog.InstrumentAdapter
                data.items.forEach {
                    (it as InstrumentDialog.InstrumentViewData).selected = false
                }
                (data.items[position] as InstrumentDialog.InstrumentViewData).selected = true
                data.notifyDataSetChanged()
                val value = (data.items[position] as InstrumentDialog.InstrumentViewData).value
                val dialog = arg2 as InstrumentDialog
                if (value != dialog.currentValue) {
                    dialog.currentValue = (data.items[position] as InstrumentDialog.InstrumentViewData).value
                    dialog.applyValue(dialog.currentValue)
                }
            }

            22 -> {
                val dialog = arg1 as ClearableInputDialog
                dialog.prepareSwitch()
                val data = arg2 as SettingTitleAdapter
                data.items.forEach {
                    (it as SettingTitleDate).isSelect = (false)
                }
                (data.items[position] as SettingTitleDate).isSelect = (true)
                val selected = dialog.titleTabAdapter?.items
                    ?.firstOrNull { (it as SettingTitleDate).isSelect } as SettingTitleDate?
                val type = selected?.type
                when (type) {
                    11 -> KvStore.put(StringDecoder.decode(byteArrayOf()), position.toString())
                    2 -> KvStore.put(StringDecoder.decode(byteArrayOf()), position.toString())
                }
                dialog.settingItemAdapter?.replaceItems(
                    listOf(SettingItem((data.items[position] as SettingTitleDate).type))
                )
                ClickFeedback.getInstance().perform(view.context)
                data.notifyDataSetChanged()
            }

            23 -> {
                val data = arg1 as DialogPage.PageAdapter
                data.items.forEach {
                    (it as DialogPage.PageOption).selected = false
                }
                (data.items[position] as DialogPage.PageOption).selected = true
                data.notifyDataSetChanged()
                val key = (data.items[position] as DialogPage.PageOption).key
                val page = arg2 as DialogPage
                page.selectedKey = key
                page.refresh()
            }

            else -> {
                ClickFeedback.getInstance().perform(view.context)
                val data = arg1 as ClassTypeAdapter
                data.items.forEach {
                    (it as CustomClassType).isSelect = (false)
                }
                (data.items[position] as CustomClassType).isSelect = (true)
                data.notifyDataSetChanged()
                ((arg2 as ClassPagerBinding).pager as ViewPager2).currentItem = position
            }
        }
    }

}
