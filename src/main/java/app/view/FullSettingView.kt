package app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.schedule.ServiceFactory
import app.tasks2.PipBaseView
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.utils.GridSpacingDecoration
import databinding.FragmentSettingBinding
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.Subscribe

class FullSettingView : PipBaseView {
    companion object {
        const val DEFAULT_INDEX = 0
    }

    var adapter: SettingAdapter? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    override fun inflateBinding() {
        setViewBinding(FragmentSettingBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_setting, this, false)))
    }

    override fun setUpContent() {
        if (getViewBinding() != null) {
            val binding = getViewBinding() as FragmentSettingBinding?
            if (binding != null) {
                if (adapter == null) {
                    adapter = SettingAdapter()
                }

                val layoutManager = GridLayoutManager(binding.recyclerView.context, 4)
                layoutManager.spanSizeLookup = FullSettingSpanLookup(this)
                binding.recyclerView.layoutManager = layoutManager
                if (binding.recyclerView.itemDecorationCount == 0) {
                    binding.recyclerView.addItemDecoration(GridSpacingDecoration(binding.recyclerView.context, 8, 8, false))
                }
                binding.recyclerView.adapter = adapter

                val items: MutableList<SettingSwitchItemData> = arrayListOf<SettingSwitchItemData>(
                    SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), "", "").apply { type = 6 },
                    SettingSwitchItemData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    ).apply { isHaveVip = true },
                    SettingSwitchItemData("", "", "").apply { type = 7 },
                    SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), "", StringDecoder.decode(byteArrayOf())).apply {
                        type = 6
                    },
                    SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), "", StringDecoder.decode(byteArrayOf())).apply {
                        type = 6
                    },
                    SettingSwitchItemData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    ).apply { type = 5 },
                    SettingSwitchItemData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    ).apply { type = 5 },
                    SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), "", StringDecoder.decode(byteArrayOf())).apply {
                        type = 6
                    },
                    SettingSwitchItemData(StringDecoder.decode(byteArrayOf()), "", StringDecoder.decode(byteArrayOf())).apply {
                        type = 6
                    },
                    SettingSwitchItemData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    ).apply { type = 5 },
                    SettingSwitchItemData(
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf()),
                        StringDecoder.decode(byteArrayOf())
                    ).apply { type = 5 }
                )

                adapter?.actionCallback = ServiceFactory(6)
                adapter?.submitList(items)
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: EventBusData) {
        when (eventBus.getType()) {

        }
    }
}
