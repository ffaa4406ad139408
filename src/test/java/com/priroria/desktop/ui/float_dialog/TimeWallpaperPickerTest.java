package com.priroria.desktop.ui.float_dialog;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.os.Looper;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.priroria.desktop.HiddenService;
import com.priroria.desktop.R;
import com.priroria.desktop.adapter.DispatchingFunction;

import com.priroria.desktop.data.TimeWallpaperCustomResource;
import com.priroria.desktop.utils.AppConfig;
import com.priroria.desktop.utils.ResourceRepository;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.internal.Ref;

import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.Shadows;

// The custom time-wallpaper picker's rows: a tap picks the clip, the delete button deletes its file.
// The picker lists the clips of a folder whose path is hidden (""), so the rows are given here.
@RunWith(RobolectricTestRunner.class)
public class TimeWallpaperPickerTest {
    @Rule
    public TemporaryFolder folder = new TemporaryFolder();

    @Test
    public void aClipIsChosenAndStoredAnotherIsDeleted() throws Exception {
        File kept = folder.newFile("morning.mp4");
        File dropped = folder.newFile("evening.mp4");
        Files.write(kept.toPath(), new byte[]{1, 2, 3});
        TimeWallpaperPickerDialog dialog = new TimeWallpaperPickerDialog();
        dialog.prepare();
        TimeWallpaperPickerDialog.ResourceAdapter adapter = dialog.getAdapter();
        adapter.setResources(Arrays.asList(
                new TimeWallpaperCustomResource("morning", kept.getPath(), 1000L),
                new TimeWallpaperCustomResource("evening", dropped.getPath(), 1000L)));
        RecyclerView parent = dialog.binding.e;

        TimeWallpaperPickerDialog.ResourceAdapter.ResourceViewHolder other = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(other, 1);
        other.getBinding().b.performClick();
        assertFalse(dropped.exists());
        assertTrue(kept.exists());
        // its row goes with it
        assertEquals(1, adapter.getItemCount());

        TimeWallpaperPickerDialog.ResourceAdapter.ResourceViewHolder row = adapter.onCreateViewHolder(parent, 0);
        adapter.onBindViewHolder(row, 0);
        row.getBinding().d.performClick();
        assertEquals(kept.getPath(), AppConfig.INSTANCE.getPrefs().getCustomTimeVideoPath());
        assertFalse(dialog.isAttached());
        assertTrue(dialog.binding == null);
    }

    // A finished wallpaper download is moved from its part file onto the clip's file, the older copy replaced.
    @Test
    public void aDownloadedClipReplacesTheOlderCopy() throws Exception {
        File clip = folder.newFile("clip");
        File part = folder.newFile("clip.part");
        Files.write(part.toPath(), new byte[]{4, 5});
        ResourceRepository.INSTANCE.replaceFile(part, clip);
        assertTrue(Arrays.equals(new byte[]{4, 5}, Files.readAllBytes(clip.toPath())));
    }

    // A wallpaper download reports its progress from the download thread (WallpaperDownloader's progress callback):
    // the progress dialog shows it.
    @Test
    public void downloadProgressFromTheDownloadThreadShowsInTheDialog() throws Exception {
        DownloadProgressDialog dialog = new DownloadProgressDialog();
        dialog.show(Gravity.CENTER, 0, 0);
        DispatchingFunction progress = new DispatchingFunction(dialog, 4, new Ref.IntRef(), "clip");
        AtomicReference<Throwable> failure = new AtomicReference<>();
        Thread download = new Thread(() -> {
            try {
                progress.invoke(40);
            } catch (Throwable e) {
                failure.set(e);
            }
        });
        download.start();
        download.join();
        Shadows.shadowOf(Looper.getMainLooper()).idle();
        assertNull(failure.get());
        assertEquals(dialog.binding.getRoot().getContext().getString(R.string.web_progress, 40), dialog.binding.text.getText().toString());
        dialog.dismiss();
    }

    // With file access the settings row opens the picker (startLoading). The clips' folder is hidden (""), so it finds
    // none: it says so, on the main thread like every change to its window (the reading is done off it), and closes 3 s
    // later.
    @Test
    public void withNoClipsThePickerSaysSoAndCloses() throws Exception {
        HiddenService.answerWith(Context.WINDOW_SERVICE); // the picker sizes itself through the hidden window service
        TimeWallpaperPickerDialog dialog = new TimeWallpaperPickerDialog();
        TextView notice = dialog.prepare().f;
        List<String> threads = new CopyOnWriteArrayList<>();
        notice.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
            @Override public void onTextChanged(CharSequence s, int start, int before, int count) {
                threads.add(Thread.currentThread().getName());
            }
            @Override public void afterTextChanged(Editable s) {}
        });
        dialog.startLoading();
        String none = notice.getContext().getString(R.string.error_no_custom_resources);
        for (int i = 0; i < 100 && !none.contentEquals(notice.getText()); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idle();
        }
        assertEquals(none, notice.getText().toString());
        assertEquals(Collections.nCopies(2, Looper.getMainLooper().getThread().getName()), threads);
        // the worker posts the close once the notice is up (its post may come after that)
        for (int i = 0; i < 100 && dialog.isAttached(); i++) {
            Thread.sleep(20);
            Shadows.shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        }
        assertFalse(dialog.isAttached());
    }
}
