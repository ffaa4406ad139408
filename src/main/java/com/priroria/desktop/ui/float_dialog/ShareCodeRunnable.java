package com.priroria.desktop.ui.float_dialog;

import com.priroria.desktop.R;
import com.priroria.desktop.data.result.ShareData;

import unnamed.UiUtils;

public final class ShareCodeRunnable implements Runnable {
    public final int action;
    public final ShareData shareData;

    public ShareCodeRunnable(ShareData shareData, int i) {
        this.action = i;
        this.shareData = shareData;
    }

    @Override // java.lang.Runnable
    public final void run() {
        ShareData shareData = this.shareData;
        String str = null;
        switch (this.action) {
            case 0:
                AcSubViewHolderAlt.DialogCompanion companion = AcSubViewHolderAlt.Companion;
                TipDialog tipDialog = new TipDialog();
                StringBuilder sb = new StringBuilder();
                sb.append(UiUtils.getLocalizedString(R.string.shared_successfully));
                sb.append("\n");
                sb.append(UiUtils.getLocalizedString(R.string.task_sharing_code));
                sb.append(":\n");
                if (shareData != null) {
                    str = shareData.getTaskShareCode();
                }
                sb.append(str);
                tipDialog.showMessage(sb.toString());
                return;
            default:
                AcSubViewHolderAlt.DialogCompanion companion2 = AcSubViewHolderAlt.Companion;
                TipDialog tipDialog2 = new TipDialog();
                StringBuilder sb2 = new StringBuilder();
                sb2.append(UiUtils.getLocalizedString(R.string.shared_successfully));
                sb2.append("\n");
                sb2.append(UiUtils.getLocalizedString(R.string.task_sharing_code));
                sb2.append(":\n");
                if (shareData != null) {
                    str = shareData.getTaskShareCode();
                }
                sb2.append(str);
                tipDialog2.showMessage(sb2.toString());
                return;
        }
    }
}
