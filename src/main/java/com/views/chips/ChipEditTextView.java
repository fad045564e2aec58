/*
 * An autocomplete field whose text starts with chips, each an inserted name and separator carrying
 * a DrawableChip span, followed by freely typed text. The chips list keeps the spans in insertion
 * order, and chipsEnd finds where the chip part stops; append, cutTail and removeChip all work
 * from that point. A tap removes the chip it hits, and losing focus can swap the chips for a count
 * hint. A TextWatcher forwards every edit to all listeners, including edits this class makes
 * itself.
 */
package com.views.chips;

import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.MultiAutoCompleteTextView;

import java.util.ArrayList;
import java.util.List;

/**
 * A text field holding chosen names as chips ("name, " each) followed by what is being typed.
 * Names are added with append and taken out with remove; a tap on a chip removes it. The listener
 * hears every text change and which chip a tap removed.
 */
public class ChipEditTextView extends MultiAutoCompleteTextView {

    private static final String SEPARATOR = ", ";

    public interface ChipViewInterface {
        void onBeforeTextChanged(CharSequence s, int start, int count, int after);

        void onAfterTextChanged(Editable s);

        void onClickRemoveLable(DrawableChip chip);
    }

    private final List<ChipViewInterface> listeners = new ArrayList<>();
    private final List<DrawableChip> chips = new ArrayList<>();
    /**
     * Each appended name gets its DrawableChip from whichever creator is set at that moment.
     */
    private SimpleChipCreator creator = new SimpleChipCreator(false);
    private boolean shrinkOnFocusLost = true;

    public ChipEditTextView(Context context) {
        super(context);
        init();
    }

    public ChipEditTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ChipEditTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        // CommaTokenizer is MultiAutoCompleteTextView's own; it splits autocomplete input at
        // commas, matching the separator written after each chip.
        setTokenizer(new CommaTokenizer());
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                for (ChipViewInterface l : listeners) {
                    l.onBeforeTextChanged(s, start, count, after);
                }
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (ChipViewInterface l : listeners) {
                    l.onAfterTextChanged(s);
                }
            }
        });
    }

    public void setCreator(SimpleChipCreator creator) {
        this.creator = creator;
    }

    /**
     * Whether the field shows the number of chosen names ("3人") as its hint while it has no focus.
     */
    public void setOnFocusShrinkChips(boolean shrink) {
        this.shrinkOnFocusLost = shrink;
    }

    public void addChipViewListener(ChipViewInterface listener) {
        listeners.add(listener);
    }

    public DrawableChip getLastChip() {
        return chips.isEmpty() ? null : chips.get(chips.size() - 1);
    }

    /**
     * Removes the typed text after the last chip.
     */
    public void cutTail() {
        Editable text = getText();
        int end = chipsEnd();
        if (end < text.length()) {
            text.delete(end, text.length());
        }
    }

    /**
     * Adds a name as a chip after the existing ones.
     */
    @Override
    public void append(CharSequence name, int start, int end) {
        CharSequence part = name.subSequence(start, end);
        Editable text = getText();
        int at = chipsEnd();
        DrawableChip chip = creator.create(part);
        chips.add(chip);
        // Example: on empty text, appending ab writes "ab, " and spans [0, 3), covering the name
        // and comma but not the space. chipsEnd then returns 4, so the next chip goes after the
        // space.
        text.insert(at, part + SEPARATOR);
        text.setSpan(chip, at, at + part.length() + SEPARATOR.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Removes the chip at index (its name is name).
     */
    public void remove(int index, String name) {
        // An index outside the chips list does nothing.
        if (index < 0 || index >= chips.size()) {
            return;
        }
        removeChip(chips.get(index));
    }

    private void removeChip(DrawableChip chip) {
        Editable text = getText();
        int start = text.getSpanStart(chip);
        int end = text.getSpanEnd(chip);
        chips.remove(chip);
        text.removeSpan(chip);
        if (start >= 0 && end >= start) {
            // The deleted range runs one past the span end to take the trailing space too. In "ab,
            // cd, ", removing ab finds the span [0, 3) and deletes [0, 4), leaving "cd, ". The
            // start check and the cap on length cover a span that is no longer attached, whose
            // positions come back as -1.
            text.delete(start, Math.min(text.length(), end + 1));
        }
    }

    private int chipsEnd() {
        Spannable text = getText();
        int end = 0;
        for (DrawableChip chip : chips) {
            // One past the furthest span end, which is just after the space that follows the last
            // chip. With no chips it is 0, so everything counts as typed text.
            end = Math.max(end, text.getSpanEnd(chip) + 1);
        }
        return Math.min(end, text.length());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP && getLayout() != null) {
            int offset = getOffsetForPosition(event.getX(), event.getY());
            Spannable text = getText();
            DrawableChip[] hit = text.getSpans(offset, offset, DrawableChip.class);
            // Listeners hear about the chip before it leaves the text and the list. The touch is
            // consumed so the tap does not also move the cursor.
            if (hit.length > 0) {
                for (ChipViewInterface l : listeners) {
                    l.onClickRemoveLable(hit[0]);
                }
                removeChip(hit[0]);
                return true;
            }
        }
        return super.onTouchEvent(event);
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        if (!shrinkOnFocusLost) {
            return;
        }
        // The hint shows the count only while the field is unfocused and has at least one chip,
        // for example 3人 for three chips; otherwise it is cleared.
        setHint(focused || chips.isEmpty() ? null : chips.size() + "人");
    }
}
