package app.schedule;


import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.adapter.AppConstants;
import com.priroria.desktop.adapter.TaskListAdapter;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.logic.network.CacheInterceptor;
import okhttp3.logging.HttpLoggingInterceptor;
import com.priroria.desktop.service.CarAccessibilityService;
import com.priroria.desktop.service.KeepAliveBaseService;
import com.priroria.desktop.ui.activity.DesktopActivity;
import com.priroria.desktop.ui.activity.MainActivity;
import com.priroria.desktop.ui.activity.ResumeCarCoreCheck;
import com.priroria.desktop.ui.activity.StartupCheckTask;
import com.priroria.desktop.ui.float_dialog.ClearableInputDialog;
import com.priroria.desktop.ui.float_dialog.FloatDialog5;
import com.priroria.desktop.ui.float_dialog.OperatorPickerDialog;
import com.priroria.desktop.ui.float_dialog.RuleEditDialog;
import com.priroria.desktop.ui.float_dialog.TaskListFragment;
import com.priroria.desktop.ui.float_dialog.VariableSheet;
import com.priroria.desktop.utils.DeviceInfoStore;

import java.io.File;
import java.net.Proxy;
import java.util.concurrent.TimeUnit;

import app.view.FullSettingView;
import app.view.LoadingView;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import kotlin.Unit;
import org.greenrobot.eventbus.EventBus;

/**
 * Single type covering the lambda-style initializers indexed by [kind].
 */
public final class ServiceFactory implements kotlin.jvm.functions.Function0 {

    public final int kind;

    public ServiceFactory(int kind) {
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        Unit unit = Unit.INSTANCE;
        switch (kind) {
            case 0: {
                Object obj = new RandomScheduler();
                return obj;
            }
            case 1: {
                Object obj = new ModeHandlerC();
                return obj;
            }
            case 2: {
                Object obj = new ModeHandlerE();
                return obj;
            }
            case 3: {
                Object obj = new ModeHandlerG();
                return obj;
            }
            case 4: {
                Object obj = new ModeHandlerI();
                return obj;
            }
            case 5: {
                Object obj = Integer.valueOf(LoadingView.DEFAULT_INDEX);
                obj = unit;
                return obj;
            }
            case 6: {
                Object obj = Integer.valueOf(FullSettingView.DEFAULT_INDEX);
                obj = unit;
                return obj;
            }
            case 9: {
                Object obj = new HttpLoggingInterceptor();
                return obj;
            }
            case 10: {
                Object obj;
                App.AppContextHolder.getClass();
                File file = new File(App.AppContextHolder.getContext().getCacheDir(), StringDecoder.decode(new byte[]{}));
                new Cache(file, 10485760L);
                OkHttpClient.Builder builder = new OkHttpClient.Builder();
                TimeUnit timeUnit = TimeUnit.SECONDS;
                builder.connectTimeout(10L, timeUnit);
                builder.callTimeout(60L, timeUnit);
                builder.readTimeout(10L, timeUnit);
                builder.addNetworkInterceptor(new CacheInterceptor());
                builder.writeTimeout(10L, timeUnit);
                builder.proxy(Proxy.NO_PROXY);
                obj = builder.build();
                return obj;
            }
            case 11: {
                Object obj;
                CarAccessibilityService.Companion companion = CarAccessibilityService.Companion;
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                obj = unit;
                return obj;
            }
            case 12: {
                Object obj;
                int state = KeepAliveBaseService.STATE;
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                obj = unit;
                return obj;
            }
            case 13: {
                int mode = DesktopActivity.DEFAULT_MODE;
                Object obj = new DeviceInfoStore();
                return obj;
            }
            case 14: {
                int mode = DesktopActivity.DEFAULT_MODE;
                Object obj = unit;
                return obj;
            }
            case 15: {
                Object obj = ResumeCarCoreCheck.unit();
                return obj;
            }
            case 16: {
                String promptKey = MainActivity.promptShownKey;
                Object obj = unit;
                return obj;
            }
            case 17: {
                Object obj;
                String promptKey = MainActivity.promptShownKey;
                EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{})));
                obj = unit;
                return obj;
            }
            case 18: {
                StartupCheckTask.getUnit(); Object obj = unit;
                return obj;
            }
            case 19: {
                Object obj;
                FloatDialog5.Companion companion = FloatDialog5.Companion;
                obj = new TaskListAdapter();
                return obj;
            }
            case 27: {
                Object obj = new ClearableInputDialog();
                return obj;
            }
            case 28: {
                VariableSheet.Companion companion = VariableSheet.Companion;
                Object obj = new VariableSheet.VariableAdapter();
                return obj;
            }
            default: {
                OperatorPickerDialog.Companion companion = OperatorPickerDialog.Companion;
                Object obj = new OperatorPickerDialog.OperatorAdapter();
                return obj;
            }
        }
    }
}
