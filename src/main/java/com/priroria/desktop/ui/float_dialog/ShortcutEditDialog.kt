package com.priroria.desktop.ui.float_dialog

import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.R
import com.priroria.desktop.data.DesktopAutomationShortcut
import com.priroria.desktop.data.DesktopAutomationShortcutStore
import com.priroria.desktop.utils.RandomIdGenerator
import com.priroria.desktop.utils.linkage.LinkageTaskHelper
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.IconRegistry
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.view.MiSansTextView
import image.ImageLoader
import androidx.viewbinding.ViewBindings
import unnamed.UiUtils
import z3.ShortcutEditBinding

class ShortcutEditDialog : BaseFloatDialog<ShortcutEditBinding>(ShortcutEditBinding::inflate) {

    @JvmField
    val shortcuts = ArrayList<DesktopAutomationShortcut>()
    @JvmField
    var selectedIndex = -1

    override fun getDialogWidth() = (ScreenUtils.getScreenWidth() * 0.7).toInt()

    override fun getDialogHeight() = (ScreenUtils.getScreenHeight() * 0.9).toInt()

    override fun bindView(binding: ShortcutEditBinding) {
        shortcuts.clear()
        shortcuts.addAll(DesktopAutomationShortcutStore.loadAll())
        binding.iconImage.setOnClickListener { shortcuts.getOrNull(selectedIndex)?.let { FloatDialogActions(this, it, 0).invoke() } }
        binding.root.findViewById<View>(R.id.shortcut_edit_save).setOnClickListener { saveShortcuts() }
        binding.root.findViewById<View>(R.id.shortcut_edit_close).setOnClickListener { hide() }
        populateShortcutList()
    }

    /** Lists the stored rules: a tap on one makes a new shortcut that runs it. */
    private fun populateRules() {
        val rules = binding?.root?.findViewById<LinearLayout>(R.id.shortcut_edit_rules) ?: return
        rules.removeAllViews()
        for (rule in LinkageTaskHelper.getInstance().tasks) {
            val line = FloatDialogViews.line(rules)
            line.text = rule.name
            line.setOnClickListener { addShortcut(rule) }
            rules.addView(line)
        }
    }

    /** A new shortcut to [rule], under the rule's name until another is typed; it is the one edited. */
    fun addShortcut(rule: LinkageTaskHelper.RuleDTO) {
        saveShortcutName()
        val name = rule.name.orEmpty()
        shortcuts.add(DesktopAutomationShortcut(RandomIdGenerator.getInstance().generateId(), rule.id, name, name))
        selectedIndex = shortcuts.lastIndex
        populateShortcutList()
        bindShortcutDetails()
    }

    /** Stores the shortcuts as edited (the shortcut dialog then offers them for the card). */
    fun saveShortcuts() {
        saveShortcutName()
        DesktopAutomationShortcutStore.saveAll(shortcuts)
        UiUtils.showToast(UiUtils.getString(R.string.saved))
    }

    fun showContextMenu() {
        val selectedShortcut = shortcuts.getOrNull(selectedIndex) ?: return
        OptionDialog().apply {
            firstItem = {
                shortcuts.remove(selectedShortcut)
                selectedIndex = -1
                bindShortcutDetails()
                populateShortcutList()
            }
            secondItem = {
                shortcuts.remove(selectedShortcut)
                shortcuts.add(0, selectedShortcut)
                selectedIndex = 0
                populateShortcutList()
            }
            outsideTouchDismiss = true
            cancelable = true
            initView()

            container.removeAllViews()
            container.setBackgroundResource(if (AppConfig.settings.isUiMode) 2131230951 else 2131230950)

            container.addView(createOptionView(container.context.getString(2131886283), 18f, false, null))
            container.addView(createOptionView(container.context.getString(2131886387), 16f, true, OwnerCallbackInvoker(this, 0)))
            container.addView(createOptionView(container.context.getString(2131887076), 16f, true, OwnerCallbackInvoker(this, 1)))

            showAt(Gravity.CENTER, 0, 0)
        }
    }

    fun saveShortcutName() {
        val editedShortcut = shortcuts.getOrNull(selectedIndex) ?: return
        editedShortcut.shortcutName = binding!!.nameEdit.text?.toString()?.trim()?.toString().orEmpty()
    }

    fun bindShortcutDetails() {
        val selectedShortcut = shortcuts.getOrNull(selectedIndex)
        val binding = binding!!
        binding.clearContainer.visibility = if (selectedShortcut == null) View.INVISIBLE else View.VISIBLE
        if (selectedShortcut == null) return

        binding.nameEdit.setText(selectedShortcut.shortcutName)
        val taskName = selectedShortcut.taskName
        binding.taskNameText.setText(if (taskName.isBlank()) UiUtils.getString(2131886281) else taskName)

        val iconPath = selectedShortcut.iconPath
        if (iconPath.isBlank()) {
            binding.iconImage.imageTintList = null
            binding.iconImage.setImageResource(2131231150)
            return
        }

        loadIcon(binding.iconImage, iconPath)
    }

    fun populateShortcutList() {
        val binding = binding!!

        binding.optionContainer.removeAllViews()
        shortcuts.forEachIndexed { index, shortcut ->
            val inflater = LayoutInflater.from(binding.root.context)
            val itemView =
                inflater.inflate(2131558477, binding.optionContainer, false) as LinearLayout
            // Each child view is required; a missing one fails with its resource name
            val deleteButton = ViewBindings.findChildViewById(itemView, 2131362398) as ImageView?
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + itemView.resources.getResourceName(2131362398)
                )
            val iconImage = ViewBindings.findChildViewById(itemView, 2131362420) as ImageView?
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + itemView.resources.getResourceName(2131362420)
                )
            val textView = ViewBindings.findChildViewById(itemView, 2131363194) as MiSansTextView?
                ?: throw NullPointerException(
                    StringDecoder.decode(byteArrayOf()) + itemView.resources.getResourceName(2131363194)
                )

            UiUtils.applyTint(deleteButton)

            textView.text = shortcut.shortcutName.takeIf { it.isNotBlank() }
                ?: shortcut.taskName.takeIf { it.isNotBlank() }
                ?: UiUtils.getString(2131887563)

            UiUtils.applyTextColor(textView)

            if (shortcut.iconPath.isBlank()) {
                iconImage.imageTintList = null
                iconImage.setImageResource(2131231150)
            } else {
                loadIcon(iconImage, shortcut.iconPath)
            }

            itemView.alpha = if (index == selectedIndex) 1f else 0.65f
            itemView.setBackgroundResource(
                when {
                    index == selectedIndex && AppConfig.settings.isUiMode -> 2131230959
                    index == selectedIndex -> 2131230958
                    else -> 2131231485
                }
            )

            itemView.setOnClickListener(ListItemClickListener(this, index, 0))
            deleteButton.setOnClickListener {
                ListItemClickListener(this, index, 0).onClick(it)
                showContextMenu()
            }

            binding.optionContainer.addView(itemView)
        }
    }

    fun showAnchored() {
        if (isShowing) {
            hide()
            return
        }
        cancelable = false
        outsideTouchDismiss = true
        val statusBarHeight = ScreenUtils.getStatusBarHeight()
        showAt(Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL, 0, statusBarHeight + ScreenUtils.getDimen(2131165696))
        val binding = binding!!
        populateRules()
        binding.root.post {
            bindShortcutDetails()
        }
    }

    companion object {
        @get:JvmName("instanceValue")
        var instance: ShortcutEditDialog? = null

        fun getInstance(): ShortcutEditDialog {
            return instance ?: synchronized(this) {
                instance ?: ShortcutEditDialog().also { instance = it }
            }
        }

        fun loadIcon(imageView: ImageView, iconPath: String) {
            imageView.imageTintList = null
            ImageLoader.load(imageView, iconPath)
            if (IconRegistry.containsMarker(iconPath)) {
                UiUtils.applyTint(imageView)
            }
        }
    }
}
