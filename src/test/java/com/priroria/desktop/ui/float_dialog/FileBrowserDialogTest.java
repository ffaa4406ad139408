package com.priroria.desktop.ui.float_dialog;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.widget.FrameLayout;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

// The shortcut file browser's rows: a row shows its own file's icon, whatever the row showed before.
@RunWith(RobolectricTestRunner.class)
public class FileBrowserDialogTest {

    @Test
    public void aFolderRowKeepsItsIconWhenThePictureItShowedBeforeFinishesLoading() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        File folder = new File(context.getCacheDir(), "pictures/holiday");
        folder.mkdirs();
        File picture = new File(folder.getParentFile(), "red.png");
        Bitmap red = Bitmap.createBitmap(40, 40, Bitmap.Config.ARGB_8888);
        red.eraseColor(Color.RED);
        try (FileOutputStream out = new FileOutputStream(picture)) {
            red.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        FileBrowserDialog.FileAdapter adapter = new FileBrowserDialog.FileAdapter(file -> kotlin.Unit.INSTANCE);
        adapter.update(null, List.of(picture, folder));
        // the row of the picture is bound again to the folder (the list changed) while the picture still loads
        FileBrowserDialog.FileAdapter.FileViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(row, 0);
        adapter.onBindViewHolder(row, 1);
        Drawable folderIcon = row.getIcon().getDrawable();
        FileBrowserDialog.FileAdapter.FileViewHolder pictureRow = adapter.onCreateViewHolder(new FrameLayout(context), 0);
        adapter.onBindViewHolder(pictureRow, 0);
        for (int i = 0; i < 200 && !(pictureRow.getIcon().getDrawable() instanceof BitmapDrawable); i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // the picture's red (its scaled decode may round a channel by one)
        int shown = ((BitmapDrawable) pictureRow.getIcon().getDrawable()).getBitmap().getPixel(20, 20);
        assertTrue(Color.red(shown) > 240 && Color.green(shown) < 16 && Color.blue(shown) < 16);
        assertSame(folderIcon, row.getIcon().getDrawable());
    }
}
