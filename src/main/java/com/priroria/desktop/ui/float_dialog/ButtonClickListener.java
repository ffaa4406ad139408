package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppContextHolder;

import app.adapter.BaseListAdapter;
import app.tasks.StringFormatter;

/** Click listener for FloatDialog4 buttons.
 *  - kind 0 closes the dialog
 *  - kind 1 plays the click feedback and closes the dialog
 *  - any other kind stores the serialized adapter items under the key of the current mode
 *    and closes the dialog */
public final class ButtonClickListener implements View.OnClickListener {
    public final int kind;
    public final FloatDialog4 owner;

    public ButtonClickListener(FloatDialog4 owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }

    @Override
    public final void onClick(View v) {
        FloatDialog4 dialog = owner;
        switch (kind) {
            case 0: {
                dialog.release();
                return;
            }
            case 1: {
                AppContextHolder container = AppContextHolder.AppContainerHolder.getInstance();
                StringFormatter.handleClick(new byte[]{}, v.getContext(), container, v.getContext());
                dialog.release();
                return;
            }
            default: {
                BaseListAdapter adapter = dialog.listAdapter;
                String j = unnamed.UiUtils.toJson2(adapter != null ? adapter.getItems() : null);
                switch (dialog.mode) {
                    case 0:
                        com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), j);
                        break;
                    case 1:
                        com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), j);
                        break;
                    case 2:
                        com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), j);
                        break;
                    case 3:
                        com.priroria.desktop.utils.KvStore.putString(StringDecoder.decode(new byte[]{}), j);
                        break;
                    default:
                        break;
                }
                dialog.release();
                return;
            }
        }
    }
}
