/*
 * A two-pane brand and series picker. Brands fill the left ListView, each tagged with the first
 * letter of its spelling, and tapping one loads that brand's series from the server into the right
 * list. A SideBar of letters jumps the brand list to the first brand with the chosen letter.
 * Construction inflates the layout and injects the views. build() must then run before
 * notifyAdapter(), since it creates both adapters and the CharacterParser that notifyAdapter()
 * relies on. A series tap, reported with a brand SortModel, is passed on to the
 * OnBrdFilterDoneListener.
 */
package com.helper.usedcar.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.graphics.Color;
import android.os.Build;
import android.util.AttributeSet;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.bean.SortModel;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.utils.CharacterParser;
import com.helper.usedcar.adapter.BrdSortAdapter;
import com.helper.usedcar.adapter.SerSortAdapter;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.helper.usedcar.utils.DataUtil;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.bean.MakeBean;
import com.zensazo.helper.bean.ModelBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.view.choosecar.SideBar;

import java.util.ArrayList;
import java.util.List;

public class TwoLinkageBrandView extends LinearLayout implements BrdSortAdapter.OnLeftSelected, SerSortAdapter.OnRightSelected {

    @InjectView(R.id.lv_brand)
    ListView lvBrand;
    @InjectView(R.id.lv_serires)
    ListView lvSerires;
    @InjectView(R.id.side_bar)
    SideBar sideBar;

    private BrdSortAdapter adapter;
    private SerSortAdapter seradapter;
    private List<MakeBean> mTopGridData;
    private DictionaryBean leftBean;

    private OnBrdFilterDoneListener onFilterDoneListener;

    /**
     * Holds the brand rows. notifyAdapter() replaces this reference with a rebuilt list, and the
     * SideBar callback reads the field on each tap, so it searches the newest list.
     */
    private List<SortModel> sortModels = new ArrayList<SortModel>();
    private CharacterParser characterParser;
    private String type = "";
    /**
     * Holds the series rows and is shared with seradapter by reference: leftSelected clears it and
     * getMakeList appends to it before asking the adapter to refresh.
     */
    private List<ModelBean> serList = new ArrayList<>();

    public TwoLinkageBrandView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public TwoLinkageBrandView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public TwoLinkageBrandView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    public TwoLinkageBrandView(Context context) {
        this(context, null);
    }

    private void init(Context context) {
        setBackgroundColor(Color.WHITE);
        // Inflating into this view must happen before ButterKnife.inject, which finds lvBrand,
        // lvSerires and sideBar among the inflated children.
        inflate(context, R.layout.layout_two_linkage_view_brand, this);
        ButterKnife.inject(this, this);
    }

    public TwoLinkageBrandView setmTopGridData(List<MakeBean> mTopGridData) {
        this.mTopGridData = mTopGridData;
        return this;
    }

    public TwoLinkageBrandView setType(String type) {
        this.type = type;
        return this;
    }

    public TwoLinkageBrandView setOnFilterDoneListener(OnBrdFilterDoneListener onFilterDoneListener) {
        this.onFilterDoneListener = onFilterDoneListener;
        return this;
    }

    /**
     * Call after the setters and before notifyAdapter() or any tap; until then adapter, seradapter
     * and characterParser are null.
     */
    public TwoLinkageBrandView build() {
        adapter = new BrdSortAdapter(getContext(), sortModels);
        lvBrand.setAdapter(adapter);
        adapter.setOnLeftSelected(this);

        seradapter = new SerSortAdapter(getContext(), serList);
        lvSerires.setAdapter(seradapter);
        seradapter.setOnLeftSelected(this);

        characterParser = CharacterParser.getInstance();

        sideBar.setOnStrSelectCallBack(new SideBar.ISideBarSelectCallBack() {
            @Override
            public void onSelectStr(int index, String selectStr) {
                // Scans from the top for the first brand whose letter matches, ignoring case. With
                // letters [A, A, B, D], a tap on d selects row 3, while a tap on C matches nothing
                // and leaves the list where it is.
                for (int i = 0; i < sortModels.size(); i++) {
                    if (selectStr.equalsIgnoreCase(sortModels.get(i).getSortLetters())) {
                        lvBrand.setSelection(i);
                        return;
                    }
                }
            }
        });
        return this;
    }

    /**
     * Each MakeBean becomes a SortModel with its name and its id as a string code, appended to
     * whatever sortModels already holds. filledData then builds fresh copies that carry first
     * letters, and the adapter gets that new list.
     */
    public void notifyAdapter(List<MakeBean> data) {
        mTopGridData = data;
        for (MakeBean params : data) {
            SortModel model = new SortModel();
            model.setName(params.getMakename());
            model.setCode(String.valueOf(params.getMakeid()));
            sortModels.add(model);
        }
        sortModels = filledData(sortModels);
        adapter.updateListView(sortModels);
    }

    @Override
    public void leftSelected(SortModel model) {
        serList.clear();
        seradapter.notifyDataSetChanged();
        getMakeList(model.getCode(), model);
    }

    @Override
    public void rightSelected(SortModel firstLeve, ModelBean model) {
        if (onFilterDoneListener != null) {
            onFilterDoneListener.onBrdFilterDone(firstLeve, model);
        }
    }

    /**
     * Copies the name and code of each model and sets its letter from the first character of its
     * spelling, uppercased. A spelling starting with b gives B, and anything outside A to Z gives
     * #. Input order is kept; nothing is sorted here.
     */
    private List<SortModel> filledData(List<SortModel> data) {
        List<SortModel> mSortList = new ArrayList<>();
        for (int i = 0; i < data.size(); i++) {
            SortModel sortModel = new SortModel();
            sortModel.setName(data.get(i).getName());
            sortModel.setCode(data.get(i).getCode());
            String pinyin = characterParser.getSelling(data.get(i).getName());
            String sortString = pinyin.substring(0, 1).toUpperCase();

            if (sortString.matches("[A-Z]")) {
                sortModel.setSortLetters(sortString.toUpperCase());
            } else {
                sortModel.setSortLetters("#");
            }
            mSortList.add(sortModel);
        }
        return mSortList;
    }

    private void getMakeList(String makeId, final SortModel sortModel) {
        HttpApi.selectMake(makeId, new JsonCallback<BaseDataResponse<List<ModelBean>>>(getContext()) {
            @Override
            public void handleStart() {
                DataUtil.showDialog(TwoLinkageBrandView.this.getContext());
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<ModelBean>> response) {
                try {
                    // Only success code 1 with a non-empty list updates the pane. A null or empty
                    // list toasts no-data, any other code toasts the server's info text, and an
                    // exception while handling toasts a server error. The finally block dismisses
                    // the dialog on each of these paths.
                    if (response.getSuccess() == 1) {
                        if (response.getData() != null) {
                            List<ModelBean> data = response.getData();
                            if (data.size() > 0) {
                                serList.addAll(data);
                                // The series are appended to serList, which leftSelected emptied,
                                // and the tapped brand goes to the adapter along with them.
                                seradapter.updateListView(serList, sortModel);
                            } else {
                                ToastUtils.showToast(R.string.common_no_data);
                            }
                        } else {
                            ToastUtils.showToast(R.string.common_no_data);
                        }
                    } else {
                        ToastUtils.showToast(response.getInfo());
                    }
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    DataUtil.dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
                DataUtil.dismissDialog();
            }
        });
    }

    public interface OnBrdFilterDoneListener {
        void onBrdFilterDone(SortModel firstLeve, ModelBean model);
    }
}
