/*
 * An immutable piece of styled text made through Slice.Builder. The builder collects the text, an
 * optional colour and an optional pixel size, and build() copies them into final fields that
 * SpannableTextView.display() reads.
 */
package com.zensazo.helper.view.spannabletextview;

/**
 * One piece of a SpannableTextView's text, with its own colour and size (0: the view's own).
 */
public class Slice {

    private final String text;
    private final int textColor;
    private final int textSize;
    /**
     * Kept apart from textColor because every int is a valid colour, so 0 cannot mean "no colour"
     * the way a textSize of 0 means "the view's own size".
     */
    private final boolean hasColor;

    private Slice(Builder builder) {
        this.text = builder.text;
        this.textColor = builder.textColor;
        this.textSize = builder.textSize;
        this.hasColor = builder.hasColor;
    }

    public String getText() {
        return text;
    }

    public int getTextColor() {
        return textColor;
    }

    public boolean hasTextColor() {
        return hasColor;
    }

    /**
     * Size in pixels, 0 for the view's own size.
     */
    public int getTextSize() {
        return textSize;
    }

    public static class Builder {
        private final String text;
        private int textColor;
        private int textSize;
        private boolean hasColor;

        public Builder(String text) {
            // A null text becomes an empty slice, so display() never appends null.
            this.text = text == null ? "" : text;
        }

        /**
         * A colour value (not a resource id).
         */
        public Builder textColor(int color) {
            this.textColor = color;
            this.hasColor = true;
            return this;
        }

        /**
         * Size in pixels.
         */
        public Builder textSize(int px) {
            this.textSize = px;
            return this;
        }

        public Slice build() {
            return new Slice(this);
        }
    }
}
