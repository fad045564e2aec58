/*
 * Header for a city picker. It shows a location line whose text follows the current locate state
 * and a grid of hot cities. Constructors inflate the layout and bind views. build() must then be
 * called to attach the HotCityAdapter over mCityList, and updateHotCityData only works after that.
 * Tapping the location line acts on the stored state: it hands the shown city to OnLocateListner,
 * reports failure, or toasts while locating. Hot-city taps come back through onItemClicked and are
 * forwarded to OnHotCityClickedListner.
 */
package com.helper.usedcar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Build;
import android.support.annotation.IntDef;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.example.admin.frameworks.utils.Util;
import com.helper.usedcar.adapter.HotCityAdapter;
import com.zensazo.helper.utils.ToastUtils;
import com.views.MGridView;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.ArrayList;
import java.util.List;

/**
 * select city header view
 */

public class CityHeaderView extends LinearLayout implements HotCityAdapter.OnItemClick {
    private OnLocateListner onLocation;
    private HotCityAdapter hotCityAdapter;
    private OnHotCityClickedListner onHotCityClicked;

    @InjectView(R.id.chooseCyHeaderTvLoc)
    TextView chooseCyHeaderTvLoc;

    /**
     * The adapter holds this same list. Updates refill it in place and notify, rather than
     * replacing the reference.
     */
    private List<SortModel> mCityList = new ArrayList<>();

    @InjectView(R.id.gvHotcity)
    MGridView gvHotcity;

    private int locateState;
    /**
     * The state last passed to updateLocateState. It starts at 0, which equals LOCATING, so a tap
     * before any update only shows the locating toast.
     */
    private int mState;

    public void setOnLocation(OnLocateListner onLocation) {
        this.onLocation = onLocation;
    }

    public void setOnHotCityClicked(OnHotCityClickedListner onHotCityClicked) {
        this.onHotCityClicked = onHotCityClicked;
    }

    /**
     * The IntDef with source retention lets lint flag any int outside -1, 0 and 1 passed where
     * State is required.
     */
    public static class LocateState {
        public static final int FAILURE = -1;
        public static final int LOCATING = 0;
        public static final int SUCCESS = 1;

        @IntDef({FAILURE, LOCATING, SUCCESS})
        @Retention(RetentionPolicy.SOURCE)
        public @interface State {
        }
    }

    public TextView getChooseCyHeaderTvLoc() {
        return chooseCyHeaderTvLoc;
    }

    public CityHeaderView(Context context) {
        this(context, null);
    }

    public CityHeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public CityHeaderView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public CityHeaderView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    /**
     * Inflation must come first because inject looks up the views inside the inflated layout. It
     * also binds the location click to clickDone.
     */
    private void init(Context context) {
        inflate(context, R.layout.layout_choose_city_header, this);
        ButterKnife.inject(this, this);
    }

    public CityHeaderView build() {
        hotCityAdapter = new HotCityAdapter(getContext(), mCityList);
        gvHotcity.setAdapter(hotCityAdapter);
        hotCityAdapter.setOnItemClick(this);
        return this;
    }

    /**
     * Before build() the adapter is null, so the given cities are ignored.
     */
    public void updateHotCityData(List<SortModel> cities) {
        if (hotCityAdapter != null) {
            mCityList.clear();
            mCityList.addAll(cities);
            hotCityAdapter.notifyDataSetChanged();
        }
    }

    /**
     * The state is stored even when it matches no case. In that case the text stays as it was.
     */
    public void updateLocateState(String location, @LocateState.State int state) {
        mState = state;
        switch (state) {
            case LocateState.LOCATING:
                chooseCyHeaderTvLoc.setText("定位中...");
                break;
            case LocateState.SUCCESS:
                chooseCyHeaderTvLoc.setText(location);
                break;
            case LocateState.FAILURE:
                chooseCyHeaderTvLoc.setText("定位失败,请点击重试");
                break;
        }
    }

    /**
     * Does nothing without a location listener. On SUCCESS it passes the text currently shown,
     * which is the location string given to updateLocateState.
     */
    @OnClick(R.id.chooseCyHeaderTvLoc)
    public void clickDone() {
        if (onLocation != null) {
            switch (mState) {
                case LocateState.LOCATING:
                    ToastUtils.showSingleToast("定位中...");
                    break;
                case LocateState.SUCCESS:
                    onLocation.onLocation(Util.toStringUtil(chooseCyHeaderTvLoc));
                    break;
                case LocateState.FAILURE:
                    onLocation.onLocationFailed();
                    break;
            }
        }
    }

    /**
     * Forwards the tapped city from the adapter when a listener is set.
     */
    @Override
    public void onItemClicked(SortModel model) {
        if (onHotCityClicked != null) {
            onHotCityClicked.onHotCityClicked(model);
        }
    }

    public interface OnHotCityClickedListner {
        void onHotCityClicked(SortModel model);
    }

    public interface OnLocateListner {
        void onLocation(String cityName);

        void onLocationFailed();
    }
}
