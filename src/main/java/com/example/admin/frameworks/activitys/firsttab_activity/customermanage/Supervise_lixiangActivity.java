/*
 * Shows a list of projects for the id passed in the launching intent, and lets the user add, edit,
 * quote, re-initiate or discard each one. Each time the screen resumes, initData posts the ids to
 * the projectManager endpoint and parses PROJECT_LIST into the shared projectManagers list. It
 * then sends that list through mHandle, which builds a new ListViewAdapter and shows it. Each
 * row's buttons open other screens or call getProjectScheme, whose parsed SUPPLIERS_NAME and
 * schemeLists go back through handler2. After a successful discard the list is cleared and
 * initData runs again.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.ProjectManager;
import com.example.admin.frameworks.bean.SchemeList;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 立项管理
 */

public class Supervise_lixiangActivity extends BaseActivity {

    /**
     * Bound by ButterKnife.inject in onCreate, so these views are null until setContentView and
     * inject have both run.
     */
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;


    /**
     * Shared list of parsed projects. The request callback appends to it, mHandle swaps in the
     * list it carries, and onResume and a successful discard empty it before a reload, because
     * parsing appends rather than replaces.
     */
    private ArrayList<ProjectManager> projectManagers = new ArrayList<>();


    /**
     * mHandle receives the list-load result (1 = list, -1 = failure). handler2 receives the
     * quote-scheme result (1 = list, 0 = bad flag, -1 = parse error) and is rebuilt on each quote
     * click.
     */
    private Handler mHandle, handler2;
    /**
     * Filled by the getProjectScheme callback and read by handler2 when a quote result arrives.
     */
    private ArrayList<SchemeList> schemeLists;

    /**
     * BECR_ID and BECR_NAME come from the launching intent and are passed on to the add and edit
     * screens. SUPPLIERS_NAME is set from the quote-scheme response.
     */
    private String BECR_ID,SUPPLIERS_NAME,BECR_NAME;


    private ListView listView;
    private ListViewAdapter listViewAdapter;
    CustomerApplication application;

    /**
     * Handler for the right-hand title action labelled 新增 (add). FaskClickUtil.isFastClick drops
     * rapid repeat taps so the add screen is not opened twice. Otherwise it forwards BECR_ID and
     * BECR_NAME with request code 0x1008.
     */
    @OnClick(R.id.tv_titlebar_right)
    void setIvTitlebarRight() {
        if (FaskClickUtil.isFastClick()) {
            return;
        }
        final Intent intent = new Intent(this, Supervise_lixiang_AddActivity.class);
        intent.putExtra("BECR_ID",BECR_ID);
        intent.putExtra("BECR_NAME",BECR_NAME);
        startActivityForResult(intent, 0x1008);
    }


    /**
     * Only inflates and injects views. Loading happens in onResume, so the list is fetched again
     * whenever the screen comes back to the foreground, for example after the add or edit screen
     * closes.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_supervise_lixiang);
        ButterKnife.inject(this);

    }

    @Override
    protected void onResume() {
        super.onResume();
        // A fresh list is needed before each reload because the parser appends to this field.
        // Reusing the old list would duplicate every row on every resume.
        projectManagers = new ArrayList<>();
        initView();

    }

    /**
     * Sets the title bar, reads the intent extras, shows the progress dialog, starts the load, and
     * creates the handler that will consume its result. It runs on every onResume.
     */
    private void initView() {
        tvTitlebarTitle.setText("立项管理");
        tvTitlebarRight.setText("新增");
        tvTitlebarRight.setTextColor(0xffffffff);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);

        // Read again on each resume. If an extra is absent the value is null, and it is then
        // serialized into the request body as null.
        BECR_ID=getIntent().getStringExtra("BECR_ID");
        BECR_NAME=getIntent().getStringExtra("BECR_NAME");
        listView = (ListView) findViewById(R.id.listView_lxgl);

        // The dialog is dismissed by mHandle in both the success and the failure case.
        showLoadingProgressDialog(this);
        initData();

        // Created with no Looper argument, so it binds to the thread running initView (the main
        // thread here), and handleMessage can touch views. The field is replaced on each resume,
        // and the request callback reads it only when it fires.
        mHandle = new Handler() {
            public void handleMessage(Message message) {
                switch (message.what) {
                    // One code covers network errors, a flag other than "1", and malformed JSON.
                    // All three show the same network-error toast.
                    case -1:
                        Toast.makeText(Supervise_lixiangActivity.this, "网络错误!", Toast.LENGTH_SHORT).show();
                        dismissProgressDialog();
                        break;
                    case 1:
                        projectManagers = (ArrayList<ProjectManager>) message.obj;
                        // A new adapter is built for every successful load, wrapping the list
                        // carried in the message. That list is the same object now held in
                        // projectManagers.
                        listViewAdapter = new ListViewAdapter(Supervise_lixiangActivity.this, projectManagers);
                        listView.setAdapter(listViewAdapter);
                        listViewAdapter.notifyDataSetChanged();
                        listViewAdapter.notifyDataSetInvalidated();
                        // An empty PROJECT_LIST still installs an empty adapter. It then shows the
                        // 暂无数据 (no data) toast before closing the dialog.
                        if (projectManagers.size() == 0) {
                            Toast.makeText(getApplicationContext(), "暂无数据", Toast.LENGTH_SHORT).show();
                        }
                        dismissProgressDialog();

                        break;


                }
            }

            ;
        };


    }


    /**
     * 获取立项管理中的项目
     */
    private void initData() {
        // One Message per load. Each outcome path (onError, bad flag, success, JSONException) sets
        // what and sends it once.
        final Message message = Message.obtain();

        // The thread only builds the callback and hands the request to OkHttpUtils. The result
        // comes back through stringCallback, not on this thread's return.
        new Thread() {
            @Override
            public void run() {
                StringCallback stringCallback = new StringCallback() {


                    /**
                     * 访问接口，无反应
                     * @param call
                     * @param e
                     */
                    @Override
                    public void onError(Call call, Exception e) {
                        // Any transport failure is reported to mHandle as -1.
                        e.printStackTrace();
                        message.what = -1;

                        mHandle.sendMessage(message);
                    }

                    @Override
                    public void onResponse(String response) {

                        try {
                            // The response must be a JSON object with a string flag. If flag is
                            // missing, or datas or PROJECT_LIST is missing or of the wrong type, a
                            // JSONException is thrown and the catch sends -1.
                            JSONObject jsonObject = new JSONObject(response);
                            JSONArray jsonArray1 = null;


                            // Only flag "1" counts as success. The projects are read from
                            // datas.PROJECT_LIST.
                            if (jsonObject.getString("flag").equals("1")) {

                                JSONObject object = (JSONObject) jsonObject.get("datas");
                                jsonArray1 = object.getJSONArray("PROJECT_LIST");
                                Map<String, Object> map = new HashMap<>();
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    System.out.print(i);
                                    ProjectManager projectManager = new ProjectManager();
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    // Absent text fields default to a single space, but
                                    // LEASE_CODE, SCHEME_ID and JBPM_ID default to "" because the
                                    // adapter tests them against "". For example, an item with no
                                    // LEASE_CODE gets "", so its edit and quote buttons are shown.
                                    if (jsonObject1.has("PROJECT_ID")) {
                                        projectManager.setPROJECT_ID(jsonObject1.getString("PROJECT_ID"));
                                    } else {
                                        projectManager.setPROJECT_ID(" ");
                                    }

                                    if (jsonObject1.has("PROJECT_NAME")) {
                                        projectManager.setPROJECT_NAME(jsonObject1.getString("PROJECT_NAME"));
                                    } else {
                                        projectManager.setPROJECT_NAME(" ");
                                    }
                                    if (jsonObject1.has("PROJECT_TRADE")) {
                                        projectManager.setPROJECT_TRADE(jsonObject1.getString("PROJECT_TRADE"));
                                    } else {
                                        projectManager.setPROJECT_TRADE(" ");
                                    }
                                    if (jsonObject1.has("STATUS")) {
                                        projectManager.setSTATUS(jsonObject1.getString("STATUS"));
                                    } else {
                                        projectManager.setSTATUS(" ");
                                    }
                                    if (jsonObject1.has("PROJECT_TOTAL")) {
                                        projectManager.setPROJECT_TOTAL(jsonObject1.getString("PROJECT_TOTAL"));
                                    } else {
                                        projectManager.setPROJECT_TOTAL(" ");
                                    }
                                    if (jsonObject1.has("PLATFORM")) {
                                        projectManager.setPLATFORM(jsonObject1.getString("PLATFORM"));
                                    } else {
                                        projectManager.setPLATFORM(" ");
                                    }
                                    if (jsonObject1.has("LEASE_CODE")) {
                                        projectManager.setLEASE_CODE(jsonObject1.getString("LEASE_CODE"));
                                    } else {
                                        projectManager.setLEASE_CODE("");
                                    }
                                    if (jsonObject1.has("SCHEME_ID")) {
                                        projectManager.setSCHEME_ID(jsonObject1.getString("SCHEME_ID"));
                                    } else {
                                        projectManager.setSCHEME_ID("");
                                    }
                                    if (jsonObject1.has("JBPM_ID")) {
                                        projectManager.setJBPM_ID(jsonObject1.getString("JBPM_ID"));
                                    } else {
                                        projectManager.setJBPM_ID("");
                                    }
                                    // Appends to the activity field, so the list must already be
                                    // empty when the load starts. onResume and the discard path
                                    // both ensure that.
                                    projectManagers.add(projectManager);
                                }
                                map.put("projectManagers", projectManagers);

                                message.what = 1;
                                // The message carries the field itself, so mHandle's assignment in
                                // case 1 leaves projectManagers pointing at the same list.
                                message.obj = projectManagers;
                                mHandle.sendMessage(message);


                            } else {
                                // A non-success flag is reported the same way as a network error.
                                message.what = -1;
                                mHandle.sendMessage(message);
                            }

                        } catch (JSONException e) {
                            e.printStackTrace();
                            message.what = -1;
                            mHandle.sendMessage(message);
                        }
                    }
                };
                // Caches the application in the field. The quote click later reuses the field for
                // the customer id.
                application = (CustomerApplication) getApplication();
                // The body sent is {"BECR_ID":…, "EMPLOYEE_ID":…} via Gson, with the EMPLOYEE_CODE
                // header taken from Utils.getEmployee. Unlike the other two requests, no timeouts
                // are set here, so the client defaults apply.
                Map map = new HashMap();
                map.put("BECR_ID", BECR_ID);
                map.put("EMPLOYEE_ID", application.getEmployee_id());

                OkHttpUtils
                        .postJson()
                        .url("https://203.0.113.1:8080/appservice/foundproject/projectManager")
                        .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiangActivity.this).getEMPLOYEE_CODE())
                        .content(new Gson().toJson(map))
                        .build()
                        .execute(stringCallback);
            }
        }.start();
    }


    /**
     * Renders one row per project. It holds the list reference it was given, which is the same
     * object as the activity field at the time it was built, so clearing the field also empties
     * this adapter.
     */
    class ListViewAdapter extends BaseAdapter {
        private LayoutInflater layoutInflater;
        private ArrayList<ProjectManager> projectManagers;
        private Context context;

        /**
         * Plain holder for one row's views. It is built anew on every getView and never stored as
         * a tag.
         */
        public final class ListItem {

            public TextView textView1, textView2, textView3, textView4, textView5, textView6;
            public Button button, button2, button3;

            public Button fq_button;

        }


        private ListViewAdapter(Context context, ArrayList<ProjectManager> projectManagers) {
            this.context = context;
            this.projectManagers = projectManagers;
            this.layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return projectManagers.size();
        }

        @Override
        public Object getItem(int i) {
            return projectManagers.get(i);
        }

        @Override
        public long getItemId(int i) {
            // The row id is just the position.
            return i;
        }

        @Override
        public View getView(final int i, View view, ViewGroup viewGroup) {
            // Every call inflates a new row and ignores the recycled view. This keeps each row's
            // visibility and listeners tied only to position i, and lets layout defaults apply
            // where the code below sets nothing.
            ListItem listItem = new ListItem();
            view = layoutInflater.inflate(R.layout.activity_supervise_lixiang_item, null);

            listItem.textView1 = (TextView) view.findViewById(R.id.textView_project_pszt);
            listItem.textView2 = (TextView) view.findViewById(R.id.textView_project_xmmc);
            listItem.textView3 = (TextView) view.findViewById(R.id.textView_project_xypf);
            listItem.textView4 = (TextView) view.findViewById(R.id.textView_project_zj);
            listItem.textView5 = (TextView) view.findViewById(R.id.textView_project_ywlx);
            listItem.button = (Button) view.findViewById(R.id.button_lixiang_xg);
            listItem.button2 = (Button) view.findViewById(R.id.button_lixiang_bj);
            listItem.button3 = (Button) view.findViewById(R.id.button_lixiang_fq);
            listItem.textView6 = (TextView) view.findViewById(R.id.textView_lixiang_lcid);
            listItem.fq_button = (Button) view.findViewById(R.id.lixiang_fq_button);


            // Maps the STATUS code to a label: -1 作废 (void), 0 立项中, 1 立项审核中, 2 立项通过, 3 立项驳回, 4
            // 评审通过, 5 评审不通过. Any other value, including the " " default, leaves the label blank.
            if (projectManagers.get(i).getSTATUS().equals("-1")) {
                listItem.textView1.setText("作废");
            } else if (projectManagers.get(i).getSTATUS().equals("0")) {
                listItem.textView1.setText("立项中");
            } else if (projectManagers.get(i).getSTATUS().equals("1")) {
                listItem.textView1.setText("立项审核中");
            } else if (projectManagers.get(i).getSTATUS().equals("2")) {
                listItem.textView1.setText("立项通过");
            } else if (projectManagers.get(i).getSTATUS().equals("3")) {
                listItem.textView1.setText("立项驳回");
            } else if (projectManagers.get(i).getSTATUS().equals("4")) {
                listItem.textView1.setText("评审通过");
            } else if (projectManagers.get(i).getSTATUS().equals("5")) {
                listItem.textView1.setText("评审不通过");
            } else {
                listItem.textView1.setText("");
            }

            listItem.textView2.setText(projectManagers.get(i).getPROJECT_NAME());
            listItem.textView3.setText(projectManagers.get(i).getPROJECT_TRADE());
            // The amount is prefixed with "￥ ". A missing total (default " ") therefore shows just
            // the symbol and spaces.
            listItem.textView4.setText("￥ " + projectManagers.get(i).getPROJECT_TOTAL());
            // Maps PLATFORM codes 0, 1, 2, 3, 9 and 11 to lease-type labels. Any other code shows
            // a single space.
            if (projectManagers.get(i).getPLATFORM().equals("0")) {
                listItem.textView5.setText("直接融资租赁");
            } else if (projectManagers.get(i).getPLATFORM().equals("1")) {
                listItem.textView5.setText("标准售后回租");
            } else if (projectManagers.get(i).getPLATFORM().equals("2")) {
                listItem.textView5.setText("形式售后回租");
            } else if (projectManagers.get(i).getPLATFORM().equals("3")) {
                listItem.textView5.setText("经营租赁");
            } else if (projectManagers.get(i).getPLATFORM().equals("9")) {
                listItem.textView5.setText("视同直租租赁业务");
            } else if (projectManagers.get(i).getPLATFORM().equals("11")) {
                listItem.textView5.setText("抵押贷业务");
            }else {
                listItem.textView5.setText(" ");
            }
            //已生成合同的项目不再显示修改和报价按钮
            if (projectManagers.get(i).getLEASE_CODE().equals("")) {

                // Edit (button) and quote (button2) are shown only while LEASE_CODE is empty. Once
                // a contract code exists, both are hidden.
                listItem.button2.setVisibility(View.VISIBLE);
                listItem.button.setVisibility(View.VISIBLE);
            } else {
                listItem.button2.setVisibility(View.GONE);
                listItem.button.setVisibility(View.GONE);

            }

            //立项状态项目是否生成过方案
            if (!projectManagers.get(i).getSCHEME_ID().equals("")) {
                // Re-initiate (button3) is shown only when the project already has a SCHEME_ID.
                listItem.button3.setVisibility(View.VISIBLE);
            } else {
                listItem.button3.setVisibility(View.GONE);
            }


            // A non-empty JBPM_ID overrides the step above: it hides button3 and the discard
            // button and shows the flow id. For example, SCHEME_ID "S" with JBPM_ID "J" first
            // shows button3, then hides it here. With an empty JBPM_ID, the discard button and
            // textView6 keep their layout defaults.
            if (!projectManagers.get(i).getJBPM_ID().equals("")) {
                listItem.button3.setVisibility(View.GONE);
                listItem.fq_button.setVisibility(View.GONE);
                listItem.textView6.setText("流程ID：" + projectManagers.get(i).getJBPM_ID());
            }


            // The LEASE_CODE check is repeated at click time. If it passes, the amend screen opens
            // with PROJECT_ID, BECR_ID and BECR_NAME under request code 0x1010, and the list
            // reloads in onResume when the user returns.
            listItem.button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if (!(projectManagers.get(i).getLEASE_CODE().equals(""))) {
                        Toast.makeText(Supervise_lixiangActivity.this, "已生成合同，不能修改", Toast.LENGTH_SHORT).show();
                    } else {
                        String PROJECT_ID = projectManagers.get(i).getPROJECT_ID();
                        Intent intent = new Intent(Supervise_lixiangActivity.this, Supervise_lixiang_AmendActivity.class);
                        intent.putExtra("PROJECT_ID", PROJECT_ID);
                        intent.putExtra("BECR_ID",BECR_ID);
                        intent.putExtra("BECR_NAME",BECR_NAME);
                        startActivityForResult(intent, 0x1010);

                    }
                }
            });


            //重新发起
            listItem.button3.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Re-initiating passes only PROJECT_ID and BECR_ID, with request code 0x1015.
                    String PROJECT_ID = projectManagers.get(i).getPROJECT_ID();
                    Intent intent = new Intent(Supervise_lixiangActivity.this, SponsorNewProjectActivity.class);
                    intent.putExtra("PROJECT_ID", PROJECT_ID);
                    intent.putExtra("BECR_ID", BECR_ID);
                    startActivityForResult(intent, 0x1015);

                }
            });


            //报价
            listItem.button2.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    try {
                        // Captured as final so handler2 can attach this row's project as an extra
                        // once the schemes arrive.
                        final ProjectManager projectManager = projectManagers.get(i);
                        String PROJECT_ID = projectManagers.get(i).getPROJECT_ID();

                        // The application's customer id is passed in getProjectScheme's
                        // EMPLOYEE_ID parameter, so it is sent under the EMPLOYEE_ID key.
                        application = (CustomerApplication) getApplication();
                        getProjectScheme("" + application.getCustomer_id(), PROJECT_ID);


                        // handler2 is assigned after the request is started. The response callback
                        // reads the field only when the response arrives, so it reaches whichever
                        // handler the latest quote click installed.
                        handler2 = new Handler() {
                            @Override
                            public void handleMessage(Message message) {
                                super.handleMessage(message);
                                switch (message.what) {
                                    // 0 means the server flag was not "1". -1 (parse failure) is
                                    // ignored silently. Network errors never reach this handler
                                    // because onError toasts directly.
                                    case 0:
                                        Toast.makeText(context, "数据异常", Toast.LENGTH_SHORT).show();
                                        break;
                                    case -1:
                                        break;

                                    case 1:
                                        // An empty scheme list shows 暂无报价方案 (no quote scheme).
                                        // Otherwise the alert screen opens with the schemes, the
                                        // project and SUPPLIERS_NAME under request code 0x1013.
                                        schemeLists = (ArrayList<SchemeList>) message.obj;
                                        if (schemeLists.size() == 0) {
                                            Toast.makeText(context, "暂无报价方案", Toast.LENGTH_SHORT).show();
                                        } else {
                                            Intent intent = new Intent(Supervise_lixiangActivity.this, Supervise_lixiang_Alert.class);
                                            intent.putExtra("schemeLists", schemeLists);
                                            intent.putExtra("projectManager", projectManager);
                                            intent.putExtra("SUPPLIERS_NAME",SUPPLIERS_NAME);
                                            startActivityForResult(intent, 0x1013);
                                        }
                                        break;
                                }
                            }
                        };

                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }


            });


            listItem.fq_button.setOnClickListener(new View.OnClickListener() {
                @Override

                public void onClick(View v) {

                    // Asks for confirmation first. Only the positive button sends the discard
                    // request.
                    final AlertDialog alertDialog = new AlertDialog(Supervise_lixiangActivity.this).builder();

                    alertDialog.setTitle("提示");
                    alertDialog.setMsg("确认废弃该项目？");
                    alertDialog.setPositiveButton("确认", new View.OnClickListener() {

                        @Override
                        public void onClick(View v) {
                            // The body is {"PROJECT_ID":…}, sent to deleteCaProject with 20000 ms
                            // write, read and connect timeouts.
                            String PROJECT_ID = projectManagers.get(i).getPROJECT_ID();
                            Map map = new HashMap();
                            map.put("PROJECT_ID", PROJECT_ID);
                            showLoadingProgressDialog(Supervise_lixiangActivity.this);
                            OkHttpUtils.postJson()
                                    .url("https://203.0.113.1:8080/appservice/foundproject/deleteCaProject")
                                    .addHeader("EMPLOYEE_CODE", Utils.getEmployee(Supervise_lixiangActivity.this).getEMPLOYEE_CODE())
                                    .content(new Gson().toJson(map))
                                    .build()
                                    .writeTimeOut(20000)
                                    .readTimeOut(20000)
                                    .connTimeOut(20000)
                                    .execute(new StringCallback() {
                                        @Override
                                        public void onError(Call call, Exception e) {
                                            e.printStackTrace();
                                            // Every failure, timeout or not, is shown as 请求超时
                                            // (request timed out).
                                            Toast.makeText(Supervise_lixiangActivity.this, "请求超时", Toast.LENGTH_SHORT).show();
                                            dismissProgressDialog();
                                        }

                                        @Override
                                        public void onResponse(String response) {

                                            try {
                                                JSONObject jsonObject = new JSONObject(response);
                                                String flag = jsonObject.getString("flag");
                                                if (flag.equals("1")) {

                                                    Toast.makeText(Supervise_lixiangActivity.this, "废弃成功", Toast.LENGTH_SHORT).show();
                                                    // Clearing empties the field and the adapter's
                                                    // shared list, so notifyDataSetChanged shows an
                                                    // empty list. initData then appends the fresh
                                                    // projects into that list, and mHandle installs a
                                                    // new adapter when they arrive.
                                                    projectManagers.clear();
                                                    initData();
                                                    listViewAdapter.notifyDataSetChanged();
                                                } else {
                                                    Toast.makeText(Supervise_lixiangActivity.this, "废弃失败", Toast.LENGTH_SHORT).show();
                                                }
                                                // Dismisses the dialog for both the success and the
                                                // failure flag. On success, mHandle dismisses it
                                                // again after the reload.
                                                dismissProgressDialog();
                                            } catch (JSONException e) {
                                                e.printStackTrace();
                                            }
                                        }
                                    });
                        }
                    });
                    // Cancel has no action of its own.
                    alertDialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                        }
                    });
                    alertDialog.show();
                }

            });

            // Returns the freshly inflated row, never the recycled view passed in.
            return view;
        }


    }


    /**
     * 根据PROJECT_ID 获取报价方案
     */

    private void getProjectScheme(String EMPLOYEE_ID, String PROJECT_ID) {


        // The body is {"EMPLOYEE_ID":…, "PROJECT_ID":…}. The JSON is logged at error level before
        // it is sent, and all three timeouts are 20 seconds.
        Map map = new HashMap();
        map.put("EMPLOYEE_ID", EMPLOYEE_ID);
        map.put("PROJECT_ID", PROJECT_ID);

        String json = new Gson().toJson(map);
        Log.e("getProjectScheme", json);
        OkHttpUtils
                .postJson()
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .url("https://203.0.113.1:8080/appservice/foundproject/toAddProjectScheme")
                .content(json)
                .build()
                .writeTimeOut(20 * 1000)
                .readTimeOut(20 * 1000)
                .connTimeOut(20 * 1000)
                .execute(new StringCallback() {


                    @Override
                    public void onError(Call call, Exception e) {
                        // Picks the toast by checking connectivity with NetAvaliale: 网络未连接 if
                        // there is no network, 服务器连接异常 otherwise. handler2 is not notified on this
                        // path.
                        if (!NetAvaliale.isNetworkAvailable(Supervise_lixiangActivity.this)) {
                            Toast.makeText(Supervise_lixiangActivity.this, "网络未连接", Toast.LENGTH_SHORT).show();
                        } else {
                            Toast.makeText(Supervise_lixiangActivity.this, "服务器连接异常", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onResponse(final String response) {
                        // One Message per response. Each branch below sends it once to handler2.
                        final Message message = Message.obtain();
                        Log.e("respnse", response.toString());
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // On flag "1", schemeLists is replaced by a new list and
                            // SUPPLIERS_NAME is read from datas. A missing SUPPLIERS_NAME or
                            // SCHEME_LIST throws, and the catch sends -1.
                            if (jsonObject.getString("flag").equals("1")) {
                                schemeLists = new ArrayList<SchemeList>();
                                JSONObject object = (JSONObject) jsonObject.get("datas");
                                SUPPLIERS_NAME=object.getString("SUPPLIERS_NAME");
                                JSONArray jsonArray1 = object.getJSONArray("SCHEME_LIST");
                                for (int i = 0; i < jsonArray1.length(); i++) {
                                    SchemeList schemeList = new SchemeList();
                                    JSONObject jsonObject1 = jsonArray1.getJSONObject(i);
                                    // Missing ID, FIRSTPAY_RATE, INTEREST and SCHEMETYPE default
                                    // to "0", and a missing SCHEMETYPENAME to "".
                                    if (jsonObject1.has("ID")) {
                                        schemeList.setID(jsonObject1.getString("ID"));
                                    } else {
                                        schemeList.setID("0");
                                    }
                                    if (jsonObject1.has("SCHEMETYPENAME")) {
                                        schemeList.setSCHEMETYPENAME(jsonObject1.getString("SCHEMETYPENAME"));
                                    } else {
                                        schemeList.setSCHEMETYPENAME("");
                                    }
                                    if (jsonObject1.has("FIRSTPAY_RATE")) {
                                        schemeList.setFIRSTPAY_RATE(jsonObject1.getString("FIRSTPAY_RATE"));
                                    } else {
                                        schemeList.setFIRSTPAY_RATE("0");
                                    }
                                    if (jsonObject1.has("INTEREST")) {
                                        schemeList.setINTEREST(jsonObject1.getString("INTEREST"));
                                    } else {
                                        schemeList.setINTEREST("0");
                                    }
                                    if (jsonObject1.has("SCHEMETYPE")) {
                                        schemeList.setSCHEMETYPE(jsonObject1.getString("SCHEMETYPE"));
                                    } else {
                                        schemeList.setSCHEMETYPE("0");
                                    }
                                    schemeLists.add(schemeList);
                                }
                                message.what = 1;
                                message.obj = schemeLists;
                                // Delivers the parsed list to the current handler2. Its case 1
                                // decides between the empty-list toast and opening the alert
                                // screen.
                                handler2.sendMessage(message);
                            } else {
                                // 0 makes handler2 show 数据异常 (data error).
                                message.what = 0;
                                handler2.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            e.printStackTrace();
                            // -1 reaches handler2, whose case -1 does nothing, so a malformed
                            // response produces no message to the user.
                            message.what = -1;
                            handler2.sendMessage(message);

                        }
                    }
                });

    }


}
