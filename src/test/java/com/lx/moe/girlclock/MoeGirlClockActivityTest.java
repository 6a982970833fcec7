/*
 * Checks the main screen's affection bar, level label, pictures, toasts and the values kept in the
 * "lx" shared preferences, driving the app through Start. Each test seeds the preferences with
 * preset, launches, taps views by their R.id names, and reads back bar progress, texts, drawable
 * names and stored values. The tests cover the first-launch bonus, answer steps, quarter floors,
 * levelling up, which outfit each level unlocks, and the clock and about screens.
 */
package com.lx.moe.girlclock;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.DateFormat;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import java.util.Arrays;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** The main screen, opened from the launcher and tapped through Start. */
@RunWith(RobolectricTestRunner.class)
public class MoeGirlClockActivityTest {
    /**
     * One Start per test; its activity stack is kept across launch calls, so a second launch in
     * the same test opens a new activity on top of the first, and taps then go to that newer one.
     */
    final Start device = new Start();
    /**
     * The tests read the same "lx" file that preset writes; the first test relies on it holding no
     * values yet.
     */
    final SharedPreferences prefs =
            RuntimeEnvironment.getApplication().getSharedPreferences("lx", Context.MODE_PRIVATE);

    /**
     * commit writes synchronously, so all four values are stored before the next launch reads them
     * in onCreate.
     */
    void preset(int exp, int minexp, int level, int getup) {
        prefs.edit().putInt("exp", exp).putInt("minexp", minexp).putInt("level", level)
                .putInt("getup", getup).commit();
    }

    /**
     * Progress of expline; other tests compare it with the stored "exp" value.
     */
    static int bar(Activity activity) {
        return ((ProgressBar) activity.findViewById(R.id.expline)).getProgress();
    }

    static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The drawable of the picture that the code puts into the layout. */
    static String picture(Activity activity, int layout) {
        // The picture is the layout's first child, so this only works while the code puts nothing
        // before it.
        return Start.drawableName((ImageView) ((ViewGroup) activity.findViewById(layout)).getChildAt(0));
    }

    /** The pose number, 1 to 7, ends the name of each character picture. */
    static String pose(Activity activity) {
        String girl = picture(activity, R.id.chlayout);
        // Takes only the last character, e.g. "ch_cl02_03" gives "3"; this relies on the pose
        // being a single digit.
        return girl.substring(girl.length() - 1);
    }

    static void assertLineOfShownPose(Activity activity) {
        // Builds the array name from the pose, e.g. pose 5 looks up "ch_05_topic"; if no such
        // array exists, getStringArray throws.
        int topics = activity.getResources().getIdentifier(
                "ch_0" + pose(activity) + "_topic", "array", activity.getPackageName());
        String[] lines = activity.getResources().getStringArray(topics);
        // The shown line must come from the array of the pose now on screen, which ties each line
        // to its pose.
        assertTrue(Arrays.asList(lines).contains(text(activity, R.id.tvtopic)));
    }

    @Test
    public void firstLaunchRaisesANewcomerTo50AndLaterLaunchesRestoreTheState() throws Exception {
        Activity main = device.launch();
        // The background and the character picture must end in the same pose digit.
        assertEquals("normal_bg_0" + pose(main), picture(main, R.id.bglayout));
        assertEquals("ch_0" + pose(main), picture(main, R.id.chlayout));
        assertEquals("Lv 1", text(main, R.id.tvlv));
        assertEquals(50, bar(main));
        // With empty preferences the launch gives the newcomer bonus, moving the bar to 50 and the
        // floor to 50.
        assertEquals("新人好感度提升50点。", ShadowToast.getTextOfLatestToast());
        assertEquals(50, prefs.getInt("minexp", 0));

        // A relaunch keeps the preferences, and the toast count stays at 1, so the bonus is given
        // only once.
        main = device.tap("relaunch");
        assertEquals(50, bar(main));
        assertEquals(1, ShadowToast.shownToastCount());
    }

    @Test
    public void firstLaunchGivesARegularPlus30CappedAt100AndNothingAtExactly50OrPastLevel1() throws Exception {
        // Level 1, first launch of the day (getup 0), exp 60 above 50: 60 + 30 = 90, which passes
        // 75, so minexp becomes 75 and getup becomes 1.
        preset(60, 4, 1, 0);
        assertEquals(90, bar(device.launch()));
        assertEquals("常客好感度提升30点。", ShadowToast.getTextOfLatestToast());
        assertEquals(75, prefs.getInt("minexp", 0));
        assertEquals(1, prefs.getInt("getup", 0));

        // 80 + 30 = 110, which is capped, so both the bar and the stored exp end at 100.
        preset(80, 4, 1, 0);
        assertEquals(100, bar(device.launch()));
        assertEquals(100, prefs.getInt("exp", 0));

        // Exactly 50 gets no bonus, and level 2 gets none even at getup 0; only the first two
        // launches showed a toast.
        preset(50, 4, 1, 0);
        assertEquals(50, bar(device.launch()));
        preset(30, 25, 2, 0);
        Activity main = device.launch();
        assertEquals(30, bar(main));
        assertEquals("Lv 2", text(main, R.id.tvlv));
        assertEquals(2, ShadowToast.shownToastCount());
    }

    @Test
    public void topicTapShowsALineOfTheNewPoseInTheCurrentOutfitAndKeepsTheBar() throws Exception {
        // Level 3 is needed to take the iv_zhifu outfit, which the loop below then expects to
        // keep.
        preset(60, 50, 3, 1);
        Activity main = device.launch();
        device.tap("btnchange");
        device.tap("iv_zhifu");
        for (int tap = 0; tap < 5; tap++) {
            // Each topic tap may change the pose, but the outfit prefix stays ch_cl02_0 and the
            // bar does not move.
            device.tap("topiclayout");
            assertEquals("ch_cl02_0" + pose(main), picture(main, R.id.chlayout));
            assertLineOfShownPose(main);
            assertEquals(60, bar(main));
        }
    }

    @Test
    public void answersMoveTheBarByASmallStepSaveItAndShowANewLine() throws Exception {
        preset(60, 50, 2, 1);
        Activity main = device.launch();
        for (String choice : new String[] {"choice1", "choice2", "choice3"}) {
            int before = bar(main);
            device.tap(choice);
            int step = bar(main) - before;
            // Every answer moves the bar by between -4 and +3 inclusive, and the new value is
            // stored at once.
            assertTrue(choice + " moved by " + step, step >= -4 && step <= 3);
            assertEquals(bar(main), prefs.getInt("exp", 0));
            assertLineOfShownPose(main);
        }
    }

    @Test
    public void reachingAQuarterSetsAFloorTheBarNeverFallsUnder() throws Exception {
        for (int floor : new int[] {25, 50, 75}) {
            // Starting 5 above each quarter, e.g. exp 30 for 25: one answer leaves the bar between
            // 26 and 33, so minexp must become 25.
            preset(floor + 5, 4, 2, 1);
            Activity main = device.launch();
            device.tap("choice1");
            assertEquals(floor, prefs.getInt("minexp", 0));
            // Thirty choice3 taps must never take the bar below the floor that was just set.
            for (int tap = 0; tap < 30; tap++) {
                device.tap("choice3");
                assertTrue(bar(main) + " under " + floor, bar(main) >= floor);
            }
        }
    }

    @Test
    public void reaching100RaisesTheLevelAndPutsTheBarBackTo4() throws Exception {
        preset(99, 75, 2, 1);
        Activity main = device.launch();
        // At 99, choice1 is tapped until the level changes; the 2000-tap cap only keeps the loop
        // finite if it never does.
        for (int tap = 0; tap < 2000 && prefs.getInt("level", 0) == 2; tap++) {
            device.tap("choice1");
        }
        assertEquals(3, prefs.getInt("level", 0));
        assertEquals("Lv 3", text(main, R.id.tvlv));
        // A level up resets the bar, exp and minexp all to 4.
        assertEquals(4, bar(main));
        assertEquals(4, prefs.getInt("exp", 0));
        assertEquals(4, prefs.getInt("minexp", 0));
        // After relaunching, the stored level 3 is still shown.
        assertEquals("Lv 3", text(device.tap("relaunch"), R.id.tvlv));
    }

    @Test
    public void belowLevel3TheSecondOutfitNeedsLevel2AndTheThirdIsAlwaysRefused() throws Exception {
        preset(60, 50, 1, 1);
        Activity main = device.launch();
        device.tap("btnchange");
        // At level 1, iv_xiunv is refused with a toast and the character keeps the ch_0 pictures.
        device.tap("iv_xiunv");
        assertEquals("需好感度达到Lv 2开启", ShadowToast.getTextOfLatestToast());
        assertEquals("ch_0" + pose(main), picture(main, R.id.chlayout));
        // iv_back closes the outfit popup.
        device.tap("iv_back");
        assertNull(Start.showingPopup());

        preset(60, 50, 2, 1);
        main = device.launch();
        device.tap("btnchange");
        // At level 2, iv_zhifu is refused and the popup stays open, while iv_xiunv is taken and
        // the popup closes.
        device.tap("iv_zhifu");
        assertEquals("需好感度达到Lv 3开启", ShadowToast.getTextOfLatestToast());
        assertNotNull(Start.showingPopup());
        device.tap("iv_xiunv");
        assertEquals("ch_cl01_0" + pose(main), picture(main, R.id.chlayout));
        assertNull(Start.showingPopup());
    }

    @Test
    public void fromLevel3AllThreeOutfitsAreTaken() throws Exception {
        preset(60, 50, 3, 1);
        Activity main = device.launch();
        // Pairs of button name and picture prefix; iv_lifu goes back to the plain ch_0 pictures.
        String[][] outfits = {{"iv_zhifu", "ch_cl02_0"}, {"iv_xiunv", "ch_cl01_0"}, {"iv_lifu", "ch_0"}};
        for (String[] outfit : outfits) {
            device.tap("btnchange");
            device.tap(outfit[0]);
            assertEquals(outfit[1] + pose(main), picture(main, R.id.chlayout));
            assertNull(Start.showingPopup());
        }
        // No toast at all: no outfit is refused, and getup 1 means there is no first-launch bonus
        // either.
        assertEquals(0, ShadowToast.shownToastCount());
    }

    @Test
    public void clockButtonOpensTheClockShowingTheTime() throws Exception {
        device.launch();
        Activity clock = device.tap("btnclock");
        assertTrue(clock instanceof DeskClockMainActivity);
        // "k" gives hours 1 to 24 and "h" gives 1 to 12, matching the device's 24-hour setting;
        // startsWith allows for anything the clock shows after the minutes.
        String format = DateFormat.is24HourFormat(clock) ? "k:mm" : "h:mm";
        String now = DateFormat.format(format, System.currentTimeMillis()).toString();
        assertTrue(text(clock, R.id.digitalClock1).startsWith(now));
    }

    @Test
    public void infoButtonOpensAboutWithItsPicture() throws Exception {
        device.launch();
        Activity about = device.tap("btninf");
        assertTrue(about instanceof About);
        // The about screen's imageView1 must show the drawable named "about".
        assertEquals("about", Start.drawableName((ImageView) about.findViewById(R.id.imageView1)));
    }
}
