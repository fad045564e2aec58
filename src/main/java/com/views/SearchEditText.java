/*
 * A single-line search field built on DelEditText. It sets the keyboard's action to Search and
 * reports a search, with the trimmed text, from that action or from an Enter key press. It
 * overrides two DelEditText hooks: one decides when the clear icon shows, and the other, called
 * after clearing, is forwarded as onClearText.
 */
package com.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

/**
 * 搜索框：键盘上的“搜索”（或回车）调用 onSearchClick(本控件, 输入的文字)；有内容时右侧显示清除图标，
 * 点它清空内容并调用 onClearText()。
 */
public class SearchEditText extends DelEditText {

    public interface OnSearchClickListener {
        void onSearchClick(android.view.View view, String text);

        void onClearText();
    }

    private OnSearchClickListener listener;

    public SearchEditText(Context context) {
        super(context);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SearchEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        setSingleLine(true);
        setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        setOnEditorActionListener(new OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Only the key-down of Enter counts, so a hardware Enter that sends both down and
                // up events searches once.
                boolean enter = event != null && event.getKeyCode() == KeyEvent.KEYCODE_ENTER
                        && event.getAction() == KeyEvent.ACTION_DOWN;
                if (actionId == EditorInfo.IME_ACTION_SEARCH || enter) {
                    if (listener != null) {
                        listener.onSearchClick(SearchEditText.this, getText().toString().trim());
                    }
                    // The action is consumed even when no listener is set.
                    return true;
                }
                return false;
            }
        });
    }

    public void setOnSearchClickListener(OnSearchClickListener listener) {
        this.listener = listener;
    }

    /** Unlike the plain field, the search box shows its clear icon whenever it has text. */
    @Override
    protected boolean showsDeleteIcon(boolean focused) {
        return getText() != null && getText().length() > 0;
    }

    @Override
    protected void onCleared() {
        if (listener != null) {
            listener.onClearText();
        }
    }
}
