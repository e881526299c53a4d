/*
 * Launches MainActivity with no stored preferences and checks its application class, today's date,
 * the first verse and the link text. It then drives the full lifecycle and checks the ad banner's
 * calls, read from the lines the banner logs under the tag AdView.
 */
package com.draralio.free;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.draralio.free.manager.ApplicationClass;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LaunchTest {

    @Test
    public void launchShowsDateFirstVerseAndLink() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);

        assertTrue(activity.getApplication() instanceof ApplicationClass);
        assertEquals(new SimpleDateFormat("dd-MM-yyyy").format(new Date()),
                text(activity, R.id.date));
        String thought = text(activity, R.id.thought);
        // The first verse is expected because Robolectric gives each test empty preferences, so
        // the counter starts at 0.
        assertTrue(thought, thought.startsWith("Rejoice in the Lord always"));
        assertTrue(thought, thought.endsWith("4:4"));
        assertEquals("Read more verses and prayers at verses.example", text(activity, R.id.link));
    }

    @Test
    public void adBannerFollowsTheActivityLifecycle() {
        ActivityController<MainActivity> controller =
                Robolectric.buildActivity(MainActivity.class).setup();
        // setup() runs create, start and resume, which log loadAd then resume; the two pauses and
        // one resume add pause, resume, pause; stop logs nothing and destroy logs destroy.
        controller.pause().resume().pause().stop().destroy();

        List<String> calls = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("AdView")) {
            calls.add(item.msg);
        }
        assertEquals(List.of("loadAd", "resume", "pause", "resume", "pause", "destroy"), calls);
    }

    private static String text(MainActivity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }
}
