package com.priroria.desktop.adapter

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BaseListAdapter
import app.desktop.click.ClickListener
import com.bumptech.glide.Glide
import com.priroria.desktop.App
import com.priroria.desktop.R
import com.priroria.desktop.StringDecoder
import com.priroria.desktop.ui.float_dialog.AppSelectDialog
import com.priroria.desktop.ui.float_dialog.FilterState
import com.priroria.desktop.ui.float_dialog.FloatDialog3
import com.priroria.desktop.utils.AppConfig
import com.priroria.desktop.utils.FileUtil
import com.priroria.desktop.utils.KvStore
import com.priroria.desktop.utils.SettingBackupDefaults
import com.priroria.desktop.view.RoundedImageView
import databinding.ItemAppFolderTopBinding
import image.ImageLoader
import app.tasks2.ClickHandler
import unnamed.UiUtils

class AppFolderTopAdapter(
   list: MutableList<AppFolderTopItem>,
   val filter: FilterState
) : BaseListAdapter(list) {
   @JvmField
   var popup: FloatDialog3? = null
   /** The app picker this list belongs to; its VIP placeholder selects every app there (ClickListener 24). */
   lateinit var dialog: AppSelectDialog
   var needsRefresh: Boolean = false
   companion object{
      const val DEFAULT_COUNT=0
      @JvmStatic
      fun applyIconSize(holder: AppFolderTopViewHolder, sizePx: Int, imageView: RoundedImageView) {
         val parentContentWidth = holder.itemView.width - holder.itemView.paddingStart - holder.itemView.paddingEnd
         val safeSizePx = if (parentContentWidth > 0 && sizePx > parentContentWidth) parentContentWidth else sizePx

         val lp = imageView.layoutParams
         val frameLp = lp as? FrameLayout.LayoutParams ?: FrameLayout.LayoutParams(
            safeSizePx,
            safeSizePx,
            Gravity.TOP or Gravity.CENTER_HORIZONTAL
         )
         frameLp.width = safeSizePx
         frameLp.height = safeSizePx
         frameLp.gravity = Gravity.TOP or Gravity.CENTER_HORIZONTAL
         imageView.layoutParams = frameLp
         imageView.setPadding(0, 0, 0, 0)
      }
   }

   public override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int, item: Any?) {
      val viewHolder=holder as AppFolderTopViewHolder
      val model=item  as AppFolderTopItem?
      val binding = viewHolder.binding
      if(model == null) return
      try {
         // 获取屏幕方向

         val isPortrait = App.getContext().resources.configuration.orientation == android.content.res.Configuration.ORIENTATION_PORTRAIT
         val widthKey = if (isPortrait) StringDecoder.decode(byteArrayOf( 94, 125, 94, 98, 95, 98, 25, 89, 112, 37, 13)) else StringDecoder.decode(byteArrayOf( 89, 68, 12, 47, 121, 24, 43, 47, 1, 34, 35))
         val textSizeKey = if (isPortrait) StringDecoder.decode(byteArrayOf( 67, 81, 79, 94, 73, 95, 47, 95, 100, 37, 38, 13)) else StringDecoder.decode(byteArrayOf( 80, 68, 92, 30, 116, 9, 16, 62, 13, 27, 15))
         val topKey = if (isPortrait) StringDecoder.decode(byteArrayOf( 93, 67, 98, 93, 126, 124, 95, 68, 4, 33)) else StringDecoder.decode(byteArrayOf( 80, 126, 89, 123, 109, 7, 51, 118))
         // 默认值也根据方向设置
         val width: Int = (KvStore.getString(widthKey)?.toIntOrNull() ?: (if (isPortrait) 60 else 70)).coerceIn(10, 200)
         val textSize: Int = (KvStore.getString(textSizeKey)?.toIntOrNull() ?: 15).coerceIn(5, 100)
         val topMarginDp: Int = (KvStore.getString(topKey)?.toIntOrNull() ?: 0).coerceIn(0, 100)

         val imageView = binding.icon
         val sizePx = UiUtils.dpToPx(width).toInt()
         applyIconSize(viewHolder, sizePx, imageView)
         viewHolder.itemView.post { applyIconSize(viewHolder, sizePx, imageView) }
         val textView = binding.title

         val textLayoutParams = textView.layoutParams as? ConstraintLayout.LayoutParams

         if (textLayoutParams != null) {
            textLayoutParams.topMargin = UiUtils.dpToPx(topMarginDp).toInt()
            textView.layoutParams = textLayoutParams
         }

         textView.textSize = textSize.toFloat()



         val app=model.app
         Glide.with(imageView).clear(imageView)
         if (app==null) {
            // 显示默认按钮图标
            imageView.setImageResource(R.mipmap.ic_vip_model)
            StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 38, 88, 48, 104, 92, 118, 14, 8, 4, 107, 2))
            UiUtils.setImageTintForTheme(imageView)
            imageView.alpha = 1f
            textView?.setText(R.string.app_vip_model)
            StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 34, 86, 52, 113, 70, 112, 20, 8))
            textView?.visibility = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 34, 86, 52, 113, 70, 112, 20, 8)))) View.VISIBLE else View.GONE
            // 文本颜色
            val color = if  (AppConfig.settings.isUiMode()){
               val colorText = StringDecoder.decode(byteArrayOf(26, 7, 27, 2, 29, 2, 21))
               try {
                  Color.parseColor(colorText)
               } catch (e: Exception) {
                  SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf( 81, 72, 1, 73, 25, 84, 1, 105, 79, 113, 84, 15, 2)), "color=$colorText Exception =$e ")
                  Color.parseColor(StringDecoder.decode(byteArrayOf( 95, 119, 110, 42, 120, 32, 48)))
               }
            } else{
               val colorText = StringDecoder.decode(byteArrayOf( 11, 29, 1, 11, 22, 59, 1))
               try {
                  Color.parseColor(colorText)
               } catch (e: Exception) {
                  SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf( 83, 121, 102, 10, 20, 17, 3, 110, 105, 126, 90, 6, 94)), "color=$colorText Exception =$e ")
                  Color.parseColor(StringDecoder.decode(byteArrayOf( 29, 63, 94, 6, 2, 33, 11, 27, 27, 14, 66, 2, 13)))
               }
            }
            textView?.setTextColor(color)
            // 空位不支持长按
            imageView.setOnLongClickListener(null)
            imageView.setOnClickListener(ClickListener(this,24))
            return
         }
         StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 13, 48, 103, 2, 88, 35))
         UiUtils.clearImageTint(imageView)
         val icon=app.activityInfo.applicationInfo.loadIcon(App.getContext().packageManager)
         val label = app.activityInfo.applicationInfo.loadLabel(App.getContext().packageManager).toString()
         val packageName = app.activityInfo.packageName
         val cacheFile = FileUtil.getIconCachePath(packageName)
         if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 46, 91, 96, 107, 70, 73, 55, 2, 15, 76, 9)))
            && cacheFile != null && cacheFile.isNotEmpty()) {
            StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 36, 85, 48, 125, 95, 97, 27, 13))
            ImageLoader.load(imageView, cacheFile)
         } else {
            imageView.setImageDrawable(icon)
         }
         textView?.text=label
         StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 8, 30, 126, 109, 70, 124, 27, 29))
         textView?.visibility = if (KvStore.isEnabled(StringDecoder.decode(byteArrayOf( 89, 72, 1, 69, 8, 30, 126, 109, 70, 124, 27, 29)))) View.VISIBLE else View.GONE

          if  (AppConfig.settings.isUiMode()){
            val colorString = StringDecoder.decode(byteArrayOf(1, 6, 27, 8, 3, 10, 69))
            val color = try {
               Color.parseColor(colorString)
            } catch (e: Exception) {
               SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf( 82, 111, 11, 7, 75, 115, 48, 19, 31, 42, 22, 4, 2)), "color=$colorString Exception =$e ")
               Color.parseColor(StringDecoder.decode(byteArrayOf(60, 51, 125, 22, 45, 1, 58, 118, 81, 92, 64)))
            }
            textView?.setTextColor(color)
         } else{
            val colorString = StringDecoder.decode(byteArrayOf(10, 89, 94, 10, 15, 94, 26))
            val color = try {
               Color.parseColor(colorString)
            } catch (e: Exception) {
               SettingBackupDefaults.writeLog(StringDecoder.decode(byteArrayOf( 6, 56, 88, 30, 121, 15, 30, 57, 3, 50, 27, 2, 84)), "color=$colorString Exception =$e ")
               Color.parseColor(StringDecoder.decode(byteArrayOf( 125, 44, 1, 83, 24, 8, 27, 69, 127, 48, 76)))
            }
            textView?.setTextColor(color)
         }

         imageView.setOnClickListener(ClickHandler(this, 3, binding,packageName))
         imageView.setOnLongClickListener(ActionLongClickListener(this, 0, packageName))
      }catch (e:Exception){

      }
   }

   public override fun onCreateViewHolder(context: Context, group: ViewGroup, position: Int): RecyclerView.ViewHolder {
      return AppFolderTopViewHolder(group)
   }

   class AppFolderTopViewHolder(
      group: ViewGroup,
      val binding: ItemAppFolderTopBinding = ItemAppFolderTopBinding.inflate(LayoutInflater.from(group.context), group)
   ) : RecyclerView.ViewHolder(binding.root)
}
