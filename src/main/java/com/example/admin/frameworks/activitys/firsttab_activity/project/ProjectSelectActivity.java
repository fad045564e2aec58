/*
 * Shows a paged, filterable list of projects fetched as JSON from a remote service, and lets the
 * user open a project's process screen or discard a project. onCreate builds the first-page
 * request body and calls incall, which parses the response into ProjectSelect rows, collects them
 * in the shared list and hands them to PreviewHandler; the handler builds the adapter chain when
 * the first page arrives. Scrolling to the end calls requestData, which moves the statrow/endrow
 * window forward by ten, posts its rows back the same way, and moves the window back if the
 * request fails. DataAdapter keeps the rows in a SortedList ordered by ROWNO, and its discard
 * button calls prodisable or procadisable; a successful discard reloads the first page through
 * incall. The progress dialog field is shared by all of these and is replaced before each discard.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.project;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.util.SortedList;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.bean.ProjectSelect;
import com.example.admin.frameworks.db.DBDao;
import com.example.admin.frameworks.ios.AlertDialog;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.RecyclerViewStateUtils;
import com.google.gson.Gson;
import com.zensazo.helper.utils.Utils;
import com.views.EndlessRecyclerOnScrollListener;
import com.views.HeaderAndFooterRecyclerViewAdapter;
import com.views.LoadingFooter;
import com.views.RecyclerViewUtils;
import com.views.SampleHeader;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The activity owns the paging state (statrow, endrow, mCurrentCounter, CR_BECR_NAME) and the
 * shared list, so network callbacks and the handler read and write these fields directly rather
 * than passing values along.
 */
public class ProjectSelectActivity extends BaseActivity{
    /**
     * Number of rows in the most recently received page; the scroll listener compares it with
     * TOTAL_COUNTER to decide whether another page may exist.
     */
    private int mCurrentCounter = 0;
    private RecyclerView mRecyclerView = null;
    private DataAdapter mDataAdapter = null;
    /**
     * statrow and endrow are the inclusive, ten-wide row window of the last page asked for by
     * requestData: 1–10 at start, then 11–20, 21–30 as pages load. The first-page body in datamap
     * keeps its own fixed values.
     */
    private int statrow = 1;
    private int endrow = 10;
    /**
     * Every list result, success or failure, reaches the UI through this handler; message code 1
     * means the first page, -1 the next page and -3 a next-page failure.
     */
    private PreviewHandler mHandler = new PreviewHandler(this);
    private HeaderAndFooterRecyclerViewAdapter mHeaderAndFooterRecyclerViewAdapter = null;
    /**
     * Collects every parsed row across pages; the callbacks append to it and the handler passes it
     * to the adapter, so it is a shared buffer and not the adapter's own storage.
     */
    private ArrayList<ProjectSelect> list = new ArrayList<ProjectSelect>();
    /**
     * Page size, also passed to each footer helper call.
     */
    private static final int REQUEST_COUNT = 10;
    /**
     * Current name filter, copied into each requestData body so later pages keep the same filter
     * as the first page.
     */
    private String CR_BECR_NAME = "";
    private int filter = 0;
    private DBDao dao;
    private EmployeeBean employeeBean;
    /**
     * Static, so the value survives across instances of this activity. With 1, incall clears list
     * before adding the new page; with 0, the page is appended to whatever list already holds.
     */
    private static int refreshMode;
    /**
     * Equal to REQUEST_COUNT; a page of exactly this many rows means another page may follow.
     */
    private static int TOTAL_COUNTER = REQUEST_COUNT;
    /**
     * Request body for the first page. It is built once in onCreate and reused by the filter
     * button and by the discard handlers to reload.
     */
    private Map<String, Object> datamap = new HashMap<String, Object>();
    /**
     * Progress dialog shared by the first-page load and the discard requests. Each discard
     * replaces it with a new instance, so the later cancel() closes the dialog that was actually
     * shown.
     */
    private CustomProgressDialog dialog;
    private ImageView ivTitlebarLeft;
    private TextView tiele;
    private Button filter_button;
    private EditText filter_edit;
    private Button fq_button;
    private TextView project_noresults;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        // Binds the views, loads the stored employee, builds the first-page body and starts the
        // first request while a progress dialog shows. The RecyclerView gets its adapter only when
        // that first response reaches the handler.
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_project_select);
        ButterKnife.inject(this);
        mRecyclerView = (RecyclerView) this.findViewById(R.id.recyclerView);

        tiele = (TextView) this.findViewById(R.id.tv_titlebar_title);
        tiele.setText("项目查询");
        ivTitlebarLeft = (ImageView) this.findViewById(R.id.iv_titlebar_left);
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        filter_edit = (EditText) this.findViewById(R.id.filter_editczr);
        filter_button = (Button) this.findViewById(R.id.filter_button);
        fq_button = (Button) this.findViewById(R.id.fq_button);
        project_noresults = (TextView) this.findViewById(R.id.project_noresults);
        dao = new DBDao(this);
        // The employee read from local storage supplies EMPLOYEE_ID and ORG_CHILDREN for the body
        // and the EMPLOYEE_CODE header on each list request, so it must be loaded before incall
        // runs.
        employeeBean = dao.select();
        // PAGE_BEGIN and PAGE_END are stored as the strings "1" and "10" and are never updated in
        // datamap, so every incall that uses datamap asks for the first page.
        datamap.put("PAGE_BEGIN", String.valueOf(statrow));
        datamap.put("PAGE_END", String.valueOf(endrow));
        datamap.put("CR_BECR_NAME", CR_BECR_NAME);
        datamap.put("EMPLOYEE_ID", employeeBean.getEMPLOYEE_ID());
        datamap.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        //初始化程对话框
        dialog = new CustomProgressDialog(this, "正在加载...", R.drawable.frame);
        // Shown before the request starts; it is cancelled by incall's error callback or by
        // handler case 1.
        dialog.show();
        // refreshMode is 0 here unless an earlier instance set the static field, so the first page
        // is appended to the empty list.
        incall(datamap, refreshMode);
        filter_button.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Starts a new search. It stores the filter in both datamap and CR_BECR_NAME and
                // resets the window, so the next scroll to the end asks for rows 11–20 under the
                // new filter.
                String filt = filter_edit.getText().toString();

                // Removes the rows on screen, matched by ROWNO, before the filtered first page
                // replaces them; skipped while list is empty.
                if (list.size() != 0) {

                    mDataAdapter.deleteItems(list);
                }
                datamap.put("CR_BECR_NAME", filt);
                CR_BECR_NAME = filt;
                statrow = 1;
                endrow = 10;
                // Mode 1 makes the response callback clear list, so the filtered result starts
                // from zero rows instead of being appended to the old ones.
                refreshMode = 1;
                incall(datamap, refreshMode);
            }

        });
    }


    /**
     * Tells the header/footer wrapper that its whole data set changed; handler code -2 calls it.
     */
    private void notifyDataSetChanged() {
        mHeaderAndFooterRecyclerViewAdapter.notifyDataSetChanged();
    }

    /**
     * Forwards to DataAdapter.addItems, which places rows in ROWNO order wherever they fall;
     * handler case -1 calls it.
     */
    private void addItems(ArrayList<ProjectSelect> list) {
        mDataAdapter.addItems(list);
    }

    /**
     * Posts map as a JSON body. When the flag is "1", it parses datas.projectdata into
     * ProjectSelect rows, appends them to list and sends message 1 with list to the handler. The
     * refreshMode parameter hides the static field, so the value passed at call time decides
     * whether list is cleared.
     */
    public void incall(Map map, final int refreshMode) {
        // One Message per call, filled and sent at most once from the callback.
        final Message msg = Message.obtain();

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                // Closes the progress dialog, then checks connectivity at the moment of failure to
                // pick the toast: one message when there is no network, the other for any other
                // failure.
                e.printStackTrace();
                dialog.cancel();
                if (!NetAvaliale.isNetworkAvailable(ProjectSelectActivity.this)) {
                    Toast.makeText(ProjectSelectActivity.this, "网络不可用", Toast.LENGTH_SHORT).show();

                } else {
                    Toast.makeText(ProjectSelectActivity.this, "请求失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onResponse(String response) {
                JSONObject jo = null;
                try {
                    jo = new JSONObject(response);
                    // Only a flag of "1" is parsed; for any other flag no message is sent and the
                    // handler is not reached.
                    if (jo.getString("flag").equals("1")) {
                        JSONObject data = (JSONObject) jo.get("datas");
                        JSONArray array = data.getJSONArray("projectdata");

                        // Set to this page's size. Handler case 1 then resets it to list.size(),
                        // which is the same number when list was empty or had just been cleared.
                        mCurrentCounter = array.length();
                        // In mode 1 the old rows are dropped here, so list holds only this page;
                        // for example, after the filter button a 4-row answer leaves list at 4
                        // rows.
                        if (refreshMode == 1) {
                            list.clear();

                        }
                        for (int i = 0; i < array.length(); i++) {
                            System.out.print(i);
                            ProjectSelect projectSelect = new ProjectSelect();
                            JSONObject j = array.getJSONObject(i);
                            // ROWNO and ID are read without a has() check. A missing key makes
                            // getString throw JSONException, which ends the loop in the catch
                            // below; the rows already parsed stay in list and no message is sent.
                            projectSelect.setROWNO(Integer.parseInt(j.getString("ROWNO")));
                            // Optional fields default to "" so the adapter can call String methods
                            // such as equals and indexOf on them without a null check.
                            if (j.has("CR_BECR_NAME")) {
                                projectSelect.setCR_BECR_NAME(j.getString("CR_BECR_NAME"));
                            } else {
                                projectSelect.setCR_BECR_NAME("");
                            }
                            if (j.has("CLERK_NAME")) {
                                projectSelect.setCLERK_NAME(j.getString("CLERK_NAME"));
                            } else {
                                projectSelect.setCLERK_NAME("");
                            }
                            if (j.has("LEASE_CODE")) {
                                projectSelect.setLEASE_CODE(j.getString("LEASE_CODE"));
                            } else {
                                projectSelect.setLEASE_CODE("");
                            }
                            if (j.has("STATUS")) {
                                projectSelect.setSTATUS(j.getString("STATUS"));
                            } else {
                                projectSelect.setSTATUS("");
                            }
                            if (j.has("CR_BECR_TYPE")) {
                                projectSelect.setCR_BECR_TYPE(j.getString("CR_BECR_TYPE"));
                            } else {
                                projectSelect.setCR_BECR_TYPE("");
                            }
                            if (j.has("PLATFORM")) {
                                projectSelect.setPLATFORM(j.getString("PLATFORM"));
                            } else {
                                projectSelect.setPLATFORM("");
                            }
                            projectSelect.setID(Integer.parseInt(j.getString("ID")));
                            ;
                            if (j.has("PROJECT_NAME")) {
                                projectSelect.setPROJECT_NAME(j.getString("PROJECT_NAME"));
                            } else {
                                projectSelect.setPROJECT_NAME("");
                            }
                            if (j.has("JBPMPASS_DATE")) {
                                projectSelect.setJBPMPASS_DATE(j.getString("JBPMPASS_DATE"));
                            } else {
                                projectSelect.setJBPMPASS_DATE("");
                            }
                            if (j.has("PROJECT_TRADE")) {
                                projectSelect.setPROJECT_TRADE(j.getString("PROJECT_TRADE"));
                            } else {
                                projectSelect.setPROJECT_TRADE("");
                            }
                            if (j.has("INVALID_FLAG")) {
                                projectSelect.setINVALID_FLAG(j.getString("INVALID_FLAG"));
                            } else {
                                projectSelect.setINVALID_FLAG("");
                            }
                            if (j.has("JBPM_ID")) {
                                projectSelect.setJBPM_ID(j.getString("JBPM_ID"));
                            } else {
                                projectSelect.setJBPM_ID("");
                            }
                            ;
                            list.add(projectSelect);

                        }
                        msg.what = 1;
                        // The shared list itself is passed, not a copy; the handler assigns the
                        // same object back to the field.
                        msg.obj = list;
                        mHandler.sendMessage(msg);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }


            }
        };
        // Gson turns the map into the JSON body; the employee code travels as a header, not in the
        // body.
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkHttpUtils
                .postJson()
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .url("https://203.0.113.10:8080/appservice/promc/projectList")
                .content(json)
                .build()
                .execute(stringCallback);
    }

    /**
     * Loads the next page. It moves the window forward by ten, posts a body built from the current
     * window and filter, and appends the parsed rows to list. Success posts -1 so the handler adds
     * the rows; failure moves the window back and posts -3.
     */
    private void requestData() {

        // A fresh message per call, since a Message must not be sent twice.
        final Message mgs = Message.obtain();
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Undoes the +10 below so a retry from the footer asks for the same window. For
                // example, a failed 11–20 request leaves statrow 1 and endrow 10, and the retry
                // moves them back to 11–20.
                statrow -= 10;
                endrow -= 10;
                mgs.what = -3;
                mHandler.sendMessage(mgs);
            }

            @Override
            public void onResponse(String response) {
                JSONObject jo = null;
                try {
                    jo = new JSONObject(response);
                    if (jo.getString("flag").equals("1")) {
                        JSONObject data = (JSONObject) jo.get("datas");
                        JSONArray array = data.getJSONArray("projectdata");

                        // Updated only on a flag of "1"; otherwise the previous page size stays
                        // and decides what the scroll listener does next.
                        mCurrentCounter = array.length();


                        for (int i = 0; i < array.length(); i++) {
                            System.out.print(i);
                            ProjectSelect projectSelect = new ProjectSelect();
                            JSONObject j = array.getJSONObject(i);
                            projectSelect.setROWNO(Integer.parseInt(j.getString("ROWNO")));

                            if (j.has("CR_BECR_NAME")) {
                                projectSelect.setCR_BECR_NAME(j.getString("CR_BECR_NAME"));


                            } else {
                                projectSelect.setCR_BECR_NAME("");
                            }
                            if (j.has("CLERK_NAME")) {
                                projectSelect.setCLERK_NAME(j.getString("CLERK_NAME"));
                            } else {
                                projectSelect.setCLERK_NAME("");
                            }
                            if (j.has("LEASE_CODE")) {
                                projectSelect.setLEASE_CODE(j.getString("LEASE_CODE"));
                            } else {
                                projectSelect.setLEASE_CODE("");
                            }

                            if (j.has("STATUS")) {
                                projectSelect.setSTATUS(j.getString("STATUS"));
                            } else {
                                projectSelect.setSTATUS("");
                            }

                            if (j.has("CR_BECR_TYPE")) {
                                projectSelect.setCR_BECR_TYPE(j.getString("CR_BECR_TYPE"));
                            } else {
                                // On this path a missing CR_BECR_TYPE is stored as a single space.
                                projectSelect.setCR_BECR_TYPE(" ");
                            }

                            if (j.has("PLATFORM")) {
                                projectSelect.setPLATFORM(j.getString("PLATFORM"));
                            } else {
                                projectSelect.setPLATFORM("");
                            }
                            projectSelect.setID(Integer.parseInt(j.getString("ID")));
                            ;
                            if (j.has("PROJECT_NAME")) {
                                projectSelect.setPROJECT_NAME(j.getString("PROJECT_NAME"));
                            } else {
                                projectSelect.setPROJECT_NAME("");
                            }
                            if (j.has("JBPMPASS_DATE")) {
                                projectSelect.setJBPMPASS_DATE(j.getString("JBPMPASS_DATE"));
                            } else {
                                projectSelect.setJBPMPASS_DATE("");
                            }
                            if (j.has("PROJECT_TRADE")) {
                                projectSelect.setPROJECT_TRADE(j.getString("PROJECT_TRADE"));
                            } else {
                                projectSelect.setPROJECT_TRADE("");
                            }
                            if (j.has("INVALID_FLAG")) {
                                projectSelect.setINVALID_FLAG(j.getString("INVALID_FLAG"));
                            } else {
                                projectSelect.setINVALID_FLAG("");
                            }
                            if (j.has("JBPM_ID")) {
                                projectSelect.setJBPM_ID(j.getString("JBPM_ID"));
                            } else {
                                projectSelect.setJBPM_ID("");
                            }
                            ;
                            list.add(projectSelect);

                        }


                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Sent after the try for every response, including a flag other than "1" or a
                // parse error, so the handler always returns the footer to Normal. list is then
                // added with whatever rows it holds.
                mgs.obj = list;
                mgs.what = -1;
                mHandler.sendMessage(mgs);
            }
        };
        // Moves the window forward before the body is built; for example, 1–10 becomes 11–20 for
        // the second page.
        statrow += 10;
        endrow += 10;

        // A new body per call rather than datamap, because datamap's page keys stay fixed at the
        // first page.
        Map map = new HashMap<String, Object>();
        map.put("PAGE_BEGIN", String.valueOf(statrow));
        map.put("PAGE_END", String.valueOf(endrow));
        map.put("CR_BECR_NAME", CR_BECR_NAME);
        map.put("EMPLOYEE_ID", String.valueOf(employeeBean.getEMPLOYEE_ID()));
        map.put("ORG_CHILDREN", employeeBean.getORG_CHILDREN());
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkHttpUtils
                .postJson()
                .addHeader("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())
                .url("https://203.0.113.10:8080/appservice/promc/projectList")
                .content(json)
                .build()
                .execute(stringCallback);
    }


    /**
     * Called when the list is scrolled to its end. A footer already in Loading means a request is
     * in flight, so the call returns without starting a second one. A full last page
     * (mCurrentCounter equal to TOTAL_COUNTER, i.e. 10) suggests more rows and triggers
     * requestData; any smaller count, e.g. 7, shows the end footer instead.
     */
    private EndlessRecyclerOnScrollListener mOnScrollListener = new EndlessRecyclerOnScrollListener() {
        @Override
        public void onLoadNextPage(View view) {
            super.onLoadNextPage(view);
            LoadingFooter.State state = RecyclerViewStateUtils.getFooterViewState(mRecyclerView);
            if (state == LoadingFooter.State.Loading) {
                return;
            }
            if (mCurrentCounter == TOTAL_COUNTER) {
                // loading more
                RecyclerViewStateUtils.setFooterViewState(ProjectSelectActivity.this, mRecyclerView, REQUEST_COUNT, LoadingFooter.State.Loading, null);
                ProjectSelectActivity.this.requestData();
            } else {
                //the end
                RecyclerViewStateUtils.setFooterViewState(ProjectSelectActivity.this, mRecyclerView, REQUEST_COUNT, LoadingFooter.State.TheEnd, null);
            }
        }
    };

    /**
     * Attached to the footer only in the network-error state. A tap sets the footer back to
     * Loading and repeats the request for the window that requestData's error path moved back.
     */
    private View.OnClickListener mFooterClick = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            RecyclerViewStateUtils.setFooterViewState(ProjectSelectActivity.this, mRecyclerView, REQUEST_COUNT, LoadingFooter.State.Loading, null);
            ProjectSelectActivity.this.requestData();
        }
    };

    /**
     * Handles every list result on the handler's thread. The weak reference lets it drop a message
     * that arrives after the activity is gone or finishing, so the adapter and dialog calls below
     * are skipped in that case.
     */
    private class PreviewHandler extends Handler {

        private WeakReference<ProjectSelectActivity> ref;

        PreviewHandler(ProjectSelectActivity activity) {
            ref = new WeakReference<>(activity);
        }

        @Override
        public void handleMessage(Message msg) {
            ProjectSelectActivity activity = ref.get();
            if (activity == null || activity.isFinishing()) {
                return;
            }
            switch (msg.what) {
                case -3:
                    // Shows the error footer with mFooterClick as its click action, so the user
                    // can retry the failed page.
                    RecyclerViewStateUtils.setFooterViewState(activity, activity.mRecyclerView, REQUEST_COUNT, LoadingFooter.State.NetWorkError, activity.mFooterClick);
                    break;
                case -2:
                    activity.notifyDataSetChanged();
                    break;
                case -1:
                    // msg.obj is the same shared list, now holding every page loaded so far.
                    // Adding all of it works because SortedList.add treats an item whose compare
                    // and areItemsTheSame match an existing one as that item and replaces it. For
                    // example, with 10 rows shown and a second page of 10, the first 10 replace
                    // themselves and 10 new rows are inserted.
                    list = (ArrayList<ProjectSelect>) msg.obj;
                    activity.addItems(list);
                    // Back to Normal so the next scroll to the end can start another load.
                    RecyclerViewStateUtils.setFooterViewState(activity.mRecyclerView, LoadingFooter.State.Normal);
                    break;
                case 1: {
                    // Handles the first page or a reload. It builds a new DataAdapter, wraps it in
                    // the header/footer adapter, sets the layout manager, adds the header view and
                    // the end-of-list listener, then closes the progress dialog.
                    list = (ArrayList<ProjectSelect>) msg.obj;
                    mCurrentCounter = list.size();
                    //init the Adapter
                    mDataAdapter = new DataAdapter(ProjectSelectActivity.this);
                    mDataAdapter.addItems(list);
                    mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mDataAdapter);

                    mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
                    mRecyclerView.setLayoutManager(new LinearLayoutManager(ProjectSelectActivity.this));

                    RecyclerViewUtils.setHeaderView(mRecyclerView, new SampleHeader(ProjectSelectActivity.this));
                    mRecyclerView.addOnScrollListener(mOnScrollListener);

                    dialog.cancel();
                    // A non-empty page hides the no-results text; an empty one shows it and leaves
                    // the freshly built, empty adapter in place.
                    if (list.size() > 0) {
                        // Adding the same rows again does not duplicate them, because rows with a
                        // matching ROWNO replace the existing entries.
                        mDataAdapter.addItems(list);
                        mHeaderAndFooterRecyclerViewAdapter = new HeaderAndFooterRecyclerViewAdapter(mDataAdapter);
                        mRecyclerView.setAdapter(mHeaderAndFooterRecyclerViewAdapter);
                        mRecyclerView.setLayoutManager(new LinearLayoutManager(ProjectSelectActivity.this));
                        RecyclerViewUtils.setHeaderView(mRecyclerView, new SampleHeader(ProjectSelectActivity.this));
                        mRecyclerView.addOnScrollListener(mOnScrollListener);
                        dialog.cancel();
                        project_noresults.setVisibility(View.INVISIBLE);
                        Toast.makeText(ProjectSelectActivity.this, "加载完成", Toast.LENGTH_SHORT).show();


                    } else {
                        project_noresults.setVisibility(View.VISIBLE);
                        Toast.makeText(ProjectSelectActivity.this, "暂无数据", Toast.LENGTH_SHORT).show();
                    }

                    break;
                }
            }
        }
    }
    /**
     * Holds the visible rows in a SortedList ordered by ROWNO and binds each to a row layout. The
     * SortedList callbacks turn each insert, removal, move or change into the matching notify call
     * on this adapter.
     */
    private class DataAdapter extends RecyclerView.Adapter {

        private LayoutInflater mLayoutInflater;
        private SortedList<ProjectSelect> mSortedList;


        public DataAdapter(Context context) {
            mLayoutInflater = LayoutInflater.from(context);
            // ROWNO is the only key: compare orders by it ascending, and both areItemsTheSame and
            // areContentsTheSame compare only ROWNO. Two rows with the same ROWNO therefore count
            // as one item with unchanged content, and no change notification is sent.
            mSortedList = new SortedList<>(ProjectSelect.class, new SortedList.Callback<ProjectSelect>() {
                @Override
                public int compare(ProjectSelect o1, ProjectSelect o2) {
                    // Explicit comparisons instead of subtraction keep the sign right for any int
                    // values without overflow.
                    if (o1.ROWNO < o2.ROWNO) {
                        return -1;
                    } else if (o1.ROWNO > o2.ROWNO) {
                        return 1;
                    }
                    return 0;
                }

                @Override
                public boolean areContentsTheSame(ProjectSelect oldItem, ProjectSelect newItem) {
                    return oldItem.ROWNO == (newItem.ROWNO);
                }

                @Override
                public boolean areItemsTheSame(ProjectSelect item1, ProjectSelect item2) {
                    return item1.ROWNO == item2.ROWNO;
                }


                @Override
                public void onInserted(int position, int count) {
                    notifyItemRangeInserted(position, count);
                }

                @Override
                public void onRemoved(int position, int count) {
                    notifyItemRangeRemoved(position, count);
                }

                @Override
                public void onMoved(int fromPosition, int toPosition) {
                    notifyItemMoved(fromPosition, toPosition);
                }

                @Override
                public void onChanged(int position, int count) {
                    notifyItemRangeChanged(position, count);
                }
            });
        }

        public void addItems(ArrayList<ProjectSelect> list) {
            // Batching merges the per-item notifications into as few range notifications as
            // possible when endBatchedUpdates runs.
            mSortedList.beginBatchedUpdates();
            for (ProjectSelect h : list) {
                mSortedList.add(h);
            }
            mSortedList.endBatchedUpdates();
        }

        public void deleteItems(ArrayList<ProjectSelect> list) {
            // Each row is found by ROWNO through the callback; SortedList.remove ignores a row
            // that is not present.
            mSortedList.beginBatchedUpdates();
            for (ProjectSelect h : list) {
                mSortedList.remove(h);
            }
            mSortedList.endBatchedUpdates();
        }


        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            return new ViewHolder(mLayoutInflater.inflate(R.layout.activity_project_select_listview, parent, false));
        }

        public void onBindViewHolder(RecyclerView.ViewHolder holder, final int position) {
            // position indexes the sorted order, so it follows ROWNO rank and not the server's
            // order.
            final ProjectSelect h = mSortedList.get(position);

            ViewHolder vh = (ViewHolder) holder;

            vh.textView.setText(h.CR_BECR_NAME);
            vh.textView2.setText(h.CR_BECR_TYPE);
            vh.textView3.setText(h.PLATFORM);
            vh.textView4.setText(h.PROJECT_NAME);
            vh.textView5.setText(h.LEASE_CODE);
            vh.textView6.setText(h.JBPMPASS_DATE);
            vh.textView7.setText(h.CLERK_NAME);

            vh.textView55.setText(h.STATUS);

            // The status text picks the icon. A status containing 不 gets the xh icon and a pink
            // lease code; otherwise one containing 未 gets wh; everything else, including an empty
            // status, gets dh.
            if (h.STATUS.indexOf("不") != -1) {
                vh.imageView.setImageResource(R.drawable.xh);
                vh.textView5.setTextColor(getResources().getColor(R.color.text_pink));
            } else {
                if (h.STATUS.indexOf("未") != -1) {
                    vh.imageView.setImageResource(R.drawable.wh);
                } else {
                    vh.imageView.setImageResource(R.drawable.dh);
                }
            }
            String invalid = h.INVALID_FLAG;
            // Hidden by default. The checks below show the discard button only when INVALID_FLAG
            // is non-empty and parses to 0 and PROJECT_TRADE is non-null; both inner branches show
            // it for a 0 flag.
            vh.fq_button.setVisibility(View.GONE);
            if (h.INVALID_FLAG != null && !h.INVALID_FLAG.isEmpty() && h.PROJECT_TRADE != null) {
                if (Integer.parseInt(h.INVALID_FLAG) == 0 && h.PROJECT_TRADE != "CA") {

                    vh.fq_button.setVisibility(View.VISIBLE);
                } else {
                    if (Integer.parseInt(h.INVALID_FLAG) == 0 && h.PROJECT_TRADE == "CA") {
                        vh.fq_button.setVisibility(View.VISIBLE);
                    } else {
                        vh.fq_button.setVisibility(View.GONE);
                    }
                }
            }


            // JBPM_ID is never null here because both parsers default it to "", so equals is
            // called directly; an empty id hides the process button.
            if (h.JBPM_ID.equals("")) {
                vh.pslc_button.setVisibility(View.GONE);
            } else {
                vh.pslc_button.setVisibility(View.VISIBLE);
            }

            vh.pslc_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reads the row at the position captured at bind time and passes its JBPM_ID
                    // to the process screen.
                    String jbpmid = mSortedList.get(position).getJBPM_ID();
                    Intent intent = new Intent(ProjectSelectActivity.this, ProjectSelectLCActivity.class);
                    intent.putExtra("JBPM_ID", jbpmid);
                    ProjectSelectActivity.this.startActivity(intent);

                }
            });
            vh.fq_button.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first; only the positive button can send a discard
                    // request, and the negative one does nothing.
                    AlertDialog dialog = new AlertDialog(ProjectSelectActivity.this).builder();
                    dialog.setTitle("提示");
                    dialog.setMsg("确认废弃该项目？");
                    dialog.setPositiveButton("确认", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ProjectSelect p = mSortedList.get(position);
                            // The two checks pick the endpoint by trade. INVALID_FLAG "0" with a
                            // trade other than CA goes to prodisable, "0" with CA goes to
                            // procadisable, and any other flag sends nothing.
                            if (!p.INVALID_FLAG.equals("0") || p.PROJECT_TRADE.equals("CA")) {

                            } else {
                                // The qualified name is needed because the local AlertDialog is
                                // also called dialog. The activity field must hold the new
                                // progress dialog so that the discard handler cancels this one.
                                ProjectSelectActivity.this.dialog = new CustomProgressDialog(ProjectSelectActivity.this, "正在废弃...", R.drawable.frame);
                                ProjectSelectActivity.this.dialog.show();
                                prodisable(String.valueOf(p.ID), employeeBean.getEMPLOYEE_ISDEPT(), p.LEASE_CODE);

                                // The row leaves list and the screen right away, before the server
                                // answers; on success the handler also clears and reloads the
                                // list.
                                list.remove(p);
                                mSortedList.remove(p);
                            }
                            if (p.INVALID_FLAG.equals("0") && p.PROJECT_TRADE.equals("CA")) {
                                ProjectSelectActivity.this.dialog = new CustomProgressDialog(ProjectSelectActivity.this, "正在废弃...", R.drawable.frame);
                                ProjectSelectActivity.this.dialog.show();
                                procadisable(String.valueOf(p.ID), p.LEASE_CODE);
                                list.remove(p);
                                mSortedList.remove(p);
                            }
                        }
                    });
                    dialog.setNegativeButton("取消", new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ;
                        }
                    });
                    dialog.show();

                }
            });


        }


        public int getItemCount() {
            return mSortedList.size();
        }

        /**
         * Caches the row's text views, status icon and the discard and process buttons so binding
         * does no view lookups. textView55 shows the status and textView5 the lease code.
         */
        private class ViewHolder extends RecyclerView.ViewHolder {
            private TextView textView;
            private TextView textView2;
            private TextView textView3;
            private TextView textView4;
            private TextView textView5;
            private TextView textView6;
            private TextView textView7;
            private ImageView imageView;
            private TextView textView55;
            private Button fq_button;
            private Button pslc_button;

            public ViewHolder(View itemView) {
                super(itemView);
                textView = (TextView) itemView.findViewById(R.id.textViewprjoct1);
                textView2 = (TextView) itemView.findViewById(R.id.textViewprjoct2);
                textView3 = (TextView) itemView.findViewById(R.id.textViewprjoct3);
                textView4 = (TextView) itemView.findViewById(R.id.textViewprjoct4);
                textView5 = (TextView) itemView.findViewById(R.id.textViewprjoct5);
                textView6 = (TextView) itemView.findViewById(R.id.textViewprjoct6);
                textView7 = (TextView) itemView.findViewById(R.id.textViewprjoct7);
                imageView = (ImageView) itemView.findViewById(R.id.imageView4);
                textView55 = (TextView) itemView.findViewById(R.id.textView5);
                fq_button = (Button) itemView.findViewById(R.id.fq_button);
                pslc_button = (Button) itemView.findViewById(R.id.pslc_button);

            }
        }
    }

    /**
     * Posts the discard request with the project id, the employee's EMPLOYEE_ISDEPT value sent as
     * EMPLOYEE_EMPT, and the lease code. A local handler turns the answer into toasts: feiflag "1"
     * clears the shown rows and reloads the first page through incall, any other feiflag reports
     * failure, and a transport error reports a timeout. Each handled message cancels the progress
     * dialog.
     */
    private void prodisable(String PROJECT_ID, String EMPLOYEE_EMPT, String LEASE_CODE) {
        final Message message = Message.obtain();
        // Created per call on the calling thread, which is the UI thread when the confirm button
        // calls this method, so handleMessage runs there.
        final Handler mHandler = new Handler() {

            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (((String) msg.obj).equals("1")) {
                            Toast.makeText(ProjectSelectActivity.this, "废弃成功", Toast.LENGTH_SHORT).show();
                            mDataAdapter.deleteItems(list);
                            // Reloads with datamap, so the list restarts at page one with the
                            // current filter; refreshMode here is the static field's current
                            // value.
                            incall(datamap, refreshMode);

                            dialog.cancel();
                        } else {
                            dialog.cancel();
                            Toast.makeText(ProjectSelectActivity.this, "废弃失败", Toast.LENGTH_SHORT).show();
                        }
                        break;
                    case -1:
                        dialog.cancel();
                        Toast.makeText(ProjectSelectActivity.this, "请求超时", Toast.LENGTH_SHORT).show();
                        break;

                }

            }
        };

        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Only transport errors and a flag of "1" post a message; any other flag or a
                // parse error never reaches the handler.
                message.what = -1;
                mHandler.sendMessage(message);
            }
            @Override
            public void onResponse(String response) {
                JSONObject jo = null;

                try {
                    jo = new JSONObject(response);
                    if (jo.getString("flag").equals("1")) {
                        JSONObject data = (JSONObject) jo.get("datas");
                        String feiflag = data.getString("feiflag");
                        message.what = 1;
                        message.obj = feiflag;
                        mHandler.sendMessage(message);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Map map = new HashMap<String, Object>();
        map.put("PROJECT_ID", PROJECT_ID);
        map.put("EMPLOYEE_EMPT", EMPLOYEE_EMPT);
        map.put("LEASE_CODE", LEASE_CODE);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/promc/prodisable")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(json)
                .build()
                .execute(stringCallback);

    }

    /**
     * Same flow as prodisable, used for CA-trade projects. It calls a separate endpoint whose body
     * carries only the project id and lease code, and its transport-error toast text differs.
     */
    private void procadisable(String PROJECT_ID, String LEASE_CODE) {
        final Message message = Message.obtain();
        final Handler mHandler = new Handler() {

            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1:
                        if (((String) msg.obj).equals("1")) {
                            Toast.makeText(ProjectSelectActivity.this, "废弃成功", Toast.LENGTH_SHORT).show();
                            mDataAdapter.deleteItems(list);
                            incall(datamap, refreshMode);

                            dialog.cancel();

                        } else {
                            dialog.cancel();
                            Toast.makeText(ProjectSelectActivity.this, "废弃失败", Toast.LENGTH_SHORT).show();
                        }

                        break;

                    case -1:
                        dialog.cancel();
                        Toast.makeText(ProjectSelectActivity.this, "网络超时", Toast.LENGTH_SHORT).show();
                        break;

                }

            }
        };
        StringCallback stringCallback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                message.what = -1;
                mHandler.sendMessage(message);
            }

            @Override
            public void onResponse(String response) {


                JSONObject jo = null;

                try {
                    jo = new JSONObject(response);
                    if (jo.getString("flag").equals("1")) {
                        JSONObject data = (JSONObject) jo.get("datas");
                        String feiflag = data.getString("feiflag");
                        message.what = 1;
                        message.obj = feiflag;
                        mHandler.sendMessage(message);

                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
        };
        Map map = new HashMap<String, Object>();
        map.put("PROJECT_ID", PROJECT_ID);
        map.put("LEASE_CODE", LEASE_CODE);
        Gson gson = new Gson();
        String json = gson.toJson(map);
        OkHttpUtils
                .postJson()
                .url("https://203.0.113.10:8080/appservice/promc/procadisable")
                .addHeader("EMPLOYEE_CODE", Utils.getEmployee(this).getEMPLOYEE_CODE())
                .content(json)
                .build()
                .execute(stringCallback);

    }


}
