/*
 * Lists customer records in a ListView and, in one mode, lets the user send a record to the server
 * and then open a car selection screen. getView fills a recycled row with the customer's name,
 * manager, creation time, and a type and level label looked up in two code tables, plus a tag
 * image driven by REM_PAY_COUNT and the isiscomplete mode. When isiscomplete is 2, each row shows
 * a button that calls initData. initData shows a shared progress dialog, posts a JSON request, and
 * hands the parsed outcome to a Handler that shows a toast or starts ChooseCarActivity, dismissing
 * the dialog in every case.
 */
package com.example.admin.frameworks.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.activitys.firsttab_activity.quickentry.ChooseCarActivity;
import com.example.admin.frameworks.bean.CustomerList;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

public class CustomerListViewAdapter extends BaseAdapter {


    Context mcontext;
    /**
     * The row data; getCount and getItem read this list directly, so it must be non-null and hold
     * one entry per row.
     */
    List<CustomerList.DatasEntity.CrbecrlistEntity> lists = new ArrayList<>();
    /**
     * Code table whose CODE values are matched against each record's CR_CUST_LEVEL to find the
     * level label (FLAG).
     */
    List<CustomerList.DatasEntity.CustLevelEntity> levelEntityList = new ArrayList<>();
    /**
     * Code table whose CODE values are matched against each record's CR_BECR_TYPE to find the type
     * label (FLAG).
     */
    List<CustomerList.DatasEntity.CustTypeEntity> typeEntityList = new ArrayList<>();




    /**
     * Leaves isiscomplete at 0, so overdue rows get tag_yuqi and the choose-car button branch in
     * getView never runs.
     */
    public CustomerListViewAdapter(Context mcontext, List<CustomerList.DatasEntity.CrbecrlistEntity> lists, List<CustomerList.DatasEntity.CustTypeEntity> typeEntityList, List<CustomerList.DatasEntity.CustLevelEntity> levelEntityList) {
        this.mcontext = mcontext;
        this.lists = lists;
        this.typeEntityList = typeEntityList;
        this.levelEntityList = levelEntityList;
    }
    /**
     * Display mode. Any value above 0 switches overdue rows to tag_yuqi2, and exactly 2 also shows
     * the choose-car button.
     */
    int isiscomplete;
    public CustomerListViewAdapter(Context mcontext, List<CustomerList.DatasEntity.CrbecrlistEntity> lists, List<CustomerList.DatasEntity.CustTypeEntity> typeEntityList, List<CustomerList.DatasEntity.CustLevelEntity> levelEntityList, int isiscomplete) {
        this.mcontext = mcontext;
        this.lists = lists;
        this.typeEntityList = typeEntityList;
        this.levelEntityList = levelEntityList;
        this.isiscomplete=isiscomplete;
    }

    @Override
    public int getCount() {
        return lists.size();
    }

    @Override
    public Object getItem(int i) {
        return lists.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position itself serves as the id, so ids are only stable while the list order is
        // unchanged.
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        Viewholder holder = null;
        // A new row is inflated only when no recycled view is given; the holder is stored as the
        // tag so recycled rows skip the findViewById lookups.
        if (view == null) {
            holder = new Viewholder();
            view = LayoutInflater.from(mcontext).inflate(R.layout.kehu_listview_layout, null);
            holder.kehu = (TextView) view.findViewById(R.id.kehu_list_name);
            holder.kehum = (TextView) view.findViewById(R.id.kehu_list_manager);
            holder.kehukind = (TextView) view.findViewById(R.id.kehu_list_kind);
            holder.kehulevel = (TextView) view.findViewById(R.id.kehu_list_level);
            holder.kehutime = (TextView) view.findViewById(R.id.kehu_list_time);
            holder.kehutag = (ImageView) view.findViewById(R.id.kehu_tag);
            holder.imageView6 = (ImageView) view.findViewById(R.id.imageView6);
            holder.kehu_list_btn_choosecar = (Button) view.findViewById(R.id.kehu_list_btn_choosecar);
            view.setTag(holder);
        } else {
            holder = (Viewholder) view.getTag();
        }
        // Scans the whole type table without breaking, so if several CODE values match, the last
        // match's FLAG is the one shown.
        for (int j = 0; j < typeEntityList.size(); j++) {
            if (lists.get(i).getCR_BECR_TYPE().equals(typeEntityList.get(j).getCODE())) {
                holder.kehukind.setText(typeEntityList.get(j).getFLAG());
            }
        }
        // A null level is checked first because calling equals on it would throw; the label is
        // cleared instead.
        if (lists.get(i).getCR_CUST_LEVEL() != null) {
            for (int j = 0; j < levelEntityList.size(); j++) {
                if (lists.get(i).getCR_CUST_LEVEL().equals(levelEntityList.get(j).getCODE())) {
                    holder.kehulevel.setText(levelEntityList.get(j).getFLAG());
                }
            }
        } else {
            holder.kehulevel.setText("");
        }
        // Worked example: with REM_PAY_COUNT 3 and isiscomplete 2 the row gets tag_yuqi2, and with
        // isiscomplete 0 it gets tag_yuqi. A count of 0 or less sets the transparent drawable,
        // which clears any tag left on a recycled row.
        if (lists.get(i).getREM_PAY_COUNT() > 0) {
            if (isiscomplete > 0){
                holder.kehutag.setImageResource(R.drawable.tag_yuqi2);
            }else {
                holder.kehutag.setImageResource(R.drawable.tag_yuqi);
            }

        } else {
            holder.kehutag.setImageResource(R.drawable.selector_color_transparent);
        }
        holder.kehu.setText(lists.get(i).getCR_BECR_NAME());
        holder.kehum.setText(String.format("客户经理：%s", lists.get(i).getCLERK_NAME()));
        holder.kehutime.setText(String.format("创建时间：%s", lists.get(i).getCR_CREATE_DATE()));
        // Only mode 2 swaps the ImageView for the button; the listener is set again on every bind
        // so it captures the current position i.
        if (isiscomplete == 2) {
            holder.imageView6.setVisibility(View.INVISIBLE);
            holder.kehu_list_btn_choosecar.setVisibility(View.VISIBLE);
            holder.kehu_list_btn_choosecar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Passes the record's EMPLOYEE_ID as the BECR_ID argument, along with the
                    // record's name.
                    initData(mcontext,lists.get(i).getEMPLOYEE_ID(),lists.get(i).getCR_BECR_NAME());
                }
            });
        }
        return view;
    }


    /**
     * Caches the row's child views so getView can rebind a recycled row without searching the view
     * tree again.
     */
    class Viewholder {
        TextView kehu;
        TextView kehum;
        TextView kehukind;
        TextView kehulevel;
        TextView kehutime;
        ImageView kehutag;
        ImageView imageView6;
        Button kehu_list_btn_choosecar;
    }

    /**
     * Each call creates a new Message and a new Handler. The Handler is stored in mHandle, and the
     * callback reads mHandle when the response arrives.
     */
    private void initData(final Context context, final String BECR_ID, final String BECR_NAME) {
        try {
            // The dialog is created once and reused by later clicks. Failures while showing it are
            // only logged, so the request is still sent.
            if (progress_dialog == null) {
                progress_dialog = new CustomProgressDialog(context, "正在加载...", R.drawable.frame);

            }
            progress_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }

        // A single Message is obtained per request and filled in by onResponse before it is sent.
        final Message message = Message.obtain();
        // The no-argument Handler binds to the calling thread's looper. Because initData runs from
        // a click, UI work in handleMessage happens on that thread.
        mHandle=new Handler(){
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        String object = (String) msg.obj;
                        Toast toast = Toast.makeText(context, object,
                                Toast.LENGTH_SHORT);
                        toast.show();
                        try {
                            if (progress_dialog != null)
                                progress_dialog.dismiss();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // The datas object placed in msg.obj is not read here; only the row's name and
                    // id are forwarded as extras.
                    case 1:
                        Intent intent=new Intent(context, ChooseCarActivity.class);
                        intent.putExtra("BECR_NAME", BECR_NAME);
                        intent.putExtra("BECR_ID", BECR_ID);
                        context.startActivity(intent);
                        try {
                            if (progress_dialog != null)
                                progress_dialog.dismiss();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    case 2:
                        // 正常获取数据
                        String data = (String) msg.obj;
                        Toast toast2 = Toast.makeText(context, data,
                                Toast.LENGTH_SHORT);
                        toast2.show();
                        try {
                            if (progress_dialog != null)
                                progress_dialog.dismiss();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    // Used when the response is not valid JSON or lacks the expected keys.
                    case -1:
                        Toast toast3 = Toast.makeText(context, "数据异常",
                                Toast.LENGTH_SHORT);
                        toast3.show();
                        try {
                            if (progress_dialog != null)
                                progress_dialog.dismiss();
                        } catch (final Exception e) {
                            e.printStackTrace();
                        }
                        break;
                }
            }
        };
        // 回调
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The failure toast is shown only when a network is available; with no network the
                // dialog is just dismissed.
                if (NetAvaliale.isNetworkAvailable(context)) {
                    Toast toast = Toast.makeText(context, "请求失败",
                            Toast.LENGTH_SHORT);
                    toast.show();
                }
                try {
                    if (progress_dialog != null)
                        progress_dialog.dismiss();
                } catch (final Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {

                try {
                    JSONObject jsonObject =new JSONObject(response);
                    String flag =jsonObject.getString("flag");
                    // flag "1" means success. Data containing AreaList leads to the car screen
                    // (what 1), any other success shows its data text (what 2), and any other flag
                    // shows the server's msg (what 0).
                    if (flag.equals("1")) {
                        //  查询没有错误
                        JSONObject jsondata = (JSONObject)jsonObject.get("datas");
                        if (jsondata.has("AreaList")) {
                            message.what = 1;
                            message.obj = jsondata;
                            mHandle.sendMessage(message);
                        } else {
                            String data = jsondata.getString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandle.sendMessage(message);
                        }
                    } else {
                        // 接口执行代码过程有异常/或者没有通过数据
                        message.what = 0;
                        message.obj = jsonObject.getString("msg");
                        mHandle.sendMessage(message);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // 异常
                    message.what = -1;
                    mHandle.sendMessage(message);
                }
            }

        };
        // The logged-in employee is read from the local database on every call; its id fills both
        // CLERK_ID and EMPLOYEE_ID, and its code goes into the EMPLOYEE_CODE header.
        dao = new DBDao(context);
        employeeBean = dao.select();
        Map<String, String> map = new HashMap<>();
        map.put("BECR_ID", BECR_ID);
        map.put("CLERK_ID", String.valueOf(employeeBean.getEMPLOYEE_ID()));
        map.put("CLERK_NAME", String.valueOf(employeeBean.getEMPLOYEE_NAME()));
        map.put("EMPLOYEE_ID", String.valueOf(employeeBean.getEMPLOYEE_ID()));
        // The map is serialized with Gson and posted as a JSON body; the result arrives in the
        // callback defined above.
        OkHttpUtils
                .postJson()
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .url("https://203.0.113.74:8080/appservice/foundproject/addProject")
                .content(new Gson().toJson(map))
                .build()
                .execute(callback);

    }

    /**
     * Recreated by each initData call rather than once per adapter.
     */
    private DBDao dao;
    private EmployeeBean employeeBean;
    /**
     * Shared between initData and the callback; each new request replaces it.
     */
    private Handler mHandle;
    /**
     * Created lazily on the first click and reused for the adapter's lifetime.
     */
    private CustomProgressDialog progress_dialog;
}
