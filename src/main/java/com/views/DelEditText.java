package com.views;

import android.content.Context;
import android.util.AttributeSet;

/**
 * 带清除按钮的输入框：可编辑、有焦点且有内容时右侧显示清除图标，点它清空内容。
 */
public class DelEditText extends BaseClearIconEditText {
    private boolean hasFocus;

    public DelEditText(Context context) {
        super(context);
    }

    public DelEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DelEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    protected boolean showClearIcon() {
        return isEnabled() && hasFocus;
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
}
