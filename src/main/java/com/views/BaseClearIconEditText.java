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
 * 右侧带清除图标的输入框的共同部分：图标何时显示由子类定（showClearIcon），点图标清空内容并调用 onTextCleared()。
 */
public abstract class BaseClearIconEditText extends AppCompatEditText {
    private Drawable clearIcon;

    public BaseClearIconEditText(Context context) {
        super(context);
        initClearIcon();
    }

    public BaseClearIconEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        initClearIcon();
    }

    public BaseClearIconEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initClearIcon();
    }

    /** Whether the clear icon shows now (it never shows without text). */
    protected abstract boolean showClearIcon();

    /** Called after the icon emptied the text; does nothing here. */
    protected void onTextCleared() {
    }

    private void initClearIcon() {
        clearIcon = ContextCompat.getDrawable(getContext(), R.drawable.ic_edit_delete);
        if (clearIcon != null) {
            int size = (int) (getTextSize() * 1.2f);
            clearIcon.setBounds(0, 0, size, size);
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
        updateIcon();
    }

    protected void updateIcon() {
        if (clearIcon == null) {
            return;
        }
        boolean show = showClearIcon() && getText() != null && getText().length() > 0;
        Drawable[] drawables = getCompoundDrawables();
        setCompoundDrawables(drawables[0], drawables[1], show ? clearIcon : null, drawables[3]);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        Drawable right = getCompoundDrawables()[2];
        if (right != null && event.getAction() == MotionEvent.ACTION_UP
                && event.getX() >= getWidth() - getPaddingRight() - right.getBounds().width()) {
            setText("");
            onTextCleared();
            return true;
        }
        return super.onTouchEvent(event);
    }
}
