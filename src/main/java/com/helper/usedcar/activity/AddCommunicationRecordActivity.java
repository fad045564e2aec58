/*
 * Screen for adding a communication record. onCreate inflates the layout, lets the generated
 * injector fill the annotated fields, and then sets the title bar texts and back icon. Clicks on
 * the time row, the person row and the right title-bar view all reach onViewClicked, which tells
 * them apart by view id.
 */
package com.helper.usedcar.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;

public class AddCommunicationRecordActivity extends BaseActivity {
    @InjectView(R.id.recoed_add_ll_time)
    LinearLayout recoedAddLlTime;
    @InjectView(R.id.recoed_add_ll_man)
    LinearLayout recoedAddLlMan;
    @InjectView(R.id.recoed_add_et_note)
    EditText recoedAddEtNote;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_communi_recoed_add);
        // This must follow setContentView, because the injector looks the ids up in the inflated
        // layout. Until then the annotated fields are null.
        ButterKnife.inject(this);
        initTitle();
        initView();
    }

    private void initTitle() {
        // initTitleBar runs before the inherited title-bar fields from BaseActivity are given
        // their text and icon.
        initTitleBar();
        tv_titlebar_title.setText("添加记录");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_right.setText("完成");

    }
    private void initView(){

    }


    /**
     * These three ids match the listeners the injector attaches. A debounced click on any of them
     * lands here.
     */
    @OnClick({R.id.tv_titlebar_right, R.id.recoed_add_ll_time, R.id.recoed_add_ll_man})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.recoed_add_ll_time:
                break;
            case R.id.recoed_add_ll_man:
                break;
            case R.id.tv_titlebar_right:
                break;
        }
    }
}
