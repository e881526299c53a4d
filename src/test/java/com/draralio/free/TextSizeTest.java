/*
 * Checks that MainActivity sets the verse's text size from the display's size. Each @Config sets a
 * width and height, and each test names the dimen resource it expects. A size outside every range
 * keeps the size from the layout.
 */
package com.draralio.free;

import static org.junit.Assert.assertEquals;

import android.view.LayoutInflater;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Displays are given in dp at mdpi, so each qualifier is the display's size in pixels. */
@RunWith(RobolectricTestRunner.class)
public class TextSizeTest {

    private static TextView thought(MainActivity activity) {
        return activity.findViewById(R.id.thought);
    }

    private static void assertThoughtSize(int dimen) {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Compares with zero tolerance, so the activity must apply exactly the pixel value this
        // call returns.
        assertEquals(activity.getResources().getDimensionPixelSize(dimen),
                thought(activity).getTextSize(), 0f);
    }

    @Test
    public void smallDisplay() {
        // No qualifiers are set, so Robolectric's default display is used and small_size is
        // expected.
        assertThoughtSize(R.dimen.small_size);
    }

    @Test
    @Config(qualifiers = "w720dp-h1280dp")
    public void mediumDisplay() {
        assertThoughtSize(R.dimen.medium_size);
    }

    @Test
    @Config(qualifiers = "w1080dp-h1920dp")
    public void largeDisplay() {
        assertThoughtSize(R.dimen.large_size);
    }

    @Test
    @Config(qualifiers = "w1440dp-h2560dp")
    public void extraLargeDisplay() {
        assertThoughtSize(R.dimen.extralarge_size);
    }

    /**
     * This display is wider than it is tall; at 1920 wide it falls in the range up to 2048 and
     * gets large_size.
     */
    @Test
    @Config(qualifiers = "w1920dp-h1550dp")
    public void wideDisplayUpTo2048() {
        assertThoughtSize(R.dimen.large_size);
    }

    @Test
    @Config(qualifiers = "w2560dp-h1600dp")
    public void wideDisplayUpTo2560() {
        assertThoughtSize(R.dimen.extralarge_size);
    }

    @Test
    @Config(qualifiers = "w900dp-h900dp")
    public void displayInNoRangeKeepsTheLayoutSize() {
        MainActivity activity = Robolectric.setupActivity(MainActivity.class);
        // Inflating the layout again with no parent gives the size set in the XML, untouched by
        // the activity, to compare against.
        TextView inflated = LayoutInflater.from(activity)
                .inflate(R.layout.activity_main, null).findViewById(R.id.thought);
        assertEquals(inflated.getTextSize(), thought(activity).getTextSize(), 0f);
    }
}
