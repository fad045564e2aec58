/*
 * Shows the review history of one process instance. getInstance stores an id and a number in the
 * arguments. initData reads them, shows the number and sends a GET to ConfigNew.SEARCHTASKRECHIS
 * with the id, the employee's token and code, and a version header. The response callback turns
 * the JSON "data" array into ReviewProcessBean rows with their attachment lists, then hands them
 * to a new ListViewAdapter. Tapping process_review_ll repeats the request when an id is known. A
 * loading dialog is shown before the request and dismissed by the callback.
 */
package com.helper.loan_by_car.fragment;

import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.helper.usedcar.base.BaseFragmentNew;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.AttchmntBean;
import com.zensazo.helper.bean.ReviewProcessBean;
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

public class ReviewFlowFragment extends BaseFragmentNew {

    /**
     * These fields are written directly by ReviewFlowFragment$$ViewInjector, so they must not be
     * private.
     */
    @InjectView(R.id.process_review_lv)
    ListView listView;
    @InjectView(R.id.process_review_ll)
    LinearLayout process_review_ll;
    @InjectView(R.id.process_review_id)
    TextView process_review_id;
    /**
     * Both come from the arguments. prInsId is sent as the pInstId query parameter; prInsNo is
     * only displayed.
     */
    private String prInsId, prInsNo;


    /**
     * Supplies the TOKEN and EMPLOYEE_CODE request parameters.
     */
    private EmployeeBean bean;

    @Override
    public void initView() {

        // Repeats the whole request on tap. It refuses with a toast while prInsId is null or
        // empty, since prInsId is only filled in by initData.
        process_review_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (prInsId == null || prInsId.isEmpty()) {
                    Toast toast=Toasty.normal(getActivity(), "流程实例ID为空");
                    toast.show();
                    return;
                }
                initData();
            }
        });
    }

    /**
     * The value under "project_id" becomes the process instance id, and the value under
     * "project_no" the number shown in the header.
     */
    public static ReviewFlowFragment getInstance(String project_id, String project_no) {
        ReviewFlowFragment fragment = new ReviewFlowFragment();
        Bundle bundle = new Bundle();
        bundle.putString("project_id", project_id);
        bundle.putString("project_no", project_no);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public int getLayoutResId() {
        return R.layout.process_review;
    }

    @Override
    public void initData() {
        bean = Utils.getEmployee(getActivity());
        // Expects the fragment to have been created through getInstance, which always sets these
        // arguments.
        Bundle bundle = getArguments();
        prInsId = bundle.getString("project_id");
        prInsNo = bundle.getString("project_no");
        process_review_id.setText(prInsNo);
        // Shown before the request. Both onError and the finally block in onResponse dismiss it.
        showDialog();
        final Message msg = Message.obtain();
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        String info = (String) msg.obj;
                        Toast toast=Toasty.normal(getActivity(), info);
                        toast.show();
                        break;
                    case 1:
                        List<ReviewProcessBean> list = (List<ReviewProcessBean>) msg.obj;
                        ListViewAdapter listViewAdapter = new ListViewAdapter(getActivity(), list);
                        listView.setAdapter(listViewAdapter);
                        listViewAdapter.notifyDataSetChanged();
                        break;
                    case -1:
                        String info2 = (String) msg.obj;
                        Toast toast1=Toasty.normal(getActivity(), info2);
                        toast1.show();
                        break;
                }

                dismissDialog();
            }
        };

        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // The response can arrive after the fragment is detached. getActivity is then null
                // and getResources cannot be used, so the toast is skipped.
                if (getActivity() != null) {
                    Toast toast=Toasty.normal(getActivity(), getResources().getText(R.string.text_serverErr).toString());
                    toast.show();
                }
                dismissDialog();

            }

            @Override
            public void onResponse(String response) {
                try {
                    // The early return still runs the finally block, so the dialog is dismissed.
                    if (getActivity() == null) {
                        return;
                    }
                    Log.e("searchTask_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when "success" or "info" is missing. The catch below then
                    // toasts the exception text.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // "9" shows info in a hint dialog and "10" passes the raw response to
                    // Utils.forceUpdate. Both stop processing before the list is touched.
                    if (success.equals("9")) {
                        Utils.showDialogHint(getActivity(), info);
                        return;
                    }
                    else if (success.equals("10")) {
                        Utils.forceUpdate(getActivity(), response);
                        return;
                    }
                    if (success.equals("1")) {
                        if (jsonObject.has("data")) {
                            List<ReviewProcessBean> list = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ReviewProcessBean bean = new ReviewProcessBean();

                                JSONObject object = jsonArray.getJSONObject(i);
                                // Each optional text field falls back to "", so beans built here
                                // never carry null strings.
                                if (object.has("opUsrNm")) {
                                    bean.setOpUsrNm(object.getString("opUsrNm"));
                                } else {
                                    bean.setOpUsrNm("");
                                }
                                if (object.has("opRlNm")) {
                                    bean.setOpRlNm(object.getString("opRlNm"));
                                } else {
                                    bean.setOpRlNm("");
                                }
                                if (object.has("taskTm")) {
                                    bean.setTaskTm(object.getString("taskTm"));
                                } else {
                                    bean.setTaskTm("");
                                }
                                if (object.has("outgoingFlow")) {
                                    bean.setOutgoingFlow(object.getString("outgoingFlow"));
                                } else {
                                    bean.setOutgoingFlow("");
                                }
                                if (object.has("taskOpinion")) {
                                    String s = object.getString("taskOpinion");
                                    // Html.fromHtml parses the markup and String.valueOf keeps
                                    // only the characters, so "<b>ok</b>" becomes "ok".
                                    s = String.valueOf(Html.fromHtml(s));
                                    bean.setTaskOpinion(s);
                                } else {
                                    bean.setTaskOpinion("");
                                }
                                // setAttchmntList is called only when the key is present. The
                                // adapter shows the attachment row only for a non-null list.
                                if (object.has("attchmntList")) {
                                    List<AttchmntBean> listAttchmnt = new ArrayList<>();
                                    JSONArray jsonArray_1 = object.getJSONArray("attchmntList");
                                    for (int j = 0; j < jsonArray_1.length(); j++) {
                                        AttchmntBean bean_att = new AttchmntBean();
                                        JSONObject jsonObject_1 = jsonArray_1.getJSONObject(j);
                                        if (jsonObject_1.has("fileNm")) {
                                            bean_att.setFileNm(jsonObject_1.getString("fileNm"));
                                        } else {
                                            bean_att.setFileNm("");
                                        }
                                        if (jsonObject_1.has("filePath")) {
                                            bean_att.setFilePath(jsonObject_1.getString("filePath"));
                                        } else {
                                            bean_att.setFilePath("");
                                        }
                                        listAttchmnt.add(bean_att);
                                    }
                                    bean.setAttchmntList(listAttchmnt);
                                }
                                list.add(bean);
                            }
                            // Each successful response builds a new adapter, replacing any list
                            // shown before.
                            ListViewAdapter listViewAdapter = new ListViewAdapter(getActivity(), list);
                            listView.setAdapter(listViewAdapter);
                            listViewAdapter.notifyDataSetChanged();
                        } else {
                            Toast toast=Toasty.normal(getActivity(), "数据有误");
                            toast.show();
                        }
                    } else {
                        // An empty info falls back to a fixed message, so the toast is never
                        // blank.
                        if (StringUtils.isEmpty(info)) {
                            info = "请求失败";
                        }
                        Toast toast=Toasty.normal(getActivity(), info);
                        toast.show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast toast=Toasty.normal(getActivity(), e.toString());
                    toast.show();
                } finally {
                    dismissDialog();
                }
            }
        };
        // The instance id, token and employee code go as query parameters; the version code goes
        // as the VER_ID header.
        OkHttpUtils.get()
                .url(ConfigNew.SEARCHTASKRECHIS)
                .addParams("pInstId", prInsId)
                .addParams("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addParams("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(callback);
    }

    /**
     * Read-only adapter over the parsed beans; the row id is simply the position.
     */
    class ListViewAdapter extends BaseAdapter {
        private List<ReviewProcessBean> list;
        private LayoutInflater layoutInflater;
        private Context context;

        public ListViewAdapter(Context context,
                               List<ReviewProcessBean> list) {
            this.context = context;
            this.list = list;
            layoutInflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return list.size();
        }

        public Object getItem(int position) {
            return list.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Each call inflates a new row and overwrites convertView, so rows are not reused.
         * ListItem only groups the four text views for this call.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            ListItem item = new ListItem();
            convertView = layoutInflater.inflate(R.layout.search_task_rec_hist, null);
            item.textView = (TextView) convertView.findViewById(R.id.textView_project_lc_1);
            item.textView2 = (TextView) convertView.findViewById(R.id.textView_project_lc_2);
            item.textView3 = (TextView) convertView.findViewById(R.id.textView_project_lc_3);
            item.textView4 = (TextView) convertView.findViewById(R.id.textView_project_lc_4);
            LinearLayout llAttachmentLayout = (LinearLayout)convertView.findViewById(R.id.ll_attachmentLayout);
            TextView tvAttachmentName = (TextView) convertView.findViewById(R.id.tv_attachmentName);
            ReviewProcessBean bean = list.get(position);
            item.textView.setText(bean.getTaskTm() == null ? "" : bean.getTaskTm());
            item.textView2.setText(bean.getOutgoingFlow() == null ? "" : bean.getOutgoingFlow());
            // Operator name in brackets, then role and a colon; "A" and "B" give "【A】B:". Null
            // parts become "".
            item.textView4.setText(String.format("【%s】%s:", bean.getOpUsrNm() == null ? "" : bean.getOpUsrNm(), bean.getOpRlNm() == null ? "" : bean.getOpRlNm()));
            // The opinion text is set only when non-empty; otherwise textView3 keeps its layout
            // text.
            if (!Utils.toStringUtil(bean.getTaskOpinion()).isEmpty()) {
                item.textView3.setText(Utils.stripHtml(bean.getTaskOpinion()));
            }
           // Any non-null list shows the attachment row, even an empty one, which then shows an
           // empty name.
           if (bean.getAttchmntList() != null) {
               llAttachmentLayout.setVisibility(View.VISIBLE);

               // attachment names, one per line
               String attachmentNames = "";
               if (bean.getAttchmntList() != null) {
                   // Joins the file names with newlines and adds none after the last. ["a.pdf",
                   // "b.jpg"] gives "a.pdf\nb.jpg".
                   for (int i= 0; i < bean.getAttchmntList().size();i++){
                       AttchmntBean temp = bean.getAttchmntList().get(i);
                       attachmentNames += temp.getFileNm() == null ? "" : temp.getFileNm();
                       if (i != bean.getAttchmntList().size()-1){
                           attachmentNames += "\n";
                       }
                   }
               }
               tvAttachmentName.setText(attachmentNames);
           }else {
               llAttachmentLayout.setVisibility(View.GONE);
           }
            return convertView;
        }

        public final class ListItem {
            private TextView textView;
            private TextView textView2;
            private TextView textView3;
            private TextView textView4;

        }
    }
}
