package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.data.EventBusData;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.KvStore;
import app.tasks.StringFormatter;

public final class ModeClickListener implements View.OnClickListener {

    public final int mode;
    public final FloatMenuDialog2 pageController;

    public ModeClickListener(FloatMenuDialog2 dialog, int i) {
        this.mode = i;

        this.pageController = dialog;
    }

    @Override
    public final void onClick(View view) {
        FloatMenuDialog2 companion;

        switch (mode) {
            case 0: {
                companion = this.pageController;
                companion.dismiss();
                return;
            }

            default: {
                companion = this.pageController;

                AppContextHolder container = AppContextHolder.Companion.getContainer();
                Context context = view.getContext();
                StringFormatter.track(new byte[]{}, context, container, context);

                if (companion.mode == 9) {
                    companion.dismiss();
                } else {
                    int key = companion.mode;
                    if (key != 1) {
                        if (key != 2) {
                            if (key != 3) {
                                if (key != 4) {
                                    if (key != 5) {
                                        if (key == 8) {
                                            KvStore.putString(StringDecoder.decode(new byte[]{}), "");
                                        }
                                    } else {
                                        KvStore.putString(StringDecoder.decode(new byte[]{}), "");
                                    }
                                } else {
                                    KvStore.putString(StringDecoder.decode(new byte[]{}), "");
                                }
                            } else {
                                KvStore.putString(StringDecoder.decode(new byte[]{}), "");
                                org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                            }
                        } else {
                            KvStore.putString(StringDecoder.decode(new byte[]{}), "");
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                            org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));
                        }
                    } else {
                        KvStore.putString(StringDecoder.decode(new byte[]{}), "");
                        org.greenrobot.eventbus.EventBus.getDefault().post(new EventBusData(StringDecoder.decode(new byte[]{}), ""));

                        App.Companion.getApp();
                        App.refreshServiceBinding();
                    }

                    companion.dismiss();
                }
            }
        }
    }
}
