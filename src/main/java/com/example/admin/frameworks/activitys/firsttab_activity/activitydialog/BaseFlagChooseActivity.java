/*
 * Shared single-choice list for picking one dictionary entry. A subclass's no-argument constructor
 * fixes the title, the input extra, the result extra and the result code. onCreate reads a
 * Serializable list from the intent and shows getFlag of each item through an ArrayAdapter. A tap
 * passes the tapped item to putResult, sets the result and finishes.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.activitydialog;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;

import java.util.ArrayList;
import java.util.List;

/**
 * 各个"请选择..."列表页的共同部分. 列表来自 listExtra, 每行显示一项的 FLAG,
 * 选中一项后把它的 FLAG 放在 resultExtra 里, 以 resultCode 返回.
 * 子类只给出标题、这几个名字和怎样取一项的 FLAG.
 */
public abstract class BaseFlagChooseActivity<T> extends BaseActivity {

    private final String titleText;
    private final String listExtra;
    private final String resultExtra;
    private final int resultCode;

    /**
     * Kept after onCreate so that a tap's position indexes the same item its label came from.
     */
    List<T> list;

    ListView choose_listview;
    TextView tv_titlebar_title;

    /**
     * Protected, so only subclasses supply the configuration; they must also have a public
     * no-argument constructor for Android to create them.
     */
    protected BaseFlagChooseActivity(String titleText, String listExtra, String resultExtra, int resultCode) {
        this.titleText = titleText;
        this.listExtra = listExtra;
        this.resultExtra = resultExtra;
        this.resultCode = resultCode;
    }

    /** 一项显示和返回的 FLAG. */
    protected abstract String getFlag(T item);

    /** 把选中的一项放进返回的 intent; 需要多带值的子类在此追加. */
    protected void putResult(Intent intent, T item) {
        intent.putExtra(resultExtra, getFlag(item));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_choose);
        tv_titlebar_title = (TextView) findViewById(R.id.tv_titlebar_title);
        tv_titlebar_title.setText(titleText);
        initView();
    }

    private void initView() {
        choose_listview = (ListView) findViewById(R.id.choose_listview);
        // Unchecked cast: the caller must put a List of T under listExtra. A missing extra leaves
        // list null, which shows an empty list with no rows to tap.
        list = (List<T>) getIntent().getSerializableExtra(listExtra);
        List<String> flags = new ArrayList<>();
        if (list != null) {
            for (int i = 0; i < list.size(); i++) {
                flags.add(getFlag(list.get(i)));
            }
        }
        choose_listview.setAdapter(new ArrayAdapter<>(this, R.layout.choose_layout, R.id.choose_textview, flags));
        choose_listview.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Intent intent = new Intent();
                // Labels were added in list order, so the row position is also the item's index in
                // list.
                putResult(intent, list.get(position));
                // Set right before finish, so backing out without a tap returns no intent.
                setResult(resultCode, intent);
                finish();
            }
        });
    }
}
