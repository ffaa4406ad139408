package app.desktop.click;

import android.os.Build;
import android.view.View;

import actions.QuickActions;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.data.custom_bar.CustomBarItem;
import com.priroria.desktop.ui.float_dialog.ColorPickerDialog;
import com.priroria.desktop.ui.floatview.bar.view_holder.BarViewHolder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.ViewUtils;
import app.tasks.StringFormatter;
import icons.ToolIconHolder;
import org.greenrobot.eventbus.EventBus;

public final class BarClickListener implements View.OnClickListener
{

	public final int type;

	public final BarViewHolder holder;

	public BarClickListener(final BarViewHolder holder, final int type)
	{
		this.type = type;
		this.holder = holder;
	}

	@Override
	public void onClick(final View view)
	{
		// In edit mode a click only logs and posts the bar item; otherwise some items run their own action.
		switch (type)
		{

			case 0:
			{
				final int constant = RecentAppsViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final RecentAppsViewHolder viewHolder = (RecentAppsViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					if (Build.VERSION.SDK_INT > 29)
						ViewUtils.onRecentAppsClick(view);
					else
						if (((RecentAppsViewHolder)this.holder).state == 1)
							ViewUtils.onRecentAppsClick(view);
				return;
			}

			case 1:
			{
				final int constant = HomeViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final HomeViewHolder viewHolder = (HomeViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					if (Build.VERSION.SDK_INT > 29)
						ViewUtils.onHomeClick(view);
					else
						if (((HomeViewHolder)this.holder).state == 1)
							ViewUtils.onHomeClick(view);
				return;
			}

			case 2:
			{
				final String constant = BackViewHolder.TAG;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final BackViewHolder viewHolder = (BackViewHolder)this.holder;
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 3:
			{
				final ToolIconHolder icon = ExtraBarViewHolder.ICON;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final ExtraBarViewHolder viewHolder = (ExtraBarViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 4:
			{
				final int constant = PowerViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final PowerViewHolder viewHolder = (PowerViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					if (Build.VERSION.SDK_INT > 29)
						PowerViewHolder.performAction();
					else
						if (((PowerViewHolder)this.holder).state == 1)
							PowerViewHolder.performAction();
				return;
			}

			case 5:
			{
				final int constant = DataViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final DataViewHolder viewHolder = (DataViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					ColorPickerDialog.DialogHelper.show();
				return;
			}

			case 6:
			{
				final int constant = LocationViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final LocationViewHolder viewHolder = (LocationViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 7:
			{
				final int constant = SoundViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final SoundViewHolder viewHolder = (SoundViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					if (Build.VERSION.SDK_INT > 29)
						ViewUtils.onSoundClick(view);
					else
						if (((SoundViewHolder)this.holder).state == 1)
							ViewUtils.onSoundClick(view);
				return;
			}

			case 8:
			{
				final int constant = TorchViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final TorchViewHolder viewHolder = (TorchViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 9:
			{
				final int constant = CalculatorViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final CalculatorViewHolder viewHolder = (CalculatorViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 10:
			{
				final int constant = CameraViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final CameraViewHolder viewHolder = (CameraViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 11:
			{
				final int constant = ClearCacheViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final ClearCacheViewHolder viewHolder = (ClearCacheViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 12:
			{
				final int constant = ShortcutViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final ShortcutViewHolder viewHolder = (ShortcutViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 13:
			{
				final int constant = HistoryViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final HistoryViewHolder viewHolder = (HistoryViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 14:
			{
				final int constant = SettingsViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final SettingsViewHolder viewHolder = (SettingsViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 15:
			{
				final int constant = HelpViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final HelpViewHolder viewHolder = (HelpViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 16:
			{
				final int constant = AboutViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final AboutViewHolder viewHolder = (AboutViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 17:
			{
				final int constant = BrightnessViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final BrightnessViewHolder viewHolder = (BrightnessViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					if (Build.VERSION.SDK_INT > 29)
						BrightnessViewHolder.performAction();
					else
						if (((BrightnessViewHolder)this.holder).state == 1)
							BrightnessViewHolder.performAction();
				return;
			}

			case 18:
			{
				final int constant = VolumeViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final VolumeViewHolder viewHolder = (VolumeViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 19:
			{
				final int constant = WifiViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final WifiViewHolder viewHolder = (WifiViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					if (Build.VERSION.SDK_INT > 29)
						QuickActions.onWifiClick();
					else
						if (((WifiViewHolder)this.holder).state == 1)
							QuickActions.onWifiClick();
				return;
			}

			case 20:
			{
				final int constant = BluetoothViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final BluetoothViewHolder viewHolder = (BluetoothViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 21:
			{
				final int constant = LockViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final LockViewHolder viewHolder = (LockViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				else
					ColorPickerDialog.DialogHelper.show();
				return;
			}

			case 22:
			{
				final int constant = RotateViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final RotateViewHolder viewHolder = (RotateViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 23:
			{
				final int constant = NotificationViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final NotificationViewHolder viewHolder = (NotificationViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 24:
			{
				final int constant = ScreenshotViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final ScreenshotViewHolder viewHolder = (ScreenshotViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 25:
			{
				final int constant = RecordViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final RecordViewHolder viewHolder = (RecordViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 26:
			{
				final int constant = FlashlightViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final FlashlightViewHolder viewHolder = (FlashlightViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 27:
			{
				final int constant = AirplaneViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final AirplaneViewHolder viewHolder = (AirplaneViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			case 28:
			{
				final int constant = MuteViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final MuteViewHolder viewHolder = (MuteViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
				return;
			}

			default:
			{
				final int constant = MoreViewHolder.VIEW_TYPE;
				final AppContextHolder appContext = AppContextHolder.AppContainerHolder.getInstance();
				StringFormatter.handleClick(new byte[]{}, view.getContext(), appContext, view.getContext());
				if (AppConfig.isEditMode)
				{
					final String tag = StringDecoder.decode(new byte[]{});
					final MoreViewHolder viewHolder = (MoreViewHolder)this.holder;
					final CustomBarItem item = viewHolder.item;
					SettingBackupDefaults.writeLog(tag, LogFormatter.format(viewHolder.getBindingAdapterPosition(),
																			"delete index=",
																			"--sortId=",
																			item == null ? null : item.getSortId(),
																			"OnClick"));
					final EventBusData message = new EventBusData(StringDecoder.decode(new byte[]{}), viewHolder.item);
					EventBus.getDefault().post(message);
				}
			}
		}
	}
}
