package app.iter;

import androidx.room.RoomDatabase;

import com.priroria.desktop.R;
import com.priroria.desktop.adapter.AppCenterAdapter;
import com.priroria.desktop.adapter.AppFolderTopAdapter;
import com.priroria.desktop.adapter.CardAdapter;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.ui.float_dialog.ActionDialog;
import com.priroria.desktop.ui.float_dialog.AppItemHolder;
import com.priroria.desktop.ui.float_dialog.BaseFloatDialog;
import com.priroria.desktop.ui.float_dialog.ClearableInputDialog;
import com.priroria.desktop.ui.float_dialog.ControlActionHandler;
import com.priroria.desktop.ui.float_dialog.FloatDialogTask;
import com.priroria.desktop.ui.float_dialog.OptionDialog2;
import com.priroria.desktop.ui.float_dialog.ResourceDeleter;
import com.priroria.desktop.ui.float_dialog.TextInputDialog;
import com.priroria.desktop.ui.float_dialog.TimeWallpaperPickerDialog;
import com.priroria.desktop.ui.float_dialog.AcSubViewHolderAlt;
import com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card.DesktopCardViewHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.ModeIconHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLevelHolder;
import com.priroria.desktop.ui.floatview.bar.view_holder.nav.NavLightHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.PermissionKeys;
import com.priroria.desktop.utils.ViewUtils;
import com.priroria.desktop.utils.WallpaperDownloader;
import com.priroria.desktop.view.DsColorPickerView;

import java.util.concurrent.Callable;

import databinding.CardActivityBinding;
import databinding.CardLaunchBinding;
import unnamed.UiUtils;
import org.greenrobot.eventbus.EventBus;

// 按 kind 分派的合并回调
public final class TaskWrapper implements kotlin.jvm.functions.Function0 {
    public final Object target;
    public final int kind;

    public TaskWrapper(final Object o, int kind) {
        this.target = o;
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return (Throwable) this.target;
            case 2:
                RoomDatabase.Companion companion = RoomDatabase.Companion;
                ((Runnable) this.target).run();
                return kotlin.Unit.INSTANCE;
            case 3:
                final RoomDatabase.Companion companion2 = RoomDatabase.Companion;
                try {
                    return ((Callable) this.target).call();
                } catch (Exception e) {
                    throw rethrow(e);
                }
            case 5:
                return ((AppCenterAdapter)this.target).draggedItem != null;
            case 6:
                ((AppFolderTopAdapter) this.target).popup = null;
                return kotlin.Unit.INSTANCE;
            case 7:
                CardAdapter.sendCommand(20109, ((CardAdapter) this.target).config.getBackDoorSwitch() ? 3 : 1);
                return kotlin.Unit.INSTANCE;
            case 10:
                final int itemType = AppItemHolder.VIEW_TYPE;
                return ((AppItemHolder) this.target).new Controller();
            case 11:
                ClearableInputDialog.Companion companion4 = ClearableInputDialog.Companion;
                ((ClearableInputDialog)this.target).dismiss();
                return kotlin.Unit.INSTANCE;
            case 12:
                kotlin.text.Regex toggleIcon2 = ActionDialog.PATTERN;
                new OptionDialog2().show(UiUtils.getLocalizedString(R.string.add_action), new ControlActionHandler(
                    (DsColorPickerView)this.target, 5));
                return kotlin.Unit.INSTANCE;
            case 13:
                kotlin.text.Regex toggleIcon3= ActionDialog.PATTERN;
                ((ActionDialog)this.target).refresh();
                return kotlin.Unit.INSTANCE;
            case 14:
                int companion6 = TimeWallpaperPickerDialog.INITIAL_STATE;
                return new TimeWallpaperPickerDialog.ResourceAdapter(new ControlActionHandler((TimeWallpaperPickerDialog)this.target, 7), new ResourceDeleter(WallpaperDownloader.INSTANCE));
            case 15:
                final int companion7 = DesktopCardViewHolder.VIEW_TYPE;
                if (KvStore.isEnabled(PermissionKeys.CARD_MODE)) {
                    EventBus.getDefault().post(new EventBusData(com.priroria.desktop.StringDecoder.decode(new byte[]{}), com.priroria.desktop.StringDecoder.decode(new byte[]{})));
                    ((CardLaunchBinding)this.target).root.postDelayed(new FloatDialogTask((CardLaunchBinding)this.target, 12), 100L);
                } else {
                    ViewUtils.open(((CardLaunchBinding)this.target).root);
                }
                return kotlin.Unit.INSTANCE;
            case 17:
                AcSubViewHolderAlt.DialogCompanion subView = AcSubViewHolderAlt.Companion;
                if (KvStore.isEnabled(PermissionKeys.CARD_MODE)) {
                    EventBus.getDefault().post(new EventBusData(com.priroria.desktop.StringDecoder.decode(new byte[]{}), com.priroria.desktop.StringDecoder.decode(new byte[]{})));
                    ((CardActivityBinding)this.target).root.postDelayed(new FloatDialogTask((CardActivityBinding)this.target, 16), 100L);
                } else {
                    ViewUtils.openWith(((CardActivityBinding)this.target).root, com.priroria.desktop.StringDecoder.decode(new byte[]{}));
                }
                return kotlin.Unit.INSTANCE;
            case 18:
                ((NavLevelHolder)this.target).pendingAction = null;
                return kotlin.Unit.INSTANCE;
            case 19:
                ((ModeIconHolder)this.target).pendingAction = null;
                return kotlin.Unit.INSTANCE;
            case 20:
                final NavLightHolder nav_LightHolder = (NavLightHolder)this.target;
                nav_LightHolder.isPending = false;
                nav_LightHolder.pendingAction = null;
                return kotlin.Unit.INSTANCE;
            default:
                return kotlin.Unit.INSTANCE;
        }
    }

    // 不经声明地原样重新抛出受检异常
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
