/*
 * Joins an ordered list of Slices into one SpannableStringBuilder and sets it as the view's text.
 * addSlice and removeAllSlice only change the list. Nothing on screen changes until display()
 * rebuilds the whole text from that list.
 */
package com.zensazo.helper.view.spannabletextview;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A TextView whose text is made of slices, each with its own colour and size: add the slices,
 * then display() shows them one after the other.
 */
public class SpannableTextView extends TextView {

    private final List<Slice> slices = new ArrayList<>();

    public SpannableTextView(Context context) {
        super(context);
    }

    public SpannableTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SpannableTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void addSlice(Slice slice) {
        slices.add(slice);
    }

    public void removeAllSlice() {
        slices.clear();
    }

    public void display() {
        SpannableStringBuilder builder = new SpannableStringBuilder();
        for (Slice slice : slices) {
            // Each slice's spans cover only the characters it appended. For slices "ab" then
            // "cde", the second gets the range 2 to 5.
            int start = builder.length();
            builder.append(slice.getText());
            int end = builder.length();
            if (slice.hasTextColor()) {
                // SPAN_EXCLUSIVE_EXCLUSIVE means the span does not grow onto text later inserted
                // at either edge.
                builder.setSpan(new ForegroundColorSpan(slice.getTextColor()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
            // A size of 0 or below adds no span and leaves the view's own text size.
            if (slice.getTextSize() > 0) {
                builder.setSpan(new AbsoluteSizeSpan(slice.getTextSize()), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            }
        }
        setText(builder);
    }
}
