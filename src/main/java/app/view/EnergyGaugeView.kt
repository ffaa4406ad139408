package app.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.recyclerview.widget.GridLayoutManager
import app.tasks2.PipBaseView
import com.priroria.desktop.R
import com.priroria.desktop.adapter.SettingAdapter
import com.priroria.desktop.data.SettingSwitchItemData
import com.priroria.desktop.utils.GridSpacingDecoration
import com.priroria.desktop.data.EventBusData
import databinding.FragmentSettingBinding
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * Settings page of the instrument's energy gauge (fuel, electric or combined): where the gauge sits on the
 * instrument (x, y), its scale and its text size, laid out by [ScaleSpanSizeLookup].
 */
class EnergyGaugeView : PipBaseView {

    /** The gauge a page sets up, with the keys its settings are stored under. */
    enum class EnergyType(private val prefix: String) {
        FUEL("instrument_fuel"),
        ELEC("instrument_elec"),
        COMBINED("instrument_combined");

        fun getXKey(): String = prefix + "_x"
        fun getYKey(): String = prefix + "_y"
        fun getScaleKey(): String = prefix + "_scale"
        fun getTextSizeKey(): String = prefix + "_text_size"
        fun getShowKey(): String = prefix + "_show"
    }

    var adapter: SettingAdapter? = null

    private var energyType = EnergyType.FUEL

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle)

    fun setEnergyType(type: EnergyType) {
        energyType = type
        setUpContent()
    }

    fun getEnergyType(): EnergyType = energyType

    override fun inflateBinding() {
        setViewBinding(FragmentSettingBinding.bind(LayoutInflater.from(context).inflate(R.layout.fragment_setting, this, false)))
    }

    override fun setUpContent() {
        val binding = getViewBinding() as FragmentSettingBinding? ?: return
        if (adapter == null) {
            adapter = SettingAdapter()
        }
        val layoutManager = GridLayoutManager(binding.recyclerView.context, 4)
        layoutManager.spanSizeLookup = ScaleSpanSizeLookup(this, energyType)
        binding.recyclerView.layoutManager = layoutManager
        if (binding.recyclerView.itemDecorationCount == 0) {
            binding.recyclerView.addItemDecoration(GridSpacingDecoration(binding.recyclerView.context, 8, 8, false))
        }
        binding.recyclerView.adapter = adapter
        val type = energyType
        val items: MutableList<SettingSwitchItemData> = arrayListOf(
            SettingSwitchItemData(context.getString(R.string.instrument_setting_show), "", type.getShowKey()),
            SettingSwitchItemData(context.getString(R.string.instrument_setting_x), "", type.getXKey()).apply { this.type = 6 },
            SettingSwitchItemData(context.getString(R.string.instrument_setting_y), "", type.getYKey()).apply { this.type = 6 },
            SettingSwitchItemData(context.getString(R.string.instrument_setting_scale), "", type.getScaleKey()).apply { this.type = 6 },
            SettingSwitchItemData(context.getString(R.string.instrument_setting_text_size), "", type.getTextSizeKey()).apply { this.type = 6 },
        )
        adapter?.submitList(items)
    }

    /** Events while the page is on screen (PipBaseView registers it); the page has none to follow, as its siblings. */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(eventBus: EventBusData) {
    }
}
