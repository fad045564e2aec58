/*
 * Checks Luban.sampleSize: 1280×720 keeps 1, 1920×1080 gets 2, 4000×3000 gets 4, and swapping
 * width and height gives the same result.
 */
package com.utils.luban;

import org.junit.Test;

import static org.junit.Assert.assertEquals;

/** How far a photo is scaled down before upload. */
public class LubanTest {

    @Test
    public void longSideEndsUpWithinTheLimit() {
        assertEquals(1, Luban.sampleSize(1280, 720));
        assertEquals(2, Luban.sampleSize(1920, 1080));
        assertEquals(4, Luban.sampleSize(4000, 3000));
        assertEquals(4, Luban.sampleSize(3000, 4000));
    }
}
