/*
 * Shows the review-process history for one process ID that arrives in the launching Intent.
 * onCreate sets the layout, and initView wires the title bar and header and reads the ID. initData
 * then posts the ID as JSON, with the employee code as a header. On a success flag, the returned
 * memo records go to the inner adapter, which builds one row per record. A loading dialog covers
 * the request and is dismissed in both the error and the response callback.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.project;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.ShowbpmTask;
import com.example.admin.frameworks.utils.NetworkUtils;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.Call;

public class ProjectSelectLCActivity extends BaseActivity {

    TextView tv_titlebar_title;
    ImageView iv_titlebar_left;
    ListView listView_project_lc;
    ListViewAdapter listViewAdapter;
    TextView textView_project_lcbh;
    /**
     * Read from the Intent extra "JBPM_ID". It is shown in the header and sent as the request's
     * only body field, and it is null if the extra is absent.
     */
    private String jbpm_id;
    /**
     * Records from the latest successful response; the adapter is given this same list reference.
     */
    List<ShowbpmTask.DatasBean.JbpmMemoModelBean> jbpmMemoModelBean;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_select_lc);
        initView();
    }

    private void initView(){
        tv_titlebar_title = findViewById(R.id.tv_titlebar_title);
        iv_titlebar_left = findViewById(R.id.iv_titlebar_left);
        tv_titlebar_title.setText("评审流程");
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);

        listView_project_lc = findViewById(R.id.listView_project_lc);
        textView_project_lcbh = findViewById(R.id.textView_project_lcbh);
        // Read before initData runs, because the request body is built from this value.
        jbpm_id = getIntent().getStringExtra("JBPM_ID");
        textView_project_lcbh.setText(jbpm_id);
        initData();
    }

    private void initData(){

        // Closed again in both callbacks, so it disappears whether the request fails or returns.
        showLoadingProgressDialog(this);

        String url = "https://203.0.113.10:8080/appservice/bpmtask/showbpmTask";

        // Serialized by Gson into a body like {"JBPM_ID":"<id>"}.
        Map<String,String> parm = new HashMap();
        parm.put("JBPM_ID",jbpm_id);
        //创建一个OkHttpUtils请求
        OkHttpUtils
                .postJson()
                .url(url)
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(new Gson().toJson(parm))
                .build()
                .execute(new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dismissProgressDialog();
                        // Tells the two failure cases apart: with no network the toast says the
                        // network is not connected, and any other error is reported as a
                        // connection timeout.
                        if (!NetworkUtils.isNetAvailable(ProjectSelectLCActivity.this)) {
                            Toast.makeText(ProjectSelectLCActivity.this,"网络未连接",Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(ProjectSelectLCActivity.this,"连接超时",Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        ShowbpmTask showbpmTask = new Gson().fromJson(response, ShowbpmTask.class);
                        // Only flag 1 counts as success; any other flag sets no adapter and shows
                        // no message, so the list stays as it was.
                        if (showbpmTask.getFlag() == 1){
                            jbpmMemoModelBean = showbpmTask.getDatas().getJbpmMemoModel();
                            // An empty record list also sets no adapter, leaving the ListView
                            // blank.
                            if (jbpmMemoModelBean.size() != 0){
                                listViewAdapter = new ListViewAdapter(ProjectSelectLCActivity.this,jbpmMemoModelBean);
                                listView_project_lc.setAdapter(listViewAdapter);
                            }
                        }
                        dismissProgressDialog();
                    }
                });

    }

    /**
     * Reads straight from the list it is given: position n shows record n, and getItemId simply
     * returns the position.
     */
    class ListViewAdapter extends BaseAdapter
    {
        private Context context;                        //运行上下文
        private List<ShowbpmTask.DatasBean.JbpmMemoModelBean> jbpmMemoModelBean;               //流程记录列表
        private LayoutInflater layoutInflater;

        private ListViewAdapter(Context context, List<ShowbpmTask.DatasBean.JbpmMemoModelBean> list)
        {
            this.context = context;
            this.jbpmMemoModelBean = list;
            this.layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return jbpmMemoModelBean.size();
        }

        @Override
        public Object getItem(int position) {
            return jbpmMemoModelBean.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        /**
         * Holds the views of one row while getView fills them.
         */
        public final class ListItem
        {
            private TextView textView;
            private TextView textView2;
            private TextView textView3;
            private TextView textView4;
            private LinearLayout ll_attachmentLayout;
        } // 宣告控制项变量

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            // A new row is inflated on every call and convertView is not reused, so a visibility
            // change made for one record never carries over to another.
            ListItem listItem = new ListItem();

            View rootView = layoutInflater.inflate(R.layout.activity_project_select_lc_item, null);

            // 取得控制项元件
            listItem.textView = rootView.findViewById(R.id.textView_project_lc_1);
            listItem.textView2 = rootView.findViewById(R.id.textView_project_lc_2);
            listItem.textView3 = rootView.findViewById(R.id.textView_project_lc_3);
            listItem.textView4 = rootView.findViewById(R.id.textView_project_lc_4);
            listItem.ll_attachmentLayout = rootView.findViewById(R.id.ll_attachmentLayout);
            // The attachment area is hidden for every record in this list.
            listItem.ll_attachmentLayout.setVisibility(View.GONE);
            // 设置流程记录内容
            listItem.textView .setText(jbpmMemoModelBean.get(position).getOP_TIME());
            listItem.textView2 .setText(jbpmMemoModelBean.get(position).getTASK_NAME());
            // Builds the operator line from three fields; for example, code C01, name N and type T
            // give "【C01】N：T".
            listItem.textView4 .setText("【"+jbpmMemoModelBean.get(position).getOP_CODE()+"】"+jbpmMemoModelBean.get(position).getOP_NAME()+"："+jbpmMemoModelBean.get(position).getOP_TYPE());
            // A non-empty MEMO is rendered as HTML and wrapped in parentheses. A null or empty
            // memo hides the third text view, so no empty "(  )" is shown.
            if (jbpmMemoModelBean.get(position).getMEMO() != null && !"".equals(jbpmMemoModelBean.get(position).getMEMO())){
                listItem.textView3 .setText("( "+Html.fromHtml(jbpmMemoModelBean.get(position).getMEMO())+" )");
            }else {
                listItem.textView3 .setVisibility(View.GONE);
            }


            // 返回item视图
            return rootView;
        }
    }
}
