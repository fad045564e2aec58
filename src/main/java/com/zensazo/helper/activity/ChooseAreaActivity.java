/*
 * Lets the user pick a province and then one of its cities from two side-by-side lists, and
 * returns both choices. The province list is fetched when the screen opens. Tapping a province
 * clears any city choice and fetches that province's cities. Tapping a city records it, and the
 * title-bar confirm button returns both DictionaryBean choices under result code 4096. Both
 * requests send the same login headers and expect the same JSON reply: success "1" with a data
 * array of regions, "9" for a hint dialog and "10" for a forced update. Each adapter is given the
 * activity's list object itself, so results are written into that list in place and the adapter is
 * then notified.
 */
package com.zensazo.helper.activity;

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
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.DictionaryBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.utils.StringUtils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ChooseAreaActivity extends BaseActivity{
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.listView_qy)
    ListView listviewQy;
    @InjectView(R.id.listView_city)
    ListView listviewCity;
    /**
     * The same object is held by listViewAdapter, so it must be cleared and refilled, never
     * reassigned, or the list on screen would stop updating.
     */
    private List<DictionaryBean> prvList = new ArrayList<>();
    /**
     * The same object is held by cityAdapter, so it is also only cleared and refilled in place.
     */
    private List<DictionaryBean> cityList = new ArrayList<>();
    private EmployeeBean employeeBean;
    /**
     * These hold the chosen province and city; null means nothing is chosen yet, which the confirm
     * button checks.
     */
    private DictionaryBean pareaList, pcityList;
    private CityAdapter cityAdapter;
    private ListViewAdapter listViewAdapter;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_city);
        // Fills the fields marked @InjectView, which initView uses right away.
        ButterKnife.inject(this);
        initView();
    }

    private void initView() {
        // Must come before getProvinceList, which reads the token and employee code from this
        // bean.
        employeeBean = Utils.getEmployee(this);
        tvTitlebarTitle.setText("选择区域");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        getProvinceList();

        //完成
        tvTitlebarRight.setText("确定");
        tvTitlebarRight.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                // Both levels must be chosen before anything is returned. The city choice is
                // cleared whenever a new province is tapped, so a city from the old province is
                // never returned.
                if (pareaList == null) {
                    ToastUtils.showSingleToast("请选择省份");
                    return;
                }

                if (pcityList == null) {
                    ToastUtils.showSingleToast("请选择市");
                    return;
                }

                Intent intent = new Intent();
                // Both beans go into the intent as extras, so DictionaryBean must be Parcelable or
                // Serializable for these putExtra calls to compile.
                intent.putExtra("pareaList", pareaList);
                intent.putExtra("pcityList", pcityList);
                setResult(4096, intent);
                finish();
            }
        });

        listViewAdapter = new ListViewAdapter(this, prvList);
        listviewQy.setAdapter(listViewAdapter);
        listviewQy.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // getItemAtPosition goes through ListViewAdapter.getItem, so this is the bean
                // stored in prvList at that position.
                pareaList = (DictionaryBean) listviewQy.getItemAtPosition(position);
                // The old city choice and city list are cleared first, so the right-hand list is
                // empty while the new cities load and the confirm button rejects the old city.
                pcityList = null;
                cityList.clear();
                cityAdapter.setSelect(-1);
                cityAdapter.notifyDataSetChanged();
                String id1 = pareaList.getId();
                // Marks the tapped row; the refresh makes getView draw it in the highlight colour.
                listViewAdapter.setSelectItem(position);
                listViewAdapter.notifyDataSetInvalidated();
                /**
                 * 列表数据
                 */
                initData(id1);
            }
        });

        cityAdapter = new CityAdapter(this, cityList);
        listviewCity.setAdapter(cityAdapter);
        listviewCity.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            @Instrumented
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                VdsAgent.onItemClick(this, parent, view, position, id);
                // The row is highlighted first, then the bean is read back through
                // CityAdapter.getItem from cityList.
                cityAdapter.setSelect(position);
                cityAdapter.notifyDataSetInvalidated();
                pcityList = (DictionaryBean) listviewCity.getItemAtPosition(position);
            }
        });
    }

    private void getProvinceList() {
        // The loading dialog is closed on every way out: in onError and in the finally block of
        // onResponse.
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    // getString throws JSONException when "success" or "info" is missing, so a
                    // reply without either one ends in the catch block below.
                    String success = jobj.getString("success");
                    final String info = jobj.getString("info");
                    switch (success) {
                        case "1":
                            // A success reply without "data" leaves the province list as it was.
                            if(jobj.has("data")){
                                List<DictionaryBean> tempList = new ArrayList<>();
                                final JSONArray data = jobj.getJSONArray("data");
                                for (int i = 0; i < data.length(); i++) {
                                    DictionaryBean result = new DictionaryBean();
                                    JSONObject projectListData = data.getJSONObject(i);
                                    // A missing field becomes the empty string instead of failing.
                                    // For example, {"id":"11","rgnNm":"A"} gives id "11", value
                                    // "A" and key "".
                                    if (projectListData.has("id")) {
                                        result.setId(projectListData.getString("id"));
                                    } else {
                                        result.setId("");
                                    }
                                    if (projectListData.has("rgnNm")) {
                                        result.setValue(projectListData.getString("rgnNm"));
                                    } else {
                                        result.setValue("");
                                    }
                                    if (projectListData.has("rgnCd")) {
                                        result.setKey(projectListData.getString("rgnCd"));
                                    } else {
                                        result.setKey("");
                                    }
                                    tempList.add(result);
                                }
                                // Replacing the contents in place keeps the adapter's reference
                                // valid, as the field comments require; the whole list is swapped
                                // at once after parsing.
                                if(prvList!=null){
                                    prvList.clear();
                                }
                                prvList.addAll(tempList);
                                listViewAdapter.notifyDataSetChanged();
                            }

                            break;
                        case "9":
                            // Code "9" shows the server's info text in a dialog, and code "10"
                            // hands the whole reply to the forced-update flow.
                            Utils.showDialogHint(mActivity, info);
                            break;
                        case "10":
                            Utils.forceUpdate(mActivity, response);
                            break;
                        default:
                            // Any other code shows the server's info text, or the fallback text
                            // when info is empty.
                            String temp = (StringUtils.isEmpty(info)) ? "请求失败" : info;
                            ToastUtils.showSingleToast(temp);
                            break;
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(e.toString());
                }finally {
                    dismissProgressDialog();
                }
            }
        };
        // These come from the bean loaded in initView, so employeeBean must already be set when
        // this runs.
        String TOKEN = employeeBean.getTOKEN();
        String EMPLOYEE_CODE = employeeBean.getEMPLOYEE_CODE();

        // A GET request with the token, version code and employee code as headers, and 30-second
        // connect, read and write timeouts.
        OkHttpUtils.get().url(ConfigNew.GETPROVINCELIST).addHeader("TOKEN", TOKEN).addHeader
                ("VER_ID", Util.getVersioncode(getBaseContext())).addHeader("EMPLOYEE_CODE",
                EMPLOYEE_CODE).build().connTimeOut(30000).readTimeOut(30000).writeTimeOut(30000)
                .execute(callback);
    }

    /**
     * 初始化listview中所有数据
     */
    private void initData(String prvid) {
        // Fetches the cities of one province, using the same reply format and field defaults as
        // getProvinceList, and writes them into cityList in place.
        showLoadingProgressDialog(this);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showSingleToast(R.string.common_server_error);
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jobj = new JSONObject(response);
                    String success = jobj.getString("success");
                    // Here a missing "info" also ends in the catch block, which shows the generic
                    // server-error text.
                    String info = jobj.getString("info");
                    switch (success) {
                        case "1":
                            if (jobj.has("data")) {
                                List<DictionaryBean> tempList = new ArrayList<>();
                                final JSONArray data = jobj.getJSONArray("data");
                                for (int j = 0; j < data.length(); j++) {
                                    DictionaryBean result = new DictionaryBean();
                                    JSONObject projectListData = data.getJSONObject(j);
                                    if (projectListData.has("id")) {
                                        result.setId(projectListData.getString("id"));
                                    } else {
                                        result.setId("");
                                    }
                                    if (projectListData.has("rgnNm")) {
                                        result.setValue(projectListData.getString("rgnNm"));
                                    } else {
                                        result.setValue("");
                                    }
                                    if (projectListData.has("rgnCd")) {
                                        result.setKey(projectListData.getString("rgnCd"));
                                    } else {
                                        result.setKey("");
                                    }
                                    tempList.add(result);
                                }

                                // The list is replaced in place so cityAdapter keeps seeing the
                                // same object; the selection is then reset to -1 so no new row
                                // starts highlighted.
                                if(cityList!=null){
                                    cityList.clear();
                                }
                                cityList.addAll(tempList);
                                cityAdapter.notifyDataSetChanged();
                                cityAdapter.setSelect(-1);
                            }
                            break;
                        case "9":
                            Utils.showDialogHint(ChooseAreaActivity.this, info);
                            break;
                        case "10":
                            Utils.forceUpdate(ChooseAreaActivity.this, response);
                            break;
                        // Unlike the province request, any other code shows no message here.
                        default:
                            break;
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    ToastUtils.showSingleToast(R.string.common_server_error);
                }finally {
                    dismissDialog();
                }
            }

        };
        String TOKEN = employeeBean.getTOKEN();
        String EMPLOYEE_CODE = employeeBean.getEMPLOYEE_CODE();
        // Same headers and timeouts as the province request, plus the chosen province's id as the
        // prId query parameter.
        OkHttpUtils.get().url(ConfigNew.GETCITYLIST).addHeader("TOKEN", TOKEN).addHeader
                ("VER_ID", Util.getVersioncode(getBaseContext())).addHeader("EMPLOYEE_CODE",
                EMPLOYEE_CODE).addParams("prId", prvid).build().connTimeOut(30000).readTimeOut
                (30000).writeTimeOut(30000).execute(callback);
    }

    /**
     * City adapter
     */
    class CityAdapter extends BaseAdapter {

        /**
         * Only textView1 is assigned, in getView.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }

        private Context context;
        private List<DictionaryBean> cityList;
        private LayoutInflater layoutInflater;
        /**
         * The position of the highlighted city row; -1 means none, which never equals a real
         * position.
         */
        private int selectItem = -1;

        private CityAdapter(Context context, List<DictionaryBean> cityList) {
            this.context = context;
            this.cityList = cityList;
            this.layoutInflater = LayoutInflater.from(this.context);
        }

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
            // The row's position doubles as its id.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ListItem listItem = new ListItem();
            view = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) view.findViewById(R.id.listView_item);
            listItem.textView1.setText(cityList.get(i).getValue());

            // The chosen row gets the dark-blue background and white text. Since each row is
            // freshly inflated, other rows only need their background set, and their text keeps
            // the layout's colour.
            if (i == selectItem) {
                view.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
                listItem.textView1.setTextColor(Color.WHITE);

            } else {
                view.setBackgroundColor(Color.WHITE);
            }
            return view;
        }

        /**
         * The caller must notify the adapter afterwards for the highlight to change on screen.
         */
        public void setSelect(int item) {
            this.selectItem = item;
        }
    }

    /**
     * ListView adapter
     */
    class ListViewAdapter extends BaseAdapter {

        /**
         * Only textView1 is assigned, in getView.
         */
        public final class ListItem {
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }

        private Context context;
        /**
         * This is the activity's prvList object, so the refill done in getProvinceList shows up
         * here.
         */
        private List<DictionaryBean> areaLists;
        private LayoutInflater layoutInflater;
        /**
         * The position of the highlighted province row; -1 until the user taps one.
         */
        private int selectItem = -1;

        private ListViewAdapter(Context context, List<DictionaryBean> areaLists) {
            this.context = context;
            this.areaLists = areaLists;
            this.layoutInflater = LayoutInflater.from(this.context);
        }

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

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            ListItem listItem = new ListItem();
            view = layoutInflater.inflate(R.layout.activity_listview_item, null);
            listItem.textView1 = (TextView) view.findViewById(R.id.listView_item);
            listItem.textView1.setText(areaLists.get(i).getValue());

            if (i == selectItem) {
                view.setBackgroundColor(getResources().getColor(R.color.text_dark_blue));
                listItem.textView1.setTextColor(Color.WHITE);

            } else {
                view.setBackgroundColor(Color.WHITE);
            }
            return view;
        }

        /**
         * The province tap handler calls this and then notifyDataSetInvalidated so the rows are
         * redrawn with the new highlight.
         */
        public void setSelectItem(int selectItem) {
            this.selectItem = selectItem;
        }
    }

}
