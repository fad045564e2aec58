/*
 * Region picker: loads provinces into one list and the chosen province's cities into a second
 * list, then hands both picks back to the caller. On load, the first province is selected and its
 * cities are fetched. Tapping a province clears the city list and the city choice, then fetches
 * that province's cities. Tapping a city records it. The confirm button returns both picks with
 * result code 4096, but only when both are set. pareaList holds the chosen province and pcityList
 * the chosen city; both are shared by the click handlers and the network callbacks.
 */
package com.helper.usedcar.activity;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.bean.response.BaseDataResponse;
import com.helper.usedcar.http.HttpApi;
import com.helper.usedcar.http.callback.JsonCallback;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 区域筛选
 */

public class UsedCarChooseAreaActivity extends BaseActivity {
	@InjectView(R.id.iv_titlebar_left)
	ImageView ivTitlebarLeft;
	@InjectView(R.id.tv_titlebar_title)
	TextView tvTitlebarTitle;
	@InjectView(R.id.tv_titlebar_right)
	TextView tvTitlebarRight;
	private ListViewAdapter listViewAdapter;
	/**
	 * Backing list of the province adapter; ucGetPrvList fills it in place so the adapter sees the
	 * new rows.
	 */
	private List<DictionaryBean> proList = new ArrayList<>();
	private DictionaryBean pareaList, pcityList;

	/**
	 * Starts the picker for a result with request code 4100, so the chosen items come back to this
	 * activity's onActivityResult.
	 */
	public static void gotoActivity(Activity activity) {
		Intent intent = new Intent(activity, UsedCarChooseAreaActivity.class);
		activity.startActivityForResult(intent, 4100);
	}

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_city);
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
		tvTitlebarTitle.setText("选择区域");
		ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
		tvTitlebarRight.setText("确定");
		tvTitlebarRight.setOnClickListener(new View.OnClickListener() {
			@Override
			@Instrumented
			public void onClick(View v) {
				VdsAgent.onClick(this, v);
				// Checked in order, so a missing province is reported before a missing city.
				if (pareaList == null) {
					ToastUtils.showSingleToast("请选择省份");
					return;
				}
				if (pcityList == null) {
					ToastUtils.showSingleToast("请选择市");
					return;
				}
				Intent intent = new Intent();
				// The chosen DictionaryBean objects themselves travel in the result intent, under
				// the keys "pareaList" and "pcityList".
				intent.putExtra("pareaList", pareaList);
				intent.putExtra("pcityList", pcityList);
				setResult(4096, intent);
				finish();
			}
		});
        ucGetPrvList();
		final ListView listView = (ListView) findViewById(R.id.listView_qy);
        listViewAdapter = new ListViewAdapter(UsedCarChooseAreaActivity.this, proList);
        listView.setAdapter(listViewAdapter);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // A new province invalidates the old city choice. The city list is emptied at once
                // so a city from the previous province cannot be tapped while the new list loads.
                pareaList = (DictionaryBean) listView.getItemAtPosition(position);
                pcityList = null;
                ((ListView) findViewById(R.id.listView_city)).setAdapter(null);
                String key = pareaList.getKey();
                listViewAdapter.setSelectItem(position);
                // notifyDataSetInvalidated makes every row redraw, so the highlight moves to the
                // tapped row.
                listViewAdapter.notifyDataSetInvalidated();
                ucGetCityList(key);
            }
        });

    }

    /**
     * Example: the server returns [P1, P2, P3]. The cities of P1 are requested, P1 becomes the
     * chosen province, row 0 is highlighted and all three rows are shown. A failure flag shows the
     * server's info text; a null or empty list shows the no-data toast.
     */
    private void ucGetPrvList() {
        HttpApi.ucGetPrvList(new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> response) {
                try {
                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            List<DictionaryBean> pareaList = response.getData();
                            if (pareaList.size() > 0) {
                                ucGetCityList(pareaList.get(0).getKey());
                                UsedCarChooseAreaActivity.this.pareaList = pareaList.get(0);
                                listViewAdapter.setSelectItem(0);
                                // Added to the adapter's own list, so it must be the same list
                                // object for notifyDataSetChanged to show the rows.
                                proList.addAll(pareaList);
                                listViewAdapter.notifyDataSetChanged();
                            } else ToastUtils.showToast(R.string.common_no_data);
                        } else ToastUtils.showToast(R.string.common_no_data);
                    } else ToastUtils.showToast(response.getInfo());
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Each successful call builds a new CityAdapter and a new click listener for that list. An
     * empty result shows a toast and leaves the city list as it was; after a province tap, that
     * list was already emptied.
     */
    private void ucGetCityList(String key) {
        HttpApi.ucGetCityList(key, new JsonCallback<BaseDataResponse<List<DictionaryBean>>>(mActivity) {
            @Override
            public void handleStart() {
                showDialog();
            }

            @Override
            public void handleSuccess(BaseDataResponse<List<DictionaryBean>> response) {
                try {
                    if (response.getSuccess() == 1) {
                        if (response.data != null) {
                            List<DictionaryBean> pcityList = response.getData();
                            if (pcityList.size() > 0) {
                                final ListView listView = (ListView) findViewById(R.id.listView_city);
                                final CityAdapter cityAdapter = new CityAdapter(UsedCarChooseAreaActivity.this, pcityList);
                                listView.setAdapter(cityAdapter);
                                listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                    @Override
                                    @Instrumented
                                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                        VdsAgent.onItemClick(this, parent, view, position, id);
                                        // The highlight moves to the tapped row, and the tapped
                                        // item becomes the city returned on confirm.
                                        cityAdapter.setSelect(position);
                                        cityAdapter.notifyDataSetInvalidated();
                                        UsedCarChooseAreaActivity.this.pcityList = (DictionaryBean) listView.getItemAtPosition(position);
                                    }
                                });
                            } else ToastUtils.showToast(R.string.common_no_data);
                        } else ToastUtils.showToast(R.string.common_no_data);
                    } else ToastUtils.showToast(response.getInfo());
                } catch (Exception e) {
                    ToastUtils.showToast(R.string.common_server_error);
                } finally {
                    dismissDialog();
                }
            }

            @Override
            public void handleError(Throwable error) {
                ToastUtils.showToast(R.string.common_server_error);
                dismissDialog();
            }
        });
    }

    /**
     * Adapter for the city list. selectItem -1 means no row is highlighted until setSelect is
     * called.
     */
    class CityAdapter extends BaseAdapter {
        private Context context;
        private List<DictionaryBean> cityList;

        private CityAdapter(Context context, List<DictionaryBean> list) {
            this.context = context;
            this.cityList = list;
            inflater = LayoutInflater.from(this.context);
        }

        private LayoutInflater inflater;
        private int selectItem = -1;

        @Override
        public int getCount() {
            return cityList.size();
        }

        @Override
        public Object getItem(int i) {
            return cityList.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call and the passed view is not reused. Only the
            // selected row's text color is changed; all others keep the color from the layout.
            ListItem listItem = new ListItem();
            view = inflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) view.findViewById(R.id.listView_item);
            listItem.textView1.setText(cityList.get(i).getValue());
            if (i == selectItem) {
                view.setBackgroundColor(getResources().getColor(R.color.text_blue));
                listItem.textView1.setTextColor(Color.WHITE);
            } else view.setBackgroundColor(Color.WHITE);
            return view;
        }

        public void setSelect(int select) {
            selectItem = select;
        }


        public final class ListItem {
            public TextView textView1, textView2, textView3;
        }
    }

    /**
     * Adapter for the province list. It reads the activity's proList directly, and the activity
     * sets the highlighted row through setSelectItem.
     */
    class ListViewAdapter extends BaseAdapter {
        private Context context;
        private List<DictionaryBean> areaLists;

        private ListViewAdapter(Context context, List<DictionaryBean> lists) {
            this.context = context;
            this.areaLists = lists;
            inflater = LayoutInflater.from(this.context);
        }

        private LayoutInflater inflater;
        private int selectItem = -1;

        @Override
        public int getCount() {
            return areaLists.size();
        }

        @Override
        public Object getItem(int i) {
            return areaLists.get(i);
        }

        @Override
        public long getItemId(int i) {
            return i;
        }

        @SuppressLint("ViewHolder")
        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ListItem listItem = new ListItem();
            view = inflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) view.findViewById(R.id.listView_item);
            listItem.textView1.setText(areaLists.get(i).getValue());
            // With selectItem at -1, no index matches, so every row stays white until a province
            // is selected.
            if (i == selectItem) {
                view.setBackgroundColor(getResources().getColor(R.color.text_blue));
                listItem.textView1.setTextColor(Color.WHITE);
            } else view.setBackgroundColor(Color.WHITE);
            return view;
        }

        public int getSelectItem() {
            return selectItem;
        }

        public void setSelectItem(int select) {
            selectItem = select;
        }

        public final class ListItem {
            public TextView textView1, textView2, textView3;
        }
    }
}
