package com.priroria.desktop.adapter;

import android.view.View;

import com.priroria.desktop.StringDecoder;

import kotlin.jvm.functions.Function2;

public  final class ParamCallbackClickListener implements View.OnClickListener {
    public final int index;
    public final QuickBarAdapter owner;
    public ParamCallbackClickListener(QuickBarAdapter owner, int index) {
        this.index = index;
        this.owner = owner;
    }

    @Override
    public  final void onClick( View view) {
        QuickBarAdapter adapter = owner;
        switch (this.index) {
            case 0: {
                Function2 callback = adapter.onItemClick;
                if (callback != null) {
                    callback.invoke(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
                    return;
                }
                return;
            }
            default: {
                Function2 callback = adapter.onItemClick;
                if (callback != null) {
                    callback.invoke(StringDecoder.decode(new byte[0]), StringDecoder.decode(new byte[0]));
                    return;
                }
                return;
            }
        }
    }
}
