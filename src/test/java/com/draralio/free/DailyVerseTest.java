/*
 * Checks how MainActivity, at launch, compares the date stored by PreferencManager with today and
 * then keeps, resets or advances the verse and wallpaper counters. Each test seeds the preferences
 * with store() before launch(), because the activity reads them while it is being set up, and then
 * reads them back. It also checks the intent that a click on the link starts.
 */
package com.draralio.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.draralio.free.manager.PreferencManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.text.SimpleDateFormat;
import java.util.Date;

@RunWith(RobolectricTestRunner.class)
public class DailyVerseTest {

    private final PreferencManager prefs = new PreferencManager(RuntimeEnvironment.getApplication());
    /**
     * Formatted once per test, so a run that crosses midnight would not match the date the
     * activity stores.
     */
    private final String today = new SimpleDateFormat("dd-MM-yyyy").format(new Date());

    private MainActivity launch() {
        return Robolectric.setupActivity(MainActivity.class);
    }

    private void store(String date, String thought, String wallpaper) {
        prefs.setPreviousdate(date);
        prefs.setthoughtcounter(thought);
        prefs.setwallpapercounter(wallpaper);
    }

    private void assertStored(String thought, String wallpaper) {
        assertEquals(thought, prefs.getthoughtcounter());
        assertEquals(wallpaper, prefs.getwallpapercounter());
        assertEquals(today, prefs.getPreviousdate());
    }

    @Test
    public void firstLaunchStartsAtZero() {
        launch();
        assertStored("0", "0");

        // An empty stored date counts as a first launch, so the stored counters 3 and 7 are
        // dropped back to 0.
        store("", "3", "7");
        launch();
        assertStored("0", "0");
    }

    @Test
    public void sameDayKeepsBothCounters() {
        store(today, "2", "5");
        launch();
        assertStored("2", "5");
    }

    @Test
    public void newDayShowsNextVerseAndAnImage() {
        // A past date takes the new-day path: thought counter 1 must become 2, while the wallpaper
        // is drawn anew and only its range is checked.
        store("01-01-2000", "1", "5");
        MainActivity activity = launch();

        assertEquals("2", prefs.getthoughtcounter());
        int wallpaper = Integer.parseInt(prefs.getwallpapercounter());
        assertTrue(wallpaper >= 0 && wallpaper < activity.backgroundImagesArray.length);
        assertEquals(today, prefs.getPreviousdate());
        String thought = ((TextView) activity.findViewById(R.id.thought)).getText().toString();
        assertTrue(thought, thought.startsWith("Jesus wept") && thought.endsWith("11:35"));
    }

    @Test
    public void newDayAfterTheLastVerseWrapsToTheFirst() {
        // From the last index, length minus one, the next day must wrap to 0; an array of 10
        // verses stores 9 and expects 0.
        int last = RuntimeEnvironment.getApplication().getResources()
                .getStringArray(R.array.array_thoughts).length - 1;
        store("01-01-2000", String.valueOf(last), "0");
        launch();
        assertEquals("0", prefs.getthoughtcounter());
    }

    @Test
    public void linkOpensTheSiteInABrowser() {
        MainActivity activity = launch();
        activity.findViewById(R.id.link).performClick();

        Intent intent = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, intent.getAction());
        assertEquals("http://www.verses.example", intent.getDataString());
    }
}
