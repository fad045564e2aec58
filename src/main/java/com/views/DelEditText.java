/*
 * Shows a clear icon as the right compound drawable whenever the field is enabled, focused and
 * holds text. Releasing a touch over that icon empties the field. updateIcon is the single place
 * that applies the rule; construction, text changes, focus changes and setEnabled all call it.
 * Subclasses can change the rule through showsDeleteIcon and react to a clear through onCleared.
 */
package com.views;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.AppCompatEditText;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.MotionEvent;

import com.example.admin.frameworks.R;

/**
 * 带清除按钮的输入框：可编辑、有焦点且有内容时右侧显示清除图标，点它清空内容。
 */
public class DelEditText extends AppCompatEditText {
    private Drawable deleteIcon;
    /**
     * Mirrors the last onFocusChanged value. It starts false, so the icon stays hidden until the
     * view first gains focus.
     */
    private boolean hasFocus;

    public DelEditText(Context context) {
        super(context);
        init();
    }

    public DelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public DelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        deleteIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_delete);
        if (deleteIcon != null) {
            // The square icon is 1.2 times the text size, truncated; 16px text gives a 19px icon.
            int size = (int) (getTextSize() * 1.2f);
            deleteIcon.setBounds(0, 0, size, size);
        }
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateIcon();
            }
        });
        // Runs once at construction, so text set from XML already decides the initial icon state.
        updateIcon();
    }

    @Override
    protected void onFocusChanged(boolean focused, int direction, android.graphics.Rect previouslyFocusedRect) {
        super.onFocusChanged(focused, direction, previouslyFocusedRect);
        hasFocus = focused;
        updateIcon();
    }

    @Override
    public void setEnabled(boolean enabled) {
        super.setEnabled(enabled);
        updateIcon();
    }

    /** Whether the clear icon shows now: enabled, focused and not empty. */
    protected boolean showsDeleteIcon(boolean focused) {
        return isEnabled() && focused && getText() != null && getText().length() > 0;
    }

    /** Called after a tap on the clear icon has emptied the field. */
    protected void onCleared() {
    }

    private void updateIcon() {
        // If the drawable could not be loaded, the existing right drawable is left as it is.
        if (deleteIcon == null) {
            return;
        }
        boolean show = showsDeleteIcon(hasFocus);
        Drawable[] drawables = getCompoundDrawables();
        // Keeps the left, top and bottom drawables already set and replaces only the right one.
        setCompoundDrawables(drawables[0], drawables[1], show ? deleteIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        // Only ACTION_UP is tested, and down and move events go to the normal EditText handling.
        // The hit strip is as wide as the icon and ends at the right padding. On a 300px view with
        // 10px padding and a 19px icon, taps at x >= 271 clear.
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            onCleared();
            // Consumes the up event, so super.onTouchEvent does not also handle it.
            return true;
        }
        return super.onTouchEvent(event);
    }
}
