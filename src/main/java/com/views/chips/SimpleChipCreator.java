/*
 * Builds a DrawableChip for a text, using grey colors when readOnly is set and blue ones
 * otherwise; the flag is fixed at construction.
 */
package com.views.chips;

import android.graphics.Color;

/**
 * Makes the chips of a ChipEditTextView: light blue labels, or grey ones when they are only shown
 * (readOnly).
 */
public class SimpleChipCreator {

    private final boolean readOnly;

    public SimpleChipCreator(boolean readOnly) {
        this.readOnly = readOnly;
    }

    public DrawableChip create(CharSequence text) {
        return readOnly ? new DrawableChip(text, Color.parseColor("#EEEEEE"), Color.parseColor("#666666"))
                : new DrawableChip(text, Color.parseColor("#DCEBFF"), Color.parseColor("#1E6FD9"));
    }
}
