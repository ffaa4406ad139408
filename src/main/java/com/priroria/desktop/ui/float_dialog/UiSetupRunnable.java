package com.priroria.desktop.ui.float_dialog;

import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.click.ActionClickListener;
import app.dialog.theme.ThemeRepository;
import app.tasks.DeferredAction;
import com.google.android.flexbox.FlexboxLayoutManager;
import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.KvStore;
import unnamed.UiUtils;
import z3.ActionDialogBinding;

import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UiSetupRunnable implements Runnable {
    public final int type;
    public final ActionDialog owner;

    public UiSetupRunnable(ActionDialog dialog, int n) {
        this.type = n;
        this.owner = dialog;
    }

    @Override
    public final void run() {
        int type = this.type;
        ActionDialog dialog = this.owner;
        switch (type) {
            case 0: {
                kotlin.text.Regex pattern = ActionDialog.PATTERN;
                ActionDialogBinding binding = (ActionDialogBinding) dialog.binding;
                if (binding != null) {
                    int n = AppConfig.settings.isUiMode() ? 2131230951 : 2131230950;
                    binding.contentLayout.setBackgroundResource(n);
                    StringDecoder.decode(new byte[]{});
                    UiUtils.setTextViewColor(binding.textPrimary);
                    StringDecoder.decode(new byte[]{});
                    UiUtils.setTextViewColor(binding.textSecondary);
                    ActionClickListener clickListener = new ActionClickListener(9);
                    ImageView actionIcon = binding.actionIcon;
                    actionIcon.setOnClickListener(clickListener);
                    StringDecoder.decode(new byte[]{});
                    UiUtils.setImageTintForTheme(actionIcon);
                    View root = binding.root;
                    GridLayoutManager layoutManager = new GridLayoutManager(root.getContext(), 3);
                    RecyclerView rvActions = binding.rvActions;
                    rvActions.setLayoutManager(layoutManager);
                    rvActions.setAdapter(dialog.actionAdapter);
                    rvActions.setItemAnimator(null);
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lEdit, 2131887153, StringDecoder.decode(new byte[]{}), dialog.editOption, new FloatActionCallback(dialog, 9));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lImage, 2131887151, StringDecoder.decode(new byte[]{}), dialog.imageOption, new FloatActionCallback(dialog, 10));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lMove, 2131887132, StringDecoder.decode(new byte[]{}), dialog.moveOption, new FloatActionCallback(dialog, 11));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lSave, 2131887130, StringDecoder.decode(new byte[]{}), dialog.saveOption, new FloatActionCallback(dialog, 0));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lViewImage, 2131887135, StringDecoder.decode(new byte[]{}), dialog.viewImageOption, new FloatActionCallback(dialog, 1));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lUpdate, 2131887134, StringDecoder.decode(new byte[]{}), dialog.updateOption, new FloatActionCallback(dialog, 2));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lRefresh, 2131887137, StringDecoder.decode(new byte[]{}), dialog.refreshOption, new FloatActionCallback(dialog, 3));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lUndo, 2131887136, StringDecoder.decode(new byte[]{}), dialog.undoOption, new FloatActionCallback(dialog, 4));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lRedo, 2131887145, StringDecoder.decode(new byte[]{}), dialog.redoOption, new FloatActionCallback(dialog, 5));
                    StringDecoder.decode(new byte[]{});
                    ActionDialog.bindActionItem(binding.lRemove, 2131887144, StringDecoder.decode(new byte[]{}), dialog.removeOption, new FloatActionCallback(dialog, 8));
                    dialog.storedOption = KvStore.getString(StringDecoder.decode(new byte[]{}));
                    FlexboxLayoutManager flexboxLayoutManager = new FlexboxLayoutManager(root.getContext());
                    flexboxLayoutManager.setFlexDirection(0);
                    flexboxLayoutManager.setFlexWrap(1);
                    RecyclerView rvEditOptions = binding.rvEditOptions;
                    rvEditOptions.setLayoutManager(flexboxLayoutManager);
                    rvEditOptions.setAdapter(dialog.editOptionAdapter);
                    rvEditOptions.setItemAnimator(null);
                    binding.btnPrimary.setOnClickListener(new ClickActionListener2(dialog, 0));
                    binding.btnSecondary.setOnClickListener(new ClickActionListener2(dialog, 1));
                    dialog.refreshViews();
                    // Replace any running loader with a fresh single-thread executor
                    ExecutorService executorService = dialog.executor;
                    if (executorService != null) {
                        executorService.shutdownNow();
                    }
                    ExecutorService createSingle = Executors.newSingleThreadExecutor();
                    createSingle.execute(new UiSetupRunnable(dialog, 1));
                    dialog.executor = createSingle;
                }
                return;
            }
            default: {
                kotlin.text.Regex pattern = ActionDialog.PATTERN;
                List list = ThemeRepository.getAll();
                ActionDialogBinding binding = (ActionDialogBinding) dialog.binding;
                if (binding == null) {
                    return;
                }
                View view = binding.root;
                if (view != null) {
                    // Hand the loaded list back to the UI thread
                    view.post(new DeferredAction(dialog, 27, list));
                }
                return;
            }
        }
    }
}
