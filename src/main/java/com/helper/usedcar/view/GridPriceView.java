/*
 * Price filter panel with a 4-column grid of preset price ranges and a range seek bar. Both write
 * the same priceKey and priceValue pair, so whichever was used last decides the result. The caller
 * sets the grid data and listener and then calls build(), which attaches the adapter and the seek
 * bar listener. The confirm button sends the pair to OnFilterDoneListener with position 2. It
 * toasts instead if nothing has been chosen.
 */
package com.helper.usedcar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.helper.usedcar.adapter.MenuListAdapter;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.utils.StringUtils;
import com.views.RangeSeekBar;

import java.util.List;

public class GridPriceView extends LinearLayout implements MenuListAdapter.onItemClick {
    private List<DictionaryBean> mTopGridData;

    private OnFilterDoneListener onFilterDoneListener;

    /**
     * priceKey is the range sent onward, where an empty value means no limit. priceValue is the
     * text shown for it.
     */
    private String priceKey = "";
    private String priceValue = "";

    @InjectView(R.id.recyclerViewPrice)
    RecyclerView recyclerViewPrice;
    @InjectView(R.id.prc_filt_btn)
    Button prcFiltBtn;
    @InjectView(R.id.prc_filt_tv)
    TextView prcFiltTv;
    @InjectView(R.id.prc_filt_seekBar)
    RangeSeekBar prcFiltSeekBar;

    public GridPriceView(Context context) {
        this(context, null);
    }

    public GridPriceView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public GridPriceView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public GridPriceView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflates the merge layout directly into this LinearLayout before binding views from it.
     */
    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        inflate(context, R.layout.merge_filter_double_grid, this);
        ButterKnife.inject(this, this);
    }

    public GridPriceView setmTopGridData(List<DictionaryBean> mTopGridData) {
        this.mTopGridData = mTopGridData;
        return this;
    }

    public GridPriceView setOnFilterDoneListener(OnFilterDoneListener onFilterDoneListener) {
        this.onFilterDoneListener = onFilterDoneListener;
        return this;
    }

    /**
     * mTopGridData must be set first, because the adapter is built from it here.
     */
    public GridPriceView build() {
        GridLayoutManager manager = new GridLayoutManager(getContext(), 4);
        recyclerViewPrice.setLayoutManager(manager);
        MenuListAdapter adapter = new MenuListAdapter(getContext(), mTopGridData);
        recyclerViewPrice.setAdapter(adapter);
        adapter.setOnItemClick(this);

        prcFiltSeekBar.setOnRangeChangedListener(new RangeSeekBar.OnRangeChangedListener() {
            @Override
            public void onRangeChanged(RangeSeekBar view, float leftValue, float rightValue, boolean isFromUser) {
                prcFiltTv.setVisibility(VISIBLE);
                // Truncates to whole numbers but keeps float type, so 12.7 becomes 12.0 and prints
                // as "12.0". clickDone later strips the ".0".
                float left=(int)leftValue;
                float right=(int)rightValue;
                // For example, 0 and 100 gives all prices with an empty key. 0 and 30 gives key
                // "0-30.0". 10 and 30 gives "10.0-30.0". 10 and 100 gives "10.0" with the "万以上"
                // label.
                if(left==0){
                    if (right==100){
                        prcFiltTv.setText("全部价格");
                        priceKey="";
                        priceValue="全部价格";
                    }else {
                        prcFiltTv.setText(right+"万以下");
                        priceKey="0-"+right;
                        priceValue=right+"万以下";
                    }
                }else if (right<100){
                    prcFiltTv.setText(left+"万到"+right+"万");
                    priceKey=left+"-"+right;
                    priceValue=left+"万到"+right+"万";
                }else {
                    if (left<=0){
                        priceKey="";
                        priceValue="全部价格";
                        prcFiltTv.setText("全部价格");
                    }else {
                        prcFiltTv.setText(left+"万以上");
                        priceKey=left+"";
                        priceValue=left+"万以上";
                    }
                }
            }

            @Override
            public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }

            @Override
            public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {

            }
        });
        return this;
    }

    @OnClick(R.id.prc_filt_btn)
    public void clickDone() {
        // Blocks confirmation only when both are empty. The "all prices" choice keeps an empty key
        // but a non-empty label, so it passes.
        if (StringUtils.isEmpty(priceKey)&&StringUtils.isEmpty(priceValue)){
            ToastUtils.showSingleToast("请先选择一个价格区间!");
            return;
        }
        if (onFilterDoneListener != null) {
            // Replaces every ".0", so "10.0-30.0" is sent as "10-30".
            priceKey = priceKey.replace(".0","");
            onFilterDoneListener.onFilterDone(2, priceKey, priceValue);
        }
    }

    /**
     * A grid tap overwrites any range chosen on the seek bar. A null bean leaves the current
     * choice as it was.
     */
    @Override
    public void onItemClicked(DictionaryBean bean) {
        if (bean!=null){
            priceKey=bean.getKey();
            priceValue=bean.getValue();
        }
    }

    /**
     * Receives the slot position, the price key in the parameter named url, and the label for the
     * tab.
     */
    public interface OnFilterDoneListener {
        void onFilterDone(int position, String url, String tabText);
    }
}
