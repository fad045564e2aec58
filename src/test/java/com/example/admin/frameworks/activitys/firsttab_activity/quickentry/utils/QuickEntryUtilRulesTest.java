/*
 * Plain JUnit checks, with no Android runtime, of two pure helpers: CharacterParser.getSelling,
 * which builds the letter index, and CameraParametersUtils.chooseSize, which picks a camera size.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils;

import org.junit.Test;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;

/** The letter index of the brand and city lists, and the camera size choice. */
public class QuickEntryUtilRulesTest {

    @Test
    public void initialsOfCommonCharacters() {
        CharacterParser parser = CharacterParser.getInstance();
        // Each Chinese character becomes the lower-case first letter of its reading, so 长安 gives
        // "ca".
        assertEquals("ad", parser.getSelling("奥迪"));
        assertEquals("bm", parser.getSelling("宝马"));
        assertEquals("ca", parser.getSelling("长安"));
        assertEquals("zt", parser.getSelling("众泰"));
        // Latin letters and digits pass through with their case kept, so "3系" gives "3x", and null
        // gives "" rather than throwing.
        assertEquals("Jeep", parser.getSelling("Jeep"));
        assertEquals("3x", parser.getSelling("3系"));
        assertEquals("", parser.getSelling(null));
    }

    @Test
    public void sizeClosestToTheScreenThatFits() {
        int[][] sizes = {{640, 480}, {1280, 720}, {1920, 1080}, {3840, 2160}};
        assertArrayEquals(new int[]{1920, 1080}, CameraParametersUtils.chooseSize(sizes, 1920, 1080));
        assertArrayEquals(new int[]{1280, 720}, CameraParametersUtils.chooseSize(sizes, 1280, 720));
        // 1280x720 is wider than 1024, so it is skipped; 640x480 is the largest size within both
        // bounds.
        assertArrayEquals(new int[]{640, 480}, CameraParametersUtils.chooseSize(sizes, 1024, 768));
        // An empty size list yields {0, 0}, not null.
        assertArrayEquals(new int[]{0, 0}, CameraParametersUtils.chooseSize(new int[0][], 1920, 1080));
    }
}
