package com.priroria.desktop.service;

import android.content.Context;
import android.content.Intent;
import android.os.FileObserver;
import android.os.Looper;
import android.os.Process;

import app.remote.ControlBinder;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.CustomParcelable;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ContextHolder;
import com.priroria.desktop.utils.SettingBackupDefaults;

import java.io.File;
import java.lang.reflect.Method;

public class CarControlCoreService {

    public static final String logTag = StringDecoder.decode(new byte[]{});
    public static final String observedPath = StringDecoder.decode(new byte[]{});
    public static ContextHolder hostContext;
    public static ControlBinder controller;
    public static FileObserver observer;

    public static Context createHostContext() {
        try {
            Class<?> targetClass = Class.forName(StringDecoder.decode(new byte[]{}));
            Method instanceMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}));
            instanceMethod.setAccessible(true);
            Object instance = instanceMethod.invoke(null);
            Method contextMethod = targetClass.getDeclaredMethod(StringDecoder.decode(new byte[]{}));
            contextMethod.setAccessible(true);
            Context baseContext = (Context) contextMethod.invoke(instance);
            return baseContext.createPackageContext(AppConfig.packageName, 3);
        } catch (Exception ex) {
            String msg = StringDecoder.decode(new byte[]{}) + ex;
            SettingBackupDefaults.writeLog(logTag, msg);
            return null;
        }
    }

    public static void startFileWatch() {
        String tag = logTag;
        try {
            File file = new File(observedPath);
            if (!file.exists()) {
                file.createNewFile();
            }
            observer = new FileObserver(observedPath, FileObserver.MODIFY | FileObserver.ATTRIB) {
                @Override
                public void onEvent(int event, String path) {
                    SettingBackupDefaults.writeLog(StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                    sendCarControlBroadcast();
                }
            };
            observer.startWatching();
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}));
        } catch (Exception e) {
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}) + e);
        }
    }

    public static void sendCarControlBroadcast() {
        String tag = logTag;
        try {
            if (hostContext != null && controller != null) {
                SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}));
                Intent intent = new Intent(AppConfig.packageName + StringDecoder.decode(new byte[]{}));
                intent.setPackage(AppConfig.packageName);
                intent.addFlags(Intent.FLAG_INCLUDE_STOPPED_PACKAGES);
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                CustomParcelable customParcelable = new CustomParcelable(controller);
                intent.putExtra(StringDecoder.decode(new byte[]{}), customParcelable);
                hostContext.sendBroadcast(intent);
            }
        } catch (Exception ex) {
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}) + ex);
        }
    }

    public static void main(String[] args) {
        String tag = logTag;
        Looper.prepareMainLooper();
        try {
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}) + Process.myUid());
            hostContext = new ContextHolder(createHostContext());
            controller = new ControlBinder(hostContext);
            startFileWatch();
            sendCarControlBroadcast();
        } catch (Exception e) {
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}) + e);
        }
        Looper.loop();
    }

}
