package com.priroria.desktop.ui.float_dialog;

import android.os.IBinder;

import com.priroria.desktop.App;

import java.util.ArrayList;
import java.util.List;

import app.remote.RemoteService;
import ipc.IRemoteCallback;

/** The car core as the dialogs' tests bind it: it records each request the app sends as "type data". */
final class RecordingCarCore {
    private RecordingCarCore() {
    }

    /** Binds it as the app's car core; the list returned fills with the requests sent from now on. */
    static List<String> bind() {
        List<String> requests = new ArrayList<>();
        App.carService = new RemoteService() {
            @Override public void registerCallback(IRemoteCallback callback) {}
            @Override public void sendBydStatus(int type, int value, String data) { requests.add(type + " " + data); }
            @Override public IBinder asBinder() { return null; }
        };
        return requests;
    }
}
