package com.priroria.desktop.ui.float_dialog;

import android.content.Context;
import android.view.View;

import com.priroria.desktop.App;
import com.priroria.desktop.utils.AppContextHolder;
import com.priroria.desktop.utils.NameStore;

import kotlin.collections.CollectionsKt;
import app.tasks.StringFormatter;
import kotlin.Pair;
import databinding.ItemNameEditBinding;
import unnamed.UiUtils;

import java.util.ArrayList;

public final class RuleNameClickListener implements View.OnClickListener {
    public final int action;
    public final NameEditDialog dialog;

    public RuleNameClickListener(NameEditDialog dialog, int action) {
        this.action = action;
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View view) {
        NameEditDialog dialog = this.dialog;
        switch (action) {
            case 0:
                {
                    // Restores the default names and shows them in the inputs
                    int state = NameEditDialog.state;
                    AppContextHolder feedbackHelper = AppContextHolder.Companion.getInstance();
                    Context context = view.getContext();
                    StringFormatter.performClickFeedback(new byte[]{}, context, feedbackHelper,
                            context);
                    Iterable defaults = NameStore.defaults;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(defaults, 10));
                    for (Pair pair : (Iterable<Pair>) defaults) {
                        int resId = ((Number) pair.component2()).intValue();
                        list.add(App.Companion.getContext().getString(resId));
                    }
                    NameStore.save(list);
                    for (Pair pair : (ArrayList<Pair>) CollectionsKt.zip(dialog.nameBindings, list)) {
                        ItemNameEditBinding binding = (ItemNameEditBinding) pair.component1();
                        String name = (String) pair.component2();
                        binding.editText.setText(name);
                        binding.editText.setSelection(name.length());
                    }
                    UiUtils.showToast(UiUtils.getString(2131886289));
                    return;
                }
            default:
                {
                    // Saves the trimmed names from the inputs and closes the dialog
                    int state = NameEditDialog.state;
                    AppContextHolder feedbackHelper = AppContextHolder.Companion.getInstance();
                    Context context = view.getContext();
                    StringFormatter.performClickFeedback(new byte[]{}, context, feedbackHelper,
                            context);
                    ArrayList nameBindings = dialog.nameBindings;
                    ArrayList list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(nameBindings, 10));
                    for (ItemNameEditBinding binding : (ArrayList<ItemNameEditBinding>) nameBindings) {
                        list.add(kotlin.text.StringsKt.trim(binding.editText.getText().toString()).toString());
                    }
                    NameStore.save(list);
                    UiUtils.showToast(UiUtils.getString(2131887234));
                    dialog.dismiss();
                    return;
                }
        }
    }
}
