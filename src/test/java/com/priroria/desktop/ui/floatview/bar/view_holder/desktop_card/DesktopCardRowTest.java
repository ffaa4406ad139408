package com.priroria.desktop.ui.floatview.bar.view_holder.desktop_card;

import static com.priroria.desktop.utils.linkage.LinkageTestRig.await;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.block;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.leftChildLock;
import static com.priroria.desktop.utils.linkage.LinkageTestRig.operation;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;
import static org.robolectric.util.reflector.Reflector.reflector;

import android.app.Application;
import android.graphics.Color;
import android.os.IBinder;
import android.os.Looper;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.priroria.desktop.App;
import com.priroria.desktop.HiddenKey;
import com.priroria.desktop.R;
import com.priroria.desktop.data.DesktopAutomationShortcut;
import com.priroria.desktop.data.DesktopAutomationShortcutStore;
import com.priroria.desktop.data.MusicData;
import com.priroria.desktop.data.custom_bar.CustomDesktopCardItem;
import com.priroria.desktop.room.AutomatedTasks;
import com.priroria.desktop.ui.floatview.bar.view_holder.BaseCardViewHolder;
import com.priroria.desktop.utils.KvStore;
import com.priroria.desktop.utils.linkage.LinkageTaskExecutor;
import com.priroria.desktop.utils.linkage.LinkageTaskHelper;
import com.priroria.desktop.utils.linkage.LinkageTestRig;
import com.priroria.desktop.utils.music.MusicTracker;

import java.util.ArrayList;
import java.util.List;

import app.remote.RemoteService;

import databinding.ShortcutCardBinding;
import dorvobex.navadapter.CardAdapter;
import ipc.IRemoteCallback;
import kotlin.coroutines.Continuation;
import unnamed.UiUtils;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;
import org.robolectric.util.reflector.Static;

// The floating card row's music, trip and shortcut cards, each made by the row's adapter from its card type.
@RunWith(RobolectricTestRunner.class)
public class DesktopCardRowTest {

    @After
    public void disconnect() {
        App.carService = null;
        DesktopAutomationShortcutStore.saveAll(List.of()); // the store outlives the test
    }

    /** The holder the row's adapter makes for a card of [type], bound as bind() binds it past the card's text
     *  colours, whose names are hidden (Color.parseColor("") throws there): test code goes on from that point. */
    private static BaseCardViewHolder<?> cardOfType(int type) {
        CustomDesktopCardItem card = new CustomDesktopCardItem(type);
        card.setDesktopMapFloat(true);
        BaseCardViewHolder<?> holder = madeByTheRow(card);
        holder.releasePendingEntries();
        holder.clearState();
        holder.setCardItem(card);
        holder.layoutItem();
        holder.bindContent();
        holder.refreshContent();
        shadowOf(Looper.getMainLooper()).idle();
        return holder;
    }

    /** The holder the row's adapter makes for [card], the one card of the row. */
    private static BaseCardViewHolder<?> madeByTheRow(CustomDesktopCardItem card) {
        CardAdapter row = new CardAdapter();
        row.setCards(List.of(card));
        return (BaseCardViewHolder<?>) row.onCreateViewHolder(
                new FrameLayout(RuntimeEnvironment.getApplication()), row.getItemViewType(0));
    }

    /** Test code only: the shortcuts' text colour is named by hidden strings (Color.parseColor("") throws), which stops
     *  the card at its first shortcut; the name "" is answered with white, any other name is parsed. */
    @Implements(Color.class)
    public static class HiddenColourName {
        @Implementation
        protected static int parseColor(String name) {
            return name.isEmpty() ? Color.WHITE : reflector(ColorParser.class).parseColor(name);
        }
    }

    @ForType(Color.class)
    interface ColorParser {
        @Static
        @Direct
        int parseColor(String name);
    }

    @Test
    @Config(shadows = HiddenColourName.class)
    public void shortcutCardListsTheSavedShortcutsAndATapRunsItsRule() throws Exception {
        LinkageTestRig.openDatabase();
        LinkageTestRig.connectCarCore();
        String flow = UiUtils.toJson(LinkageTaskHelper.Companion.buildTaskFlow("r1",
                List.of(operation(1, LinkageTaskExecutor.CAR_REQUEST, "200164, 1"))));
        block((s, c) -> App.automatedTasksDao.insertOrReplace(
                new AutomatedTasks("r1", "Child lock", null, flow, false, true, null, null, null), (Continuation) c));
        DesktopAutomationShortcutStore.saveAll(List.of(new DesktopAutomationShortcut("a", "r1", "Lock", "Child lock", ""),
                new DesktopAutomationShortcut("b", "r1", "", "Not picked", "")));
        DesktopAutomationShortcutStore.INSTANCE.saveSelectedIds(List.of("a"));

        ShortcutCardViewHolder card = (ShortcutCardViewHolder) cardOfType(CardAdapter.SHORTCUT_CARD_TYPE);
        ShortcutCardBinding views = (ShortcutCardBinding) card.getHolder();
        assertEquals(1, views.shortcutList.getChildCount());
        assertEquals("Lock", ((TextView) views.shortcutList.getChildAt(0).findViewById(R.id.title)).getText().toString());

        views.shortcutList.getChildAt(0).performClick();
        assertTrue(await(() -> leftChildLock() == 1));
    }

    @Test
    public void tripCardAsksTheCarForItsTripReadings() {
        HiddenKey.atDefault(); // every hidden setting at its default: the car counts as a hybrid, its fuel is asked too
        List<Integer> asked = new ArrayList<>();
        App.carService = new RemoteService() {
            @Override public void registerCallback(IRemoteCallback callback) {}
            @Override public void sendBydStatus(int type, int value, String data) { asked.add(type); }
            @Override public IBinder asBinder() { return null; }
        };
        TripCardHolder card = (TripCardHolder) madeByTheRow(new CustomDesktopCardItem(CardAdapter.TRIP_CARD_TYPE));
        // the card draws each reading with its unit made small (spanSmallUnits), and the units' names are hidden: an
        // empty unit is found again at the same place without end, so its layout and the drawing of a reading stop
        // there; the test runs the card's query alone
        card.bindContent();
        assertEquals(List.of(101213, 10132, 10121, 10133, 10131), asked);
    }

    @Test
    public void musicCardShowsTheTrackPlaying() {
        Application app = RuntimeEnvironment.getApplication();
        // the music app picked for the card, stored under a hidden key (the key "")
        KvStore.putString("", app.getPackageName());
        // the track its media session reports (MediaControlManager hands it on so)
        MusicData track = new MusicData();
        track.appPkgName = app.getPackageName();
        track.appName = "Player";
        track.albumImgUrl = "";
        track.musicTitle = "Night drive";
        track.musicAuthor = "The Band";
        track.setMusicState(true);
        MusicTracker.Companion.getInstance().onMusicDataChanged(track);

        DesktopCardViewHolder2 card = (DesktopCardViewHolder2) cardOfType(CardAdapter.MUSIC_CARD_TYPE);

        assertEquals("Night drive", card.getHolder().titleText.getText().toString());
    }
}
