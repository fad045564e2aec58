// Stand-in for photopicker's PhotoPickerActivity (com.lling.photopicker): lists the device's images (MediaStore) to tick; returns their paths in "picker_result".
package com.lling.photopicker;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.SparseBooleanArray;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * Shows a plain list of file names with ticks, where the library shows a grid of thumbnails with a
 * camera tile and a folder switcher.
 */
public class PhotoPickerActivity extends Activity {

    private static final String EXTRA_SELECT_MODE = "select_mode";
    private static final String EXTRA_MAX_NUM = "max_num";
    private static final String EXTRA_RESULT = "picker_result";
    private static final int MODE_MULTI = 1;

    private final List<String> paths = new ArrayList<>();
    private ListView listView;
    private Button doneButton;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        LinearLayout bar = new LinearLayout(this);
        TextView title = new TextView(this);
        title.setText("选择图片");
        title.setTextSize(18);
        bar.addView(title, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        doneButton = new Button(this);
        doneButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finishWith(checkedPaths());
            }
        });
        bar.addView(doneButton);
        root.addView(bar);
        listView = new ListView(this);
        TextView empty = new TextView(this);
        empty.setText("没有找到图片");
        root.addView(empty);
        listView.setEmptyView(empty);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1));
        setContentView(root);

        loadImages();
        boolean multi = isMultiple();
        List<String> names = new ArrayList<>();
        for (String path : paths) {
            names.add(new File(path).getName());
        }
        listView.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        for (String path : preselected()) {
            int index = paths.indexOf(path);
            if (index >= 0 && multi) {
                listView.setItemChecked(index, true);
            }
        }
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                onPick(position);
            }
        });
        doneButton.setVisibility(multi ? View.VISIBLE : View.GONE);
        showCount();
    }

    private void onPick(int position) {
        if (!isMultiple()) {
            ArrayList<String> picked = new ArrayList<>();
            picked.add(paths.get(position));
            finishWith(picked);
            return;
        }
        if (listView.isItemChecked(position) && checkedPaths().size() > maxCount()) {
            listView.setItemChecked(position, false);
            Toast.makeText(this, "最多选择" + maxCount() + "张", Toast.LENGTH_SHORT).show();
        }
        showCount();
    }

    private void showCount() {
        doneButton.setText("完成(" + checkedPaths().size() + "/" + maxCount() + ")");
    }

    private ArrayList<String> checkedPaths() {
        ArrayList<String> picked = new ArrayList<>();
        SparseBooleanArray checked = listView.getCheckedItemPositions();
        for (int i = 0; checked != null && i < paths.size(); i++) {
            if (checked.get(i)) {
                picked.add(paths.get(i));
            }
        }
        return picked;
    }

    private void finishWith(ArrayList<String> picked) {
        Intent data = new Intent();
        data.putStringArrayListExtra(resultKey(), picked);
        setResult(RESULT_OK, data);
        finish();
    }

    /** The image files MediaStore knows of, newest first. */
    private void loadImages() {
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    null, null, MediaStore.Images.Media.DATE_ADDED + " desc");
            while (cursor != null && cursor.moveToNext()) {
                String path = cursor.getString(0);
                if (path != null && new File(path).isFile()) {
                    paths.add(path);
                }
            }
        } catch (SecurityException e) {
            Toast.makeText(this, "没有读取图片的权限", Toast.LENGTH_SHORT).show();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    protected boolean isMultiple() {
        return getIntent().getIntExtra(EXTRA_SELECT_MODE, 0) == MODE_MULTI;
    }

    protected int maxCount() {
        return getIntent().getIntExtra(EXTRA_MAX_NUM, 9);
    }

    /** Paths ticked when the list opens. */
    protected List<String> preselected() {
        return new ArrayList<>();
    }

    /** The extra the picked paths are returned in. */
    protected String resultKey() {
        return EXTRA_RESULT;
    }
}
