/*
 * A search widget built in code: an input and a search button in a row, with a tips list below
 * that starts hidden. When the text is empty the list shows the hint adapter. Other text asks the
 * listener to refresh its auto-complete data and shows the auto-complete adapter. Every way of
 * starting a search (the button, the keyboard search key, tapping a tip) goes through
 * notifyStartSearching, which hides the list before calling onSearch.
 */
package com.example.admin.frameworks.myview;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

/**
 * 搜索框: 输入框和搜索按钮, 下面一个提示列表. 输入为空时列表显示热搜提示, 有输入时显示自动补全;
 * 点提示、按搜索或键盘的搜索键时回调 onSearch.
 */
public class SearchView extends LinearLayout {

    /** 搜索框的回调. */
    public interface SearchViewListener {
        /** 输入变化, 要更新自动补全的数据. */
        void onRefreshAutoComplete(String text);

        /** 开始搜索 text. */
        void onSearch(String text);
    }

    private EditText etInput;
    private ListView lvTips;
    private SearchViewListener listener;
    private ArrayAdapter<String> hintAdapter;
    private ArrayAdapter<String> autoCompleteAdapter;

    public SearchView(Context context) {
        this(context, null);
    }

    public SearchView(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(VERTICAL);
        LinearLayout bar = new LinearLayout(context);
        bar.setOrientation(HORIZONTAL);
        etInput = new EditText(context);
        etInput.setHint("请输入品牌");
        etInput.setSingleLine(true);
        etInput.setImeOptions(EditorInfo.IME_ACTION_SEARCH);
        bar.addView(etInput, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        Button btnSearch = new Button(context);
        btnSearch.setText("搜索");
        bar.addView(btnSearch, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        lvTips = new ListView(context);
        lvTips.setVisibility(GONE);
        addView(lvTips, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        btnSearch.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                notifyStartSearching(etInput.getText().toString());
            }
        });
        etInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    notifyStartSearching(etInput.getText().toString());
                    // Returning true consumes the action, so the keyboard does not also run its
                    // default handling.
                    return true;
                }
                return false;
            }
        });
        etInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                if (s.length() == 0) {
                    // Without a hint adapter the list keeps whatever adapter it had, and it is
                    // still made visible.
                    if (hintAdapter != null) {
                        lvTips.setAdapter(hintAdapter);
                    }
                } else {
                    if (listener != null) {
                        // The listener updates the data behind autoCompleteAdapter; this view only
                        // chooses which adapter the list shows.
                        listener.onRefreshAutoComplete(s.toString());
                    }
                    // Skipping setAdapter when the adapter is already in place keeps each
                    // keystroke from resetting the list.
                    if (autoCompleteAdapter != null && lvTips.getAdapter() != autoCompleteAdapter) {
                        lvTips.setAdapter(autoCompleteAdapter);
                    }
                }
                // Runs on every text change, including the setText from a tip click; the search
                // that follows hides the list again.
                lvTips.setVisibility(VISIBLE);
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        lvTips.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                String text = String.valueOf(parent.getAdapter().getItem(position));
                // setText fires the TextWatcher, so onRefreshAutoComplete also runs for the chosen
                // tip before onSearch.
                etInput.setText(text);
                etInput.setSelection(text.length());
                notifyStartSearching(text);
            }
        });
    }

    private void notifyStartSearching(String text) {
        lvTips.setVisibility(GONE);
        if (listener != null) {
            listener.onSearch(text);
        }
    }

    public void setSearchViewListener(SearchViewListener listener) {
        this.listener = listener;
    }

    /** 输入为空时显示的热搜提示. */
    public void setTipsHintAdapter(ArrayAdapter<String> adapter) {
        this.hintAdapter = adapter;
        // Installed at once only if the list has no adapter yet; otherwise the list picks it up
        // the next time the input becomes empty.
        if (lvTips.getAdapter() == null) {
            lvTips.setAdapter(adapter);
        }
    }

    /** 有输入时显示的自动补全. */
    public void setAutoCompleteAdapter(ArrayAdapter<String> adapter) {
        // Not installed here; the next non-empty text change switches the list to it.
        this.autoCompleteAdapter = adapter;
    }
}
