package dorvobex.navadapter

import androidx.recyclerview.widget.RecyclerView
import adapter.BaseDelegateAdapter
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.MusicLyricsLineEvent
import com.priroria.desktop.data.MusicMetadataEvent
import com.priroria.desktop.data.MusicPlaybackStateEvent
import com.priroria.desktop.data.custom_bar.CustomBarItem
import com.priroria.desktop.ui.floatview.bar.view_holder.CustomBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcBarViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcMaxSwitchViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureNavViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AppShortcutHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.CardConfigStore
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconViewHolder2 as DeleteOnlyHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.FrontDefrostHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.LoginNavViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.ModeIconHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.MusicNavViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavAppHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavBackViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavGridHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconViewHolder3 as NavIconHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemViewHolder2
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLongPressIconViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemSeatClimateViewHolder as NavSeatHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcAcSwitchViewHolder as NavType10ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcSwitchViewHolder as NavType11ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcWindViewHolder as NavType12ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcVentilationSwitchViewHolder as NavType13ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcAnionSwitchViewHolder as NavType15ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcQuickCleanSwitchViewHolder as NavType16ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.CarDeviceHolder as NavType18ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.DoorLockWrapper as NavType19ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcWindHolder as NavType20ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemFloatDialogViewHolder as NavType21ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType22ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemRemoteControlViewHolder as NavType24ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavTrunkHolder as NavType26ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureHolder as NavType27ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLevelHolder as NavType30ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemAppLaunchViewHolder as NavType35ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavToggleHolder as NavType36ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.BackHolderOwner as NavType37ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType38ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemViewHolder as NavType3ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType40ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType41ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType42ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemViewHolder3 as NavType43ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType44ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcViewHolder as NavType45ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcTemperatureState as NavType46ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconHolder2 as NavType48ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType50ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType51ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconHolder as NavType52ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType53ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.AcSubViewHolder as NavType54ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavBarViewHolder as NavType55ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavIconViewHolder as NavType57ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType58ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType59ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemLeftSeatWarmViewHolder as NavType5ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemLeftSeatVentilationViewHolder as NavType6ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemRightSeatWarmViewHolder as NavType7ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType88ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.SteeringWheelHeatingViewHolder as NavType8ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavType9ViewHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavWindowHolder
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavItemMultitaskingViewHolder as PortraitFloatDialog
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.StorageAccessChecker
import com.priroria.desktop.utils.music.MusicTracker
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class NavBarAdapter : BaseDelegateAdapter(ArrayList()) {

    val refreshTypes: Set<String> = setOf(
    )

    init {
        EventBus.getDefault().register(this)

        addItemType(
            1,
            AppShortcutHolder.AppShortcutFactory()
        )
        addItemType(
            66,
            PortraitFloatDialog.Factory()
        )
        addItemType(
            88,
            NavType88ViewHolder.Factory()
        )
        addItemType(
            77,
            StorageAccessChecker.Factory()
        )
        addItemType(
            99,
            DeleteOnlyHolder.NavIconDelegate()
        )
        addItemType(
            2,
            NavBackViewHolder.NavBackDelegate()
        )
        addItemType(
            3,
            NavType3ViewHolder.Factory()
        )
        addItemType(
            4,
            NavAppHolder.NavAppHolderDelegate()
        )
        addItemType(
            55,
            NavType55ViewHolder.NavViewHolderFactory()
        )
        addItemType(
            5,
            NavType5ViewHolder.Factory()
        )
        addItemType(
            6,
            NavType6ViewHolder.Factory()
        )
        addItemType(
            7,
            NavType7ViewHolder.Factory()
        )
        addItemType(
            8,
            NavType8ViewHolder.Factory()
        )
        addItemType(
            9,
            NavType9ViewHolder.Factory()
        )
        addItemType(
            10,
            NavType10ViewHolder.Factory()
        )
        addItemType(
            11,
            NavType11ViewHolder.Factory()
        )
        addItemType(
            12,
            NavType12ViewHolder.Factory()
        )
        addItemType(
            50,
            NavType50ViewHolder.Factory()
        )
        addItemType(
            13,
            NavType13ViewHolder.Factory()
        )
        addItemType(
            14,
            AcBarViewHolder.AcBarDelegate()
        )
        addItemType(
            37,
            NavType37ViewHolder.Factory()
        )
        addItemType(
            30,
            NavType30ViewHolder.Factory()
        )
        addItemType(
            15,
            NavType15ViewHolder.Factory()
        )
        addItemType(
            16,
            NavType16ViewHolder.Factory()
        )
        addItemType(
            17,
            FrontDefrostHolder.FrontDefrostFactory()
        )
        addItemType(
            18,
            NavType18ViewHolder.Factory()
        )
        addItemType(
            19,
            NavType19ViewHolder.Factory()
        )
        addItemType(
            20,
            NavType20ViewHolder.Factory()
        )
        addItemType(
            21,
            NavType21ViewHolder.Factory()
        )
        addItemType(
            22,
            NavType22ViewHolder.Factory()
        )
        addItemType(
            23,
            AcMaxSwitchViewHolder.AcMaxSwitchDelegate()
        )
        addItemType(
            24,
            NavType24ViewHolder.Factory()
        )
        addItemType(
            25,
            LoginNavViewHolder.LoginNavFactory()
        )
        addItemType(
            26,
            NavType26ViewHolder.Factory()
        )
        addItemType(
            27,
            NavType27ViewHolder.Factory()
        )
        addItemType(
            28,
            NavWindowHolder.Factory()
        )
        addItemType(
            29,
            CardConfigStore.Factory()
        )
        addItemType(
            31,
            ModeIconHolder.ModeIconFactory()
        )
        addItemType(
            32,
            NavGridHolder.NavGridDelegate()
        )
        addItemType(
            33,
            MusicNavViewHolder.NavItemDelegate()
        )
        addItemType(
            49,
            NavItemViewHolder2.NavItemFactory()
        )
        addItemType(34, NavSeatHolder.Factory())
        addItemType(
            35,
            NavType35ViewHolder.Factory()
        )
        addItemType(
            51,
            NavType51ViewHolder.Factory()
        )
        addItemType(
            36,
            NavType36ViewHolder.Factory()
        )
        addItemType(
            38,
            NavType38ViewHolder.Factory()
        )
        addItemType(
            39,
            NavIconHolder.NavIconHolderFactory()
        )
        addItemType(
            40,
            NavType40ViewHolder.Factory()
        )
        addItemType(
            41,
            NavType41ViewHolder.Factory()
        )
        addItemType(
            42,
            NavType42ViewHolder.Factory()
        )
        addItemType(
            43,
            NavType43ViewHolder.NavItemFactory()
        )
        addItemType(
            44,
            NavType44ViewHolder.Factory()
        )
        addItemType(
            45,
            NavType45ViewHolder.Factory()
        )
        addItemType(
            46,
            NavType46ViewHolder.Factory()
        )
        addItemType(
            47,
            NavLongPressIconViewHolder.NavLongPressIconHolderFactory()
        )
        addItemType(
            48,
            NavType48ViewHolder.NavIconDelegate()
        )
        addItemType(
            52,
            NavType52ViewHolder.NavIconHolderDelegate()
        )

        addItemType(
            53,
            NavType53ViewHolder.Factory()
        )
        addItemType(
            54,
            NavType54ViewHolder.Factory()
        )

        addItemType(
            56,
            AcTemperatureNavViewHolder.AcTemperatureNavFactory()
        )

        addItemType(
            57,
            NavType57ViewHolder.NavIconDelegate()
        )
        addItemType(
            58,
            NavType58ViewHolder.Factory()
        )

        addItemType(
            59,
            NavType59ViewHolder.Factory()
        )

        // 条目的类型即其 CustomBarItem.type
        onItemViewType { position, list -> (list[position] as? CustomBarItem)?.type ?: TYPE_NONE }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(data: EventBusData) {
        StringDecoder.decode(byteArrayOf())
        // 检查接收到的事件类型
        if (refreshTypes.contains(data.type)) {
            try {
                // 获取 RecyclerView 中的子视图数量
                val childCount = recyclerView.childCount
                for (i in 0 until childCount) {
                    // 获取每个子视图
                    val child = recyclerView.getChildAt(i)
                    // 获取与子视图关联的 ViewHolder
                    val viewHolder = recyclerView.getChildViewHolder(child)
                    // 如果 ViewHolder 是 CustomBarViewHolder
                    if (viewHolder is CustomBarViewHolder<*>) {
                        // 处理事件
                        viewHolder.onEventBus(data)
                    }
                }
            } catch (e: Exception) {
                // 忽略异常
            }
        }
        // 事件类型匹配时刷新整个列表
        if (data.type == StringDecoder.decode(byteArrayOf())) {
            notifyDataSetChanged()
        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicLyricsLineEvent(event: MusicLyricsLineEvent) {
        dispatchData(event.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicMetadataEvent(event: MusicMetadataEvent) {
        dispatchData(event.data)
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMusicPlaybackStateEvent(event: MusicPlaybackStateEvent) {
        dispatchData(event.data)
    }

    override fun onViewAttachedToWindow(holder: RecyclerView.ViewHolder) {
        super.onViewAttachedToWindow(holder)
        // 如果 ViewHolder 是 CustomBarViewHolder，调用 onDataChanged 方法
        if (holder is CustomBarViewHolder<*>) holder.onDataChanged()
    }

    override fun onViewRecycled(holder: RecyclerView.ViewHolder) {
        super.onViewRecycled(holder)
        // 如果 ViewHolder 是 CustomBarViewHolder，注销监听器
        if (holder is CustomBarViewHolder<*>) holder.unregisterListeners()
    }

    fun dispatchData(data: MusicTracker.MusicUpdateData) {
        // 创建一个事件数据对象
        val event =  EventBusData(StringDecoder.decode(byteArrayOf()), data)
        // 获取 RecyclerView 中的子视图数量
        val childCount =  recyclerView.childCount
        // 遍历所有子视图
        for (i in 0 until childCount) {
            // 获取每个子视图
            val child =  recyclerView.getChildAt(i)
            // 获取与子视图关联的 ViewHolder
            val vh =  recyclerView.getChildViewHolder(child)
            // 如果 ViewHolder 是 MusicNavViewHolder
            if (vh is MusicNavViewHolder) {
                // 处理事件
                vh.onEventBus(event)
            }
            // 如果 ViewHolder 是 NavItemViewHolder2
            else if (vh is NavItemViewHolder2) {
                // 处理事件
                vh.onEventBus(event)
            }
        }
    }

    fun notifyChanged() {
        notifyDataSetChanged()
    }

    // Listens to the bar refresh and music events again after detach().
    fun start() {
        if (!EventBus.getDefault().isRegistered(this)) EventBus.getDefault().register(this)
    }

    // Stops listening once the bar that shows this adapter goes away.
    fun detach() {
        if (EventBus.getDefault().isRegistered(this)) EventBus.getDefault().unregister(this)
    }

    fun release() {
        detach()
    }

    fun getItemsCopy(): MutableList<Any?> {
        // 返回当前列表本身（可变列表）
        return  items as MutableList<Any?>
    }

    companion object {
        const val TYPE_NONE = 0
    }
}
