package com.priroria.desktop.ui.float_dialog;

import android.view.View;

import com.priroria.desktop.data.TimeWallpaperCustomResource;

public final class ResourceClickListener implements View.OnClickListener {
    public final int action;
    public final TimeWallpaperPickerDialog.ResourceAdapter adapter;
    public final TimeWallpaperCustomResource resource;

    public ResourceClickListener(TimeWallpaperPickerDialog.ResourceAdapter resourceAdapter, TimeWallpaperCustomResource resource, int i) {
        this.action = i;
        this.adapter = resourceAdapter;
        this.resource = resource;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        switch (this.action) {
            case 0:
                this.adapter.onSelect.invoke(this.resource);
                return;
            default:
                this.adapter.onDelete.invoke(this.resource);
                return;
        }
    }
}
