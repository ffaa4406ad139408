package com.priroria.desktop.ui.float_dialog;

import android.graphics.Bitmap;

import com.priroria.desktop.StringDecoder;
import com.priroria.desktop.utils.ImageLoader;
import kotlin.jvm.functions.Function1;
import kotlin.Unit;
import databinding.DockBinding;

import java.util.concurrent.atomic.AtomicLong;

public final class PagerCallbackLambda implements Function1 {
    public final int type;
    public final DockBinding binding;

    public PagerCallbackLambda(DockBinding dockBinding, int n) {
        this.type = n;
        this.binding = dockBinding;
    }

    @Override
    public final Object invoke(Object result) {
        Unit unitValue = Unit.INSTANCE;
        int type = this.type;
        DockBinding binding = this.binding;
        switch (type) {
            case 0:
                int pos = ((Integer) result).intValue();
                int n2 = DockController.DEFAULT_INDEX;
                binding.viewPager.setCurrentItem(pos, true);
                return unitValue;
            case 1:
                boolean dragging = ((Boolean) result).booleanValue();
                int n3 = DockController.DEFAULT_INDEX;
                // Paging by swipe is blocked while dragging
                binding.viewPager.setUserInputEnabled(!dragging);
                return unitValue;
            default:
                Bitmap bitmap = (Bitmap) result;
                int n4 = DockController.DEFAULT_INDEX;
                binding.previewImage.setTranslationY(0.0f);
                AtomicLong requestCounter = ImageLoader.INSTANCE.getRequestCounter();
                StringDecoder.decode(new byte[]{});
                ImageLoader.applyBitmap(binding.previewImage, bitmap);
                return unitValue;
        }
    }
}
