package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import com.priroria.desktop.utils.AppContextHolder;

import databinding.WebCardBinding;
import org.greenrobot.eventbus.EventBus;
import app.tasks.StringFormatter;

/** Click listener that plays the click feedback and, when the close button is clicked,
 *  closes the dialog if it is showing and unregisters it from the event hub. */
public final class PanelCloseClickListener implements View.OnClickListener {
    public final WebCardBinding panel;
    public final WebCardHolder dialog;

    public PanelCloseClickListener(WebCardBinding panel, WebCardHolder dialog) {
        this.panel = panel;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        StringFormatter.handleClick(new byte[]{}, v.getContext(), AppContextHolder.AppContainerHolder.getInstance(), v.getContext());
        if (v.equals(panel.closeButton) && dialog.isShowing) {
            dialog.close();
            EventBus.getDefault().unregister(dialog);
        }
    }
}
