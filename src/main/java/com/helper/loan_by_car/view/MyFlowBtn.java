package com.helper.loan_by_car.view;

import android.content.Context;
import android.support.v7.widget.AppCompatButton;
import android.util.TypedValue;

import com.example.admin.frameworks.R;
import com.helper.loan_by_car.bean.FlowResBean;
import com.helper.loan_by_car.utils.DensityUtil;

/**
 * A 12sp button with a blue outline and blue text, carrying a flow record and a branch key and
 * name. Callers set these fields directly and read them back on click.
 */
public class MyFlowBtn extends AppCompatButton {

    public FlowResBean flowResBean;
    public String branchKey;
    public String branchName;

    public MyFlowBtn(Context context) {
        super(context);
        // Every padding value is 0 dp, so the argument order below makes no difference.
        int left = DensityUtil.dp2px(0);
        int top = DensityUtil.dp2px(0);
        int bottom = DensityUtil.dp2px(0);
        int right = DensityUtil.dp2px(0);
        setTextSize(TypedValue.COMPLEX_UNIT_SP,12);
        setTextColor(context.getResources().getColor(R.color.text_color_blue));
        setBackgroundResource(R.drawable.shape_stroke_blue_solid_white);
        setPadding(left,bottom,top,right);
    }
}
