/*
 * Shows a fixed heading above an HTML explanation text that the caller passes in; the screen
 * closes from either the toolbar back arrow or the close image. The static starter puts the text
 * in the "conTypHint" extra. initView copies that extra into the field, and initData then renders
 * it with Html.fromHtml, or shows a parameter-error toast when it is null or empty. initData
 * depends on initView having filled the field first.
 */
package com.helper.crm.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.base.BaseActivityNew;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.StringUtils;

@SuppressWarnings("ALL")
public class CRMVisitRecordDetailDesActivity extends BaseActivityNew
{
    @InjectView(R.id.tvTop)
    TextView tvTop;

    @InjectView(R.id.tvContent)
    TextView tvContent;

    @InjectView(R.id.ivClose)
    ImageView ivClose;

    /**
     * The empty default is replaced in initView, and becomes null if the extra was never put.
     */
    private String conTypHint = "" ;

    /**
     * @describe 跳转到此活动
     * @param conTypHint 拜访详情说明内容（HTML）
     */
    public static void goCRMVisitRecordDetailDesActivity(Context mContext,String conTypHint)
    {
        Intent intent = new Intent(mContext , CRMVisitRecordDetailDesActivity.class);
        intent.putExtra("conTypHint",conTypHint);
        mContext.startActivity(intent);
    }

    @Override
    public void initToolBar()
    {
        mCommonToolbar.setCenterTitle("拜访详情说明");
        mCommonToolbar.setLeftImageview(R.drawable.titlebar_back);
        mCommonToolbar.setLeftOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                finish();
            }
        });
    }

    @Override
    public void initView() {
        // The \r\n splits the heading into two lines.
        tvTop.setText("拜访销售人员，\r\n请从以下几方面获取信息：");
        conTypHint = getIntent().getStringExtra("conTypHint");
    }

    @Override
    public void initData()
    {
        // For a null or empty text only the toast is shown, and tvContent keeps its layout
        // contents.
        if(StringUtils.isEmpty(conTypHint))
        {
            ToastUtils.showToast(R.string.params_exception);
        }
        else
        {
            // HTML tags in the text are applied as formatting, not shown as literal characters.
            tvContent.setText(Html.fromHtml(conTypHint));
        }
    }

    @OnClick({R.id.ivClose})
    @Instrumented
    public void onClick(View view)
    {
        VdsAgent.onClick(this, view);
        // Only ivClose is wired to this method, so the default case is not reached by any view
        // bound in the injector.
        switch (view.getId())
        {
            case R.id.ivClose:
                finish();
                break;
            default:
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The annotated view fields are bound only after super.onCreate has returned.
        ButterKnife.inject(this);
    }

    @Override
    public int getLayoutId()
    {
        return R.layout.activity_crm_visit_record_detail_des;
    }
}
