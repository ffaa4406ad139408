package com.priroria.desktop.service;

import android.os.Handler;
import android.os.Looper;
import android.util.SparseArray;
import android.view.KeyEvent;

import kotlinx.coroutines.BuildersKt;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.LogFormatter;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.SettingBackupDefaults;
import com.priroria.desktop.utils.linkage.ExecuteDoubleClickTaskCoroutine;
import com.priroria.desktop.utils.linkage.KeyPressStateAction;
import com.priroria.desktop.utils.linkage.KeyShortPressAction;
import com.priroria.desktop.utils.linkage.KeyToggleAction;

import kotlin.Pair;

import kotlinx.coroutines.Dispatchers;

public class KeyEventManager {

    public static final String logTag = StringDecoder.decode(new byte[]{});

    public static volatile KeyEventManager instance;

    public static KeyEventManager getInstance() {
        if (instance == null) {
            synchronized (KeyEventManager.class) {
                if (instance == null) {
                    instance = new KeyEventManager();
                }
            }
        }
        return instance;
    }

    public static class KeyState {
        public boolean suppressed;
        public long lastPressTime;
        public boolean hasShortAction;
        public boolean hasLongAction;
        public KeyEventTask pendingTask;
    }

    public final SparseArray<KeyState> keyStates = new SparseArray<>();

    public final Handler mainHandler = new Handler(Looper.getMainLooper());

    public boolean onKeyEvent(KeyEvent event) {
        int keyCode = event.getKeyCode();
        int action = event.getAction();
        String keyInfo = StringDecoder.decode(new byte[]{}) + keyCode + StringDecoder.decode(new byte[]{}) + action;
        String tag = logTag;
        SettingBackupDefaults.writeLog(tag, keyInfo);
        if (action != KeyEvent.ACTION_DOWN && action != KeyEvent.ACTION_UP) {
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}));
            return false;
        } else {
            switch (keyCode) {
                case 87:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 88:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 289:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 291:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 292:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 293:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 294:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 302:
                    return handleToggleKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 303:
                    return handleToggleKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 304:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 305:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 306:
                    return handleToggleKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 312:
                    return handleToggleKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 313:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                case 317:
                    return handleDebouncedKey(keyCode, action, StringDecoder.decode(new byte[]{}), StringDecoder.decode(new byte[]{}));
                default:
                    return false;
            }
        }
    }

    public final boolean handleDebouncedKey(int keyCode, int action, String keyDesc, String actionKey) {
        KeyState state = keyStates.get(keyCode);
        if (state == null) {
            state = new KeyState();
            keyStates.put(keyCode, state);
        }
        String tag = logTag;

        if (state.suppressed) {
            if (action == KeyEvent.ACTION_UP) {
                state.suppressed = false;
            }
            SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}) + keyCode + StringDecoder.decode(new byte[]{}) + action);
            return false;
        }

        if (action == KeyEvent.ACTION_DOWN) {
            Pair pressState;
            try {
                pressState = (Pair) BuildersKt.runBlocking(Dispatchers.getIO(), new KeyPressStateAction(actionKey, null));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
            state.hasShortAction = (Boolean) pressState.getFirst();
            state.hasLongAction = (Boolean) pressState.getSecond();

            if (!state.hasShortAction && !state.hasLongAction) {
                SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}));
                return false;
            } else {
                return true;
            }
        } else {
            if (!state.hasShortAction && !state.hasLongAction) {
                SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}));
                return false;
            }

            if (!state.hasLongAction) {
                state.lastPressTime = 0;
                if (state.hasShortAction) {
                    runKeyAction(keyCode, keyDesc, actionKey);
                    return true;
                }
                return false;
            }

            long now = System.currentTimeMillis();

            long bar;
            try {
                bar = Long.parseLong(KvStore.getString(StringDecoder.decode(new byte[]{})));
                if (bar <= 0) bar = 200;
            } catch (NumberFormatException e) {
                bar = 200;
            }

            // 间隔内再次松开视为双击, 否则延时后按单击处理
            if (state.lastPressTime > 0 && now - state.lastPressTime <= bar) {
                if (state.pendingTask != null) {
                    mainHandler.removeCallbacks(state.pendingTask);
                    state.pendingTask = null;
                }
                state.lastPressTime = 0;
                StringBuilder builder = new StringBuilder();
                LogFormatter.appendDecoded(new byte[]{}, builder, keyDesc);
                SettingBackupDefaults.writeLog(tag,
                        builder.append(StringDecoder.decode(new byte[]{})).append(keyCode)
                                .append(StringDecoder.decode(new byte[]{})).toString());
                try {
                    BuildersKt.runBlocking(Dispatchers.getIO(), new ExecuteDoubleClickTaskCoroutine(actionKey, null));
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
                SettingBackupDefaults.writeLog(tag, StringDecoder.decode(new byte[]{}) + keyCode);
            } else {
                state.lastPressTime = now;
                if (state.pendingTask != null) {
                    mainHandler.removeCallbacks(state.pendingTask);
                }
                state.pendingTask = new KeyEventTask(this, state, keyCode, keyDesc, actionKey);
                mainHandler.postDelayed(state.pendingTask, bar);
            }
            return true;
        }
    }

    public static void runKeyAction(int keyCode, String keyDesc, String actionKey) {
        StringBuilder builder = new StringBuilder();
        LogFormatter.appendDecoded(new byte[]{}, builder, keyDesc);
        StringBuilder logBuilder = builder.append(StringDecoder.decode(new byte[]{})).append(keyCode);
        String msg = LogFormatter.appendDecodedAndBuild(new byte[]{124}, logBuilder);
        SettingBackupDefaults.writeLog(logTag, msg);
        try {
            BuildersKt.runBlocking(Dispatchers.getIO(), new KeyShortPressAction(actionKey, null));
        } catch (InterruptedException e) {
            throw new RuntimeException(e);
        }
    }

    public static boolean handleToggleKey(int keyCode, int action, String keyDesc, String actionKey) {
        String tag = logTag;
        if (action == KeyEvent.ACTION_DOWN) {
            StringBuilder builder = new StringBuilder();
            LogFormatter.appendDecoded(new byte[]{}, builder, keyDesc);
            StringBuilder logBuilder = builder.append(StringDecoder.decode(new byte[]{})).append(keyCode);
            String msg = LogFormatter.appendDecodedAndBuild(new byte[]{124}, logBuilder);
            SettingBackupDefaults.writeLog(tag, msg);
            try {
                return (Boolean) BuildersKt.runBlocking(Dispatchers.getIO(), new KeyToggleAction(actionKey, null));
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
        return true;
    }
}
