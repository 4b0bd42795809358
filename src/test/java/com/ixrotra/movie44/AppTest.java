/*
 * Robolectric tests that drive the launcher's consent dialog, the privacy and agreement pages, the
 * splash and the main screen's three lists against a local HTTP server. Before each test,
 * ApiServer starts on a free port over a temporary folder, and the api.server system property
 * points the app's requests at it. write puts JSON files named after the IDS entries into that
 * folder. awaitLists opens MainActivity and polls it until its text and toast count match what the
 * test expects.
 */
package com.ixrotra.movie44;

import static org.junit.Assert.*;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.*;
import android.widget.TextView;

import com.ixrotra.movie44.dao.DatabaseManager;
import com.ixrotra.movie44.entitys.GuessEntity;
import com.ixrotra.movie44.ui.mime.launcher.LauncherActivity;
import com.ixrotra.movie44.ui.mime.main.MainActivity;
import com.sun.net.httpserver.HttpServer;
import com.viterbi.common.baseUi.UserPrivacyOrAgreementActivity;
import com.viterbi.common.utils.SpUtil;

import org.junit.*;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.*;
import org.robolectric.shadows.*;

import java.io.File;
import java.nio.file.Files;
import java.time.Duration;
import java.util.List;

import api.ApiServer;
import haoju.ysbfqvtb.iopffl.R;

@RunWith(RobolectricTestRunner.class)
public class AppTest {
    /**
     * Data ids in list order: entry i feeds the main screen's list i+1 and names the file that
     * write creates for it.
     */
    private static final String[] IDS = {"AIVUHLWY963420271531012096", "CEMAOSYS963420271065444352", "ELPLGNPZ963420271795253248"};
    @Rule public TemporaryFolder dir = new TemporaryFolder();
    private HttpServer server;

    @Before
    public void start() throws Exception {
        // Port 0 lets the system pick a free port, which the next line reads back.
        server = ApiServer.start(0, dir.getRoot());
        // ApiService reads this property and swaps the scheme, host and port of every request for
        // these.
        System.setProperty("api.server", "http://127.0.0.1:" + server.getAddress().getPort());
    }

    @After
    public void stop() {
        server.stop(0);
    }

    private void write(String... lists) throws Exception {
        for (int i = 0; i < lists.length; i++) {
            // Turns a comma list into a JSON array of title objects, so "a1,a2" becomes
            // [{"title":"a1"},{"title":"a2"}]. A title cannot contain a comma, and at most three
            // lists fit, one per IDS entry.
            Files.writeString(new File(dir.getRoot(), IDS[i] + ".json").toPath(), "[{\"title\":\"" + lists[i].replace(",", "\"},{\"title\":\"") + "\"}]");
        }
    }

    private static void awaitLists(Intent intent, String expected, int toasts) throws Exception {
        // The three list TextViews are taken as the first three children of list1's parent, in
        // that order.
        ViewGroup lists = (ViewGroup) Robolectric.buildActivity(MainActivity.class, intent).setup().get().findViewById(R.id.list1).getParent();
        String shown = "";
        // Polls up to 200 times at 25 ms, about five seconds, because loading runs on background
        // threads and reaches the screen only through callbacks posted to the main looper. The
        // loop stops once the text and the toast count both match.
        for (int i = 0; i < 200 && !(shown.equals(expected) && ShadowToast.shownToastCount() == toasts); i++) {
            Thread.sleep(25);
            shadowOf(Looper.getMainLooper()).idle();
            shown = text(lists.getChildAt(0)) + "|" + text(lists.getChildAt(1)) + "|" + text(lists.getChildAt(2));
        }
        System.out.println(shown);
        assertEquals(expected, shown);
    }

    private static String text(View v) {
        return ((TextView) v).getText().toString();
    }

    private static void click(int button) {
        // Buttons are picked by index inside the latest dialog's content root: 0 privacy, 1
        // agreement, 2 refuse, 3 agree.
        ViewGroup content = ShadowDialog.getLatestDialog().findViewById(android.R.id.content);
        ((ViewGroup) content.getChildAt(0)).getChildAt(button).performClick();
    }

    private static String page(Intent i) {
        // Starts the document activity from the captured intent and returns the text of its first
        // content child.
        ViewGroup content = Robolectric.buildActivity(UserPrivacyOrAgreementActivity.class, i).setup().get().findViewById(android.R.id.content);
        return text(content.getChildAt(0));
    }

    private static LauncherActivity launch() {
        return Robolectric.buildActivity(LauncherActivity.class).setup().get();
    }

    @Test
    public void dialogShowsUntilAgreed() {
        // Saving agreement after the dialog is already up leaves it showing; only a later launch
        // skips it.
        SpUtil.setPrivacyAgreed(launch(), true);
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        ShadowDialog.reset();
        LauncherActivity later = launch();
        assertNull(ShadowDialog.getLatestDialog());
        // Three seconds of main-looper time covers the splash delay, after which the launcher
        // finishes.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(later.isFinishing());
    }

    @Test
    public void privacyAndAgreementOpenTheirDocument() {
        LauncherActivity a = launch();
        click(0);
        Intent privacy = shadowOf(a).getNextStartedActivity();
        // The launcher passes App's static strings as extras, so this checks their defaults.
        assertEquals("official privacy", privacy.getStringExtra("channelType") + " " + privacy.getStringExtra("app_privacy"));
        // The page shows the document title, then the replayCompanyName and replayAppName extras,
        // one per line.
        assertEquals("隐私政策\n示例软件工作室\n好剧影视播放器", page(privacy));
        click(1);
        assertEquals("用户协议\n示例软件工作室\n好剧影视播放器", page(shadowOf(a).getNextStartedActivity()));
    }

    @Test
    public void refuseClosesWithoutSaving() {
        LauncherActivity a = launch();
        // Index 2 is refuse: the launcher finishes and no agreement is stored.
        click(2);
        assertTrue(a.isFinishing());
        assertFalse(SpUtil.isPrivacyAgreed(a));
    }

    // The README's start.
    @Test
    public void agreeShowsSplashThenMainWithItsLists() throws Exception {
        write("a1,a2", "b1", "c1");
        LauncherActivity a = launch();
        View masker = a.findViewById(R.id.masker);
        // One ACTION_DOWN at the origin is reused to probe whether masker consumes touches: not
        // before agreeing, yes while the splash shows, and not after it ends.
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 0, 0, 0);
        assertFalse(masker.dispatchTouchEvent(down));
        click(3);
        assertTrue(SpUtil.isPrivacyAgreed(a));
        // Agreeing adds exactly one child, the splash view, to container.
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.container)).getChildCount());
        assertTrue(masker.dispatchTouchEvent(down));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertFalse(masker.dispatchTouchEvent(down));
        assertTrue(a.isFinishing());
        // The next started intent opens MainActivity. The lists are joined with |, a1 and a2 stand
        // on separate lines, and no toast is expected.
        awaitLists(shadowOf(a).getNextStartedActivity(), "a1\na2|b1|c1", 0);
    }

    @Test
    public void storedRowsWinAndOtherCodesToast() throws Exception {
        // A stored row of type 1 makes list1 come from the database instead of the server's "new"
        // file.
        DatabaseManager.getInstance(RuntimeEnvironment.getApplication()).getGuessDao().insert(List.of(new GuessEntity("old", 1)));
        write("new");
        // A null intent opens MainActivity directly. Lists 2 and 3 have no file, so both stay
        // empty and each raises one toast.
        awaitLists(null, "old||", 2);
        // The toast text is the server's msg for a missing file.
        assertTrue(ShadowToast.showedToast("no data for " + IDS[2]));
    }
}
