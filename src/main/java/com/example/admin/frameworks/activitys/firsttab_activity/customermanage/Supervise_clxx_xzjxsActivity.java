/*
 * Lets the user search for a dealer by name and return the chosen one to the calling screen. The
 * search button posts the typed name as JSON to a supplier query service, and the string callback
 * parses its SUPPLIERLIST into SupplierByName objects. Those objects travel in a Message to a
 * Handler, which builds the list adapter and wires the row clicks. Tapping a row hides the
 * keyboard, puts that supplier into the result Intent with code 4099 and closes the screen. The
 * views must be injected in onCreate before initView wires the button.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.SupplierByName;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Supervise_clxx_xzjxsActivity extends BaseActivity {

    /**
     * Replaced by a new list on each successful response and handed to the Handler as the message
     * object.
     */
    private ArrayList<SupplierByName> supplierByNames;
    /**
     * The row the user tapped; it is sent back under the extra key "supplierByName".
     */
    private SupplierByName psupplierByName;

    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;

    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;

    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;

    @InjectView(R.id.button_clxx_xzjxs)
    Button buttonClxxXzjxs;

    @InjectView(R.id.listView_clxx_xzjxs)
    ListView listViewClxxXzjxs;

    private EditText editTextJxs;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_clxx_xzjxs);
        // Injection has to follow setContentView so the annotated views resolve, and initView
        // relies on them being set.
        ButterKnife.inject(this);

        initView();
    }

    private void initView() {
        tvTitlebarTitle.setText("选择经销商");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);

        // This field is looked up by hand rather than injected, and the click listener and row
        // click both read it.
        editTextJxs = (EditText) findViewById(R.id.editText_jxs);
        buttonClxxXzjxs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String jxs = editTextJxs.getText().toString();
                // Only an exactly empty string is rejected; input of spaces alone still triggers a
                // request.
                if (jxs.equals("")) {
                    Toast.makeText(Supervise_clxx_xzjxsActivity.this, "请输入经销商", Toast.LENGTH_SHORT).show();
                } else {
                    initData(jxs);
                }
            }
        });
    }

    /**
     * Each call builds a fresh Message, Handler and callback, so results from one search are shown
     * through that search's own Handler.
     */
    private void initData(String jxs) {
        final Message message = Message.obtain();
        // The Handler is created inside the button's click, on the main thread, so handleMessage
        // runs there and may touch views.
        Handler mHandler = new Handler() {
            public void handleMessage(Message msg) {
                // The message's what is set to 1 only after a response whose flag is "1" has been
                // parsed, so no other case needs handling.
                if (msg.what == 1) {
                    ArrayList<SupplierByName> sdata = (ArrayList<SupplierByName>) msg.obj;
                    ListView listView = (ListView) findViewById(R.id.listView_clxx_xzjxs);
                    ListViewAdapter listViewAdapter = new ListViewAdapter(Supervise_clxx_xzjxsActivity.this, sdata);
                    listView.setAdapter(listViewAdapter);
                    Toast.makeText(Supervise_clxx_xzjxsActivity.this, "完成搜索", Toast.LENGTH_LONG).show();


                    listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                        @Override
                        public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                            // The keyboard is dismissed using the input field's window token
                            // before the screen finishes.
                            InputMethodManager imm = (InputMethodManager) getSystemService(
                                    INPUT_METHOD_SERVICE);
                            imm.hideSoftInputFromWindow(editTextJxs.getWindowToken(), 0);
                            // getItemAtPosition returns the adapter's getItem, that is the
                            // SupplierByName at index i of the displayed list.
                            psupplierByName = (SupplierByName) listView.getItemAtPosition(i);
                            Intent intent = new Intent();
                            intent.putExtra("supplierByName", psupplierByName);
                            // The caller tells this result apart by code 4099 and reads the
                            // supplier from the extra.
                            setResult(4099, intent);
                            finish();
                        }
                    });
                }
            }
        };

        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // A failure toast appears only when a network is available; with no network the
                // error is just printed.
                boolean isNetworkAvailable = NetAvaliale.isNetworkAvailable(Supervise_clxx_xzjxsActivity.this);
                if (isNetworkAvailable) {
                    Toast.makeText(Supervise_clxx_xzjxsActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject = new JSONObject(response);
                    String flag = jsonObject.getString("flag");
                    // Any flag other than "1" leaves the current list untouched and shows nothing.
                    if (flag.equals("1")) {

                        // A missing or wrongly typed key throws JSONException, which is caught
                        // below and only printed.
                        JSONObject jsonObject1 = (JSONObject) jsonObject.get("datas");
                        JSONArray jsonArray = jsonObject1.getJSONArray("SUPPLIERLIST");
                        supplierByNames = new ArrayList<SupplierByName>();
                        for (int i = 0; i < jsonArray.length(); i++) {
                            System.out.print(i);
                            SupplierByName mSupplierByName = new SupplierByName();
                            JSONObject obj;
                            obj = jsonArray.getJSONObject(i);

                            // Absent keys default to a single space, so the row text is never
                            // null; for example {"SUPPLIERS_NAME":"A"} yields ID " " and name "A".
                            if (obj.has("SUPPLIERS_ID")) {
                                mSupplierByName.setSUPPLIERS_ID(obj.getString("SUPPLIERS_ID"));
                            } else {
                                mSupplierByName.setSUPPLIERS_ID(" ");
                            }

                            if (obj.has("SUPPLIERS_NAME")) {
                                mSupplierByName.setSUPPLIERS_NAME(obj.getString("SUPPLIERS_NAME"));
                            } else {
                                mSupplierByName.setSUPPLIERS_NAME(" ");
                            }
                            supplierByNames.add(mSupplierByName);
                        }
                        message.what = 1;
                        message.obj = supplierByNames;
                        // Dispatching through the Handler moves the result from the network
                        // callback onto the Handler's thread.
                        mHandler.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        // The body becomes {"SUPPLIERS_NAME": jxs} through Gson, and the request header carries
        // the current employee's code.
        Map<String, String> params = new HashMap<>();
        params.put("SUPPLIERS_NAME", jxs);
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.1:8080/appservice/foundproject/querySupplierByName")
                .addHeader("EMPLOYEE_CODE", com.zensazo.helper.utils.Utils.getEmployee(Supervise_clxx_xzjxsActivity.this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(params))
                .build()
                .execute(callback);
    }

    /**
     * Adapts a list of suppliers to single-text rows showing each name.
     */
    class ListViewAdapter extends BaseAdapter{

        private LayoutInflater layoutInflater;
        private Context context;
        private ArrayList<SupplierByName> supplierByName;

        private ListViewAdapter(Context context, ArrayList<SupplierByName> supplierByName) {
            this.context = context;
            this.supplierByName = supplierByName;
            layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return supplierByName.size();
        }

        @Override
        public Object getItem(int i) {
            return supplierByName.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row ID is simply the position.
            return i;
        }

        @Override
        public View getView(int i, View view, ViewGroup viewGroup) {
            // A new row is inflated on every call instead of reusing the passed view, and its
            // ListItem is stored as the tag.
            ListItem listItem = new ListItem();
            view = layoutInflater.inflate(R.layout.activity_listview_item,null);
            listItem.textView1 = (TextView) view.findViewById(R.id.listView_item);
            listItem.textView1.setText(supplierByName.get(i).getSUPPLIERS_NAME());
            view.setTag(listItem);
            // With selectItem at its default of -1 no position matches, so every row is white
            // until setSelectItem names one to paint red.
            if (i == selectItem) {
                view.setBackgroundColor(Color.RED);
            }else {
                view.setBackgroundColor(Color.WHITE);
            }
            return view;
        }
        private int selectItem= -1;
        public void setSelectItem(int selectItem){
            this.selectItem=selectItem;
        }
        /**
         * Holds the row's text views; only textView1 is filled by getView.
         */
        public final class ListItem{
            public TextView textView1;
            public TextView textView2;
            public TextView textView3;
        }
    }
}
