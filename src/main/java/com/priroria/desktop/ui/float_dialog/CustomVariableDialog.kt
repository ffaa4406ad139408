package com.priroria.desktop.ui.float_dialog

import android.view.LayoutInflater
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.adapter.BaseListAdapter
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.KvStore
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import callback.ContentCallback
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.EventBusData
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.task.CustomVariableData
import com.priroria.desktop.utils.ScreenUtils
import com.yanzhenjie.recyclerview.SwipeRecyclerView
import databinding.DialogCustomVariableBinding as CustomVariableBinding
import app.tasks.StringFormatter
import androidx.viewbinding.ViewBindings
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import viewmodel.CustomVariableViewModel

class CustomVariableDialog : BaseFloatDialog<CustomVariableBinding>(DialogBindingInflater) {
    val viewModel: CustomVariableViewModel by lazy { CustomVariableViewModel() }
    val onDismissListener = MenuItemAction(this)
    val contentWatcher = ContentCallback(this, 17)

    /** Set once closed, until opened again (ShowSheetDialogAction). */
    @JvmField
    var dismissPending: Boolean = false

    /** Set while being opened; cleared once the content is laid out (DispatchRunnable 29). */
    @JvmField
    var showPending: Boolean = false


    override fun getDialogWidth(): Int {
        return (ScreenUtils.getScreenWidth() * 0.7).toInt()
    }

    override fun dismiss() {
        hide()
        EventBus.getDefault().unregister(this)
    }

    override fun getDialogHeight(): Int {
        return (ScreenUtils.getScreenHeight() * 0.9).toInt()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(event: EventBusData) {
        val cmd = StringFormatter.format(byteArrayOf(), event)
        if (cmd == StringDecoder.decode(byteArrayOf())
            || cmd == StringDecoder.decode(byteArrayOf())
        ) {
            if (shown) {
                dismiss()
                EventBus.getDefault().unregister(this)
            }
        }
    }


    override fun bindView(holder: CustomVariableBinding) {
        binding = holder
        val listener = FloatDialogClickListener(holder, this)
        listOf(holder.btnAdd, holder.btnSave, holder.btnClose, holder.ivHelp).forEach { it.setOnClickListener(listener) }
        holder.recyclerView.layoutManager = LinearLayoutManager(holder.root.context)
        holder.recyclerView.setSwipeMenuCreator(onDismissListener)
        holder.recyclerView.setOnItemMenuClickListener { menu, position ->
            menu.closeMenu()
            deleteVariable(position)
        }
        holder.recyclerView.adapter = adapter
        adapter.onItemClickListener = BaseListAdapter.OnItemClickListener { _, _, position -> pickVariable(position) }
    }

    /** Shows the saved variables ([viewModel]'s items, read again). */
    override fun onShown() {
        CoroutineScopeHolder.launchScoped {
            val items = viewModel.load()
            withContext(Dispatchers.Main) { adapter.bindView(items) }
        }
    }

    /** The variable at [position] is the one edited: its name and current value go into the fields. */
    fun pickVariable(position: Int) {
        val picked = adapter.getItem(position) as CustomVariableData? ?: return
        adapter.items.forEach { (it as CustomVariableData).select = it === picked }
        adapter.notifyDataSetChanged()
        selectedVariable = picked
        val binding = binding ?: return
        binding.layoutEdit.visibility = View.VISIBLE
        binding.etName.setText(picked.text)
        binding.etValue.setText(KvStore.getString(picked.variableKey))
    }

    /** Removes the variable at [position] from the list and the database. */
    fun deleteVariable(position: Int) {
        val variable = adapter.getItem(position) as CustomVariableData? ?: return
        CoroutineScopeHolder.launchScoped(DeleteVariableCoroutine(variable.variableKey, null))
        BaseListAdapter.removeAt(adapter, position)
        if (selectedVariable === variable) {
            selectedVariable = null
            binding?.layoutEdit?.visibility = View.GONE
        }
    }

    companion object {
        @JvmField
        var instance: CustomVariableDialog? = null
    }

    @JvmField
    var selectedVariable: CustomVariableData? = null

    /** The list of custom variables (the one picked is edited below it). */
    val adapter by lazy { VariableSheet.VariableAdapter() }

    object DialogBindingInflater :
        (LayoutInflater) -> CustomVariableBinding {
        // Inflates the dialog layout and binds its child views by id; a missing view fails with its resource name
        override fun invoke(inflater: LayoutInflater): CustomVariableBinding {
            val view = LogFormatter.inflate(byteArrayOf(37, 114), inflater, 2131558461, null, false)
            var missingId = 2131361937
            val firstImageView = ViewBindings.findChildViewById(view, 2131361937) as ImageView?
            if (firstImageView != null) {
                missingId = 2131361948
                val secondImageView = ViewBindings.findChildViewById(view, 2131361948) as ImageView?
                if (secondImageView != null) {
                    missingId = 2131361975
                    val thirdImageView = ViewBindings.findChildViewById(view, 2131361975) as ImageView?
                    if (thirdImageView != null) {
                        val rootLayout = view as ConstraintLayout
                        missingId = 2131362196
                        val firstEditText = ViewBindings.findChildViewById(view, 2131362196) as EditText?
                        if (firstEditText != null) {
                            missingId = 2131362197
                            val secondEditText = ViewBindings.findChildViewById(view, 2131362197) as EditText?
                            if (secondEditText != null) {
                                missingId = 2131362415
                                val fourthImageView = ViewBindings.findChildViewById(view, 2131362415) as ImageView?
                                if (fourthImageView != null) {
                                    missingId = 2131362596
                                    val linearLayout = ViewBindings.findChildViewById(view, 2131362596) as LinearLayout?
                                    if (linearLayout != null) {
                                        missingId = 2131362883
                                        val recyclerView = ViewBindings.findChildViewById(view, 2131362883) as SwipeRecyclerView?
                                        if (recyclerView != null) {
                                            missingId = 2131363415
                                            val lastView = ViewBindings.findChildViewById<android.view.View>(view, 2131363415)
                                            if (lastView != null) {
                                                return CustomVariableBinding(
                                                    rootLayout, firstImageView, secondImageView, thirdImageView,
                                                    rootLayout, firstEditText, secondEditText, fourthImageView,
                                                    linearLayout, recyclerView, lastView
                                                )
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }
    }
}
