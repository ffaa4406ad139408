package com.priroria.desktop.ui.float_dialog

import android.annotation.SuppressLint
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.iter.TaskWrapper
import bindings.ContextBinding
import bindings.ResourceItemBinding
import com.bumptech.glide.Glide
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.data.LogFormatter
import com.priroria.desktop.data.TimeWallpaperCustomResource
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.CoroutineScopeHolder
import com.priroria.desktop.utils.ScreenUtils
import com.priroria.desktop.utils.task.DelayController
import com.priroria.desktop.view.MiSansTextView
import com.priroria.desktop.view.RoundedImageView
import kotlinx.coroutines.Dispatchers
import androidx.viewbinding.ViewBindings
import kotlinx.coroutines.withContext
import java.io.File
import unnamed.UiUtils

class TimeWallpaperPickerDialog : BaseFloatDialog<ContextBinding>(BindingInflater) {

    /** The rows: a tap picks the clip (ControlActionHandler 7), the delete button deletes it (ResourceDeleter). */
    val adapter by lazy { TaskWrapper(this, 14).invoke() as ResourceAdapter }

    init {
        dimBehind = true
        draggable = false
        dimAmount = 0.45f
    }

    override fun getDialogWidth(): Int = (ScreenUtils.getScreenWidth() * 0.78f).toInt()
    override fun getDialogHeight(): Int = (ScreenUtils.getScreenHeight() * 0.82f).toInt()

    override fun bindView(binding: ContextBinding) {
        val bgRes =
            if (AppConfig.prefs.isUiMode()) R.drawable.bg_minimal_dialog else R.drawable.bg_minimal_dialog_dark

        binding.d.setBackgroundResource(bgRes)

        StringDecoder.decode(byteArrayOf())
        UiUtils.setTextViewColor(binding.g)
        StringDecoder.decode(byteArrayOf())
        UiUtils.setTextViewColor(binding.f)

        StringDecoder.decode(byteArrayOf())
        UiUtils.setImageTintForTheme(binding.c)

        StringDecoder.decode(byteArrayOf())
        UiUtils.setImageTintForTheme(binding.b)

        binding.b.setOnClickListener {
            StringDecoder.decode(byteArrayOf())
            if (!FloatVideoDialog().loadZipFile(null)) {
                UiUtils.runOnAppThread(UiUtils.getLocalizedString(R.string.error_load_custom_video_failed))
            }
        }

        binding.c.setOnClickListener {
            StringDecoder.decode(byteArrayOf())
            dismiss()
        }

        binding.e.apply {
            layoutManager = GridLayoutManager(binding.a.context, 3)
            adapter = this@TimeWallpaperPickerDialog.adapter
            itemAnimator = null
        }
    }

    @SuppressLint("NotifyDataSetChanged")
    fun startLoading() {
        if (isShowing) return
        prepare()
        show(Gravity.CENTER, 0, 0)

        binding?.let {
            it.e.visibility = View.GONE
            it.f.visibility = View.VISIBLE
            it.f.setText(R.string.loading)
        }

        CoroutineScopeHolder.launchScoped {
            val resources = com.priroria.desktop.utils.WallpaperDownloader.getCustomResources()

            if (resources.isEmpty()) {
                withContext(Dispatchers.Main) {
                    binding?.let {
                        it.f.setText(R.string.error_no_custom_resources)
                    }
                }
                DelayController.instance.startDelay(3) {
                    dismiss()
                }
                return@launchScoped
            }

            withContext(Dispatchers.Main) {
                adapter.selectedPath = AppConfig.prefs.customTimeVideoPath
                adapter.resources = resources.sortedByDescending { r -> File(r.filePath).lastModified() }
                adapter.notifyDataSetChanged()

                binding?.let {
                    it.e.visibility = View.VISIBLE
                    it.f.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        const val INITIAL_STATE = 0
    }

    class ResourceAdapter(
        @JvmField val onSelect: (TimeWallpaperCustomResource) -> Unit,
        deleteFile: (TimeWallpaperCustomResource) -> Unit
    ) : RecyclerView.Adapter<ResourceAdapter.ResourceViewHolder>() {

        var resources: List<TimeWallpaperCustomResource> = emptyList()
        var selectedPath: String? = null

        /** Deletes the clip ([deleteFile]) and takes its row off the list. */
        @JvmField
        val onDelete: (TimeWallpaperCustomResource) -> Unit = { resource ->
            deleteFile(resource)
            resources = resources - resource
            notifyDataSetChanged()
        }

        class ResourceViewHolder(val binding: ResourceItemBinding) : RecyclerView.ViewHolder(binding.a)

        override fun getItemCount() = resources.size

        override fun onCreateViewHolder(
            parent: ViewGroup,
            viewType: Int
        ): ResourceViewHolder {
            val view = LayoutInflater.from(parent.context).inflate(2131558633, parent, false)
            // Each lookup records its id so a missing view can be reported by resource name
            var missingId = 2131361970
            val actionView = ViewBindings.findChildViewById(view, 2131361970) as MiSansTextView?
            if (actionView != null) {
                missingId = 2131361987
                val checkBox = ViewBindings.findChildViewById(view, 2131361987) as CheckBox?
                if (checkBox != null) {
                    val root = view as ConstraintLayout
                    missingId = 2131362397
                    val preview = ViewBindings.findChildViewById(view, 2131362397) as RoundedImageView?
                    if (preview != null) {
                        missingId = 2131363194
                        val nameView = ViewBindings.findChildViewById(view, 2131363194) as MiSansTextView?
                        if (nameView != null) {
                            val binding = ResourceItemBinding(root, actionView, checkBox, root, preview, nameView)
                            StringDecoder.decode(byteArrayOf())
                            return ResourceViewHolder(binding)
                        }
                    }
                }
            }
            val resourceName = view.resources.getResourceName(missingId)
            throw NullPointerException(StringDecoder.decode(byteArrayOf()) + resourceName)
        }

        override fun onBindViewHolder(
            holder: ResourceViewHolder,
            position: Int
        ) {
            val res = resources[position]
            holder.binding.f.text = res.name

            StringDecoder.decode(byteArrayOf())
            UiUtils.setTextViewColor(holder.binding.f)

            val isSelected = selectedPath == res.filePath
            holder.binding.c.isChecked = isSelected

            Glide.with(holder.binding.e)
                .load(res.filePath)
                .centerCrop()
                .into(holder.binding.e)

            holder.binding.d.setOnClickListener(ResourceClickListener(this, res, 0))
            holder.binding.b.setOnClickListener(ResourceClickListener(this, res, 1))
        }
    }

    object BindingInflater : (LayoutInflater) -> ContextBinding {
        override fun invoke(p1: LayoutInflater): ContextBinding {
            val view = LogFormatter.inflate(byteArrayOf(37, 114), p1, 2131558546, null, false)
            // Each lookup records its id so a missing view can be reported by resource name
            var missingId = 2131362395
            val firstIcon = ViewBindings.findChildViewById(view, 2131362395) as ImageView?
            if (firstIcon != null) {
                missingId = 2131362413
                val secondIcon = ViewBindings.findChildViewById(view, 2131362413) as ImageView?
                if (secondIcon != null) {
                    val root = view as LinearLayout
                    missingId = 2131362909
                    val list = ViewBindings.findChildViewById(view, 2131362909) as RecyclerView?
                    if (list != null) {
                        missingId = 2131363144
                        val statusText = ViewBindings.findChildViewById(view, 2131363144) as MiSansTextView?
                        if (statusText != null) {
                            missingId = 2131363303
                            val titleText = ViewBindings.findChildViewById(view, 2131363303) as MiSansTextView?
                            if (titleText != null) {
                                return ContextBinding(root, firstIcon, secondIcon, root, list, statusText, titleText)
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
