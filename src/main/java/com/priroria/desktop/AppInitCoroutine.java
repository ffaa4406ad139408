package com.priroria.desktop;

import app.tasks.StringFormatter;
import kotlin.jvm.functions.Function1;

import android.content.SharedPreferences;
import android.os.SystemClock;
import android.text.TextUtils;

import com.priroria.desktop.data.DesktopCarInfoData;
import com.priroria.desktop.room.AppDatabase;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ProcessExitRecorder;
import com.priroria.desktop.utils.ScreenUtils;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.ThemeHelper;

import kotlin.ResultKt;
import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.jvm.internal.SuspendLambda;

/**
 * 应用启动时的后台初始化：绑定数据库 DAO、读取上一进程的退出记录并加载显示相关设置。
 */
public final class AppInitCoroutine extends SuspendLambda implements Function1<Object, Object> {
   int label;
   final App app;

   public AppInitCoroutine(App app, Continuation<? super AppInitCoroutine> completion) {
      super(1, (Continuation) completion);
      this.app = app;
   }

   @Override
   public final Continuation create(Continuation<?> completion) {
      return new AppInitCoroutine(this.app, (Continuation) completion);
   }

   @Override
   public Object invoke(Object p1) {
      return invoke((Continuation) p1);
   }

   @Override
   public final Object invokeSuspend(Object result) {
      switch (this.label) {
         case 0:
            ResultKt.throwOnFailure(result);
            AppDatabase appDatabase = AppDatabase.Companion.getDatabase(this.app);
            App.automatedTasksDao = appDatabase.automatedTasksDao();
            App.customVariablesDao = appDatabase.customVariablesDao();
            App.musicInformationDao = appDatabase.musicInformationDao();
            App.keyTaskDao = appDatabase.keyTaskDao();
            App.tasksGroupDao = appDatabase.tasksGroupDao();
            App.chargeRecordDao = appDatabase.chargeRecordDao();
            App.tripRecordDao = appDatabase.tripRecordDao();
            SettingBackupDefaults.initLogger(StringDecoder.decode(new byte[]{}));
            String logTag = ProcessExitRecorder.logTag;

            try {
               SharedPreferences sp = App.Companion.getContext().getSharedPreferences(ProcessExitRecorder.prefsName, 0);
               String reason = sp.getString(ProcessExitRecorder.exitReasonKey, null);
               if (reason == null) {
                  SettingBackupDefaults.writeLog(logTag, String.valueOf(android.os.Process.myPid()) + " uptimeMs=" + SystemClock.elapsedRealtime());
               } else {
                  SettingBackupDefaults.writeLog(logTag, "检测到上一进程由应用主动结束 " + reason);
                  sp.edit().remove(ProcessExitRecorder.exitReasonKey).commit();
               }
            } catch (Throwable e) {
               StringFormatter.logError("上一进程退出记录读取失败 error=", logTag, e);
            }

            ThemeHelper.Companion.getInstance();
            ThemeHelper.Companion.logDebug(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            DesktopCarInfoData carInfo = AppConfig.carInfo;
            carInfo.setUiMode(ThemeHelper.Companion.applyUiModeFromState());
            carInfo.setBlurModeValue(Integer.parseInt(KvStore.getString(StringDecoder.decode(new byte[]{}))));
            carInfo.setStatusBarbgMode(KvStore.getString(StringDecoder.decode(new byte[]{})));
            carInfo.setNavigationBarbgMode(KvStore.getString(StringDecoder.decode(new byte[]{})));
            carInfo.setSideslipBack(KvStore.isEnabled(StringDecoder.decode(new byte[]{})));
            carInfo.setSideslipBackBarbgMode(KvStore.getString(StringDecoder.decode(new byte[]{})));
            AppConfig.screenWidth = ScreenUtils.getScreenWidth();
            AppConfig.fullScreenHeight = ScreenUtils.getScreenHeight() + ScreenUtils.getStatusBarHeight();
            carInfo.setAcCarInnerTemperatureValue(KvStore.getString(StringDecoder.decode(new byte[]{})));
            carInfo.setCarSlopeValue(KvStore.getString(StringDecoder.decode(new byte[]{})));
            if (!KvStore.isEnabled(StringDecoder.decode(new byte[]{})) && TextUtils.isEmpty(KvStore.getString(StringDecoder.decode(new byte[]{})))) {
               KvStore.putString(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
            }

            return Unit.INSTANCE;
         default:
            throw new IllegalStateException(StringDecoder.decode(new byte[]{}));
      }
   }

   public final Object invoke(Continuation<? super Unit> completion) {
      return ((AppInitCoroutine)this.create(completion)).invokeSuspend(Unit.INSTANCE);
   }
}
