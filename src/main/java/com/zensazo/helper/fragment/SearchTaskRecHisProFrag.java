/*
 * Shows the review history of one process instance inside ProjectViewActivity. onCreateView takes
 * the instance id and number from the host activity, shows the number, and loads the history at
 * once when the id is non-empty. Tapping the header row loads it again. initData opens a progress
 * dialog and sends a GET carrying the instance id, the employee token and code, and a version
 * header. The callback turns the "data" array into ReviewProcessBean rows for ListViewAdapter, or
 * shows a hint, a forced update or a toast through ToastUtils. Both callback methods close the
 * dialog.
 */
package com.zensazo.helper.fragment;

import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.ProjectViewActivity;
import com.zensazo.helper.bean.AttchmntBean;
import com.zensazo.helper.bean.ReviewProcessBean;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONObject;

public class SearchTaskRecHisProFrag extends BaseFragment {

    private LinearLayout process_review_ll;
    private TextView process_review_id;
    private ListView listView;
    private String prInsNo;
    private String prInsId;
    private EmployeeBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.process_review, container, false);
        process_review_id = (TextView) view.findViewById(R.id.process_review_id);
        process_review_ll = (LinearLayout) view.findViewById(R.id.process_review_ll);
        listView = (ListView) view.findViewById(R.id.process_review_lv);

        // The host must be a ProjectViewActivity, or these casts throw ClassCastException.
        prInsId = ((ProjectViewActivity) getActivity()).getPrInsId();
        prInsNo = ((ProjectViewActivity) getActivity()).getPrInsNo();
        process_review_id.setText(prInsNo);
        // The employee is loaded before initData, because the request takes its token and employee
        // code from it.
        bean = Utils.getEmployee(getActivity());
        // No request is sent for a null or empty id. A later tap then only shows a toast.
        if (null != prInsId && !prInsId.isEmpty()) {
            initData();
        }
        process_review_ll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == prInsId || prInsId.isEmpty()) {

                    ToastUtils.showLongToast("流程实例ID为空");
                    return;
                } else {
                    initData();
                }

            }
        });
        return view;
    }

    private void initData() {
        // The dialog opened here is closed in onError, or in the finally block of onResponse.
        showLoadingProgressDialog(getActivity());

        StringCallback callback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                ToastUtils.showLongToast("请求超时");
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {

                // The catch takes any Exception, not only JSON errors, and toasts its message. The
                // finally block closes the dialog on every path.
                try {

                    Log.e("searchTask_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws when "success" or "info" is missing. The catch below then
                    // handles it.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // "9" shows info in a hint dialog and "10" passes the whole response to the
                    // forced-update flow. "1" carries rows, and any other code toasts info.
                    if (success.equals("9")) {
                        Utils.showDialogHint(getActivity(), info);
                    } else if (success.equals("10")) {
                        Utils.forceUpdate(getActivity(), response);
                    } else if (success.equals("1")) {
                        if (jsonObject.has("data")) {
                            List<ReviewProcessBean> dataList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Each array entry becomes one row, and a missing text field is stored
                            // as "".
                            for (int i = 0; i < jsonArray.length(); i++) {
                                ReviewProcessBean reviewProcessBean = new ReviewProcessBean();
                                JSONObject object = jsonArray.getJSONObject(i);
                                if (object.has("opUsrNm")) {
                                    reviewProcessBean.setOpUsrNm(object.getString("opUsrNm"));
                                } else {
                                    reviewProcessBean.setOpUsrNm("");
                                }
                                if (object.has("opRlNm")) {
                                    reviewProcessBean.setOpRlNm(object.getString("opRlNm"));
                                } else {
                                    reviewProcessBean.setOpRlNm("");
                                }
                                if (object.has("taskTm")) {
                                    reviewProcessBean.setTaskTm(object.getString("taskTm"));
                                } else {
                                    reviewProcessBean.setTaskTm("");
                                }
                                if (object.has("outgoingFlow")) {
                                    reviewProcessBean.setOutgoingFlow(object.getString("outgoingFlow"));
                                } else {
                                    reviewProcessBean.setOutgoingFlow("");
                                }
                                if (object.has("taskOpinion")) {
                                    String taskOpinion = object.getString("taskOpinion");
                                    // Html.fromHtml parses the markup, and String.valueOf keeps
                                    // only its plain text. For example, "a<br>b" loses its tags.
                                    taskOpinion = String.valueOf(Html.fromHtml(taskOpinion));
                                    reviewProcessBean.setTaskOpinion(taskOpinion);
                                } else {
                                    reviewProcessBean.setTaskOpinion("");
                                }
                                // When "attchmntList" is absent, the list on the bean is left
                                // unset. The adapter uses that to hide the attachment area.
                                if (object.has("attchmntList")) {
                                    List<AttchmntBean> attachmentList = new ArrayList<>();
                                    JSONArray jsonArray1 = object.getJSONArray("attchmntList");
                                    for (int j = 0; j < jsonArray1.length(); j++) {
                                        AttchmntBean attachmentBean = new AttchmntBean();
                                        JSONObject object1 = jsonArray1.getJSONObject(j);
                                        if (object1.has("fileNm")) {
                                            attachmentBean.setFileNm(object1.getString("fileNm"));
                                        } else {
                                            attachmentBean.setFileNm("");
                                        }
                                        if (object1.has("filePath")) {
                                            attachmentBean.setFilePath(object1.getString("filePath"));
                                        } else {
                                            attachmentBean.setFilePath("");
                                        }
                                        attachmentList.add(attachmentBean);
                                    }
                                    reviewProcessBean.setAttchmntList(attachmentList);
                                }
                                dataList.add(reviewProcessBean);
                            }
                            // A new adapter replaces the old one on each successful load, so
                            // reloads replace the rows and do not append to them.
                            ListViewAdapter listViewAdapter = new ListViewAdapter(getActivity(), dataList);
                            listView.setAdapter(listViewAdapter);
                            listViewAdapter.notifyDataSetChanged();
                        } else {
                            // A success reply without "data" toasts info, or "" when info is null.
                            ToastUtils.showToast(info == null ? "" : info);
                        }
                    } else {
                        ToastUtils.showToast(info == null ? "" : info);
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                    ToastUtils.showToast(e.getMessage());
                } finally {
                    dismissProgressDialog();
                }
            }
        };
        // bean must be non-null here, because its token and employee code are read while the
        // request is built.
        OkHttpUtils.get().url(ConfigNew.SEARCHTASKRECHIS)
                .addParams("pInstId", prInsId)
                .addParams("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addParams("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build().execute(callback);
    }

    /**
     * Binds the parsed rows to the list view. It keeps the given list reference and reads it on
     * every getCount and getView call.
     */
    class ListViewAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutInflater;
        private List<ReviewProcessBean> list;

        private ListViewAdapter(Context context, List<ReviewProcessBean> list) {
            this.context = context;
            this.list = list;
            // The inflater is obtained once here and reused for every row.
            this.layoutInflater = LayoutInflater.from(this.context);
        }

        @Override
        public int getCount() {
            return list.size();
        }

        @Override
        public Object getItem(int position) {
            return list.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The row position is used as the item id, so ids change if the list is reloaded in a
            // different order.
            return position;
        }

        /**
         * Holds one row's text views only while getView runs. It is never stored in the row's tag.
         */
        public final class ListItem {
            private TextView textView;
            private TextView textView2;
            private TextView textView3;
            private TextView textView4;


        }

        @Override
        public View getView(int i, View convertView, ViewGroup parent) {
            ListItem listItem = new ListItem();

            // A new row is inflated on every call and the convertView passed in is ignored.
            // Because of this, no text or visibility carries over from another row.
            convertView = layoutInflater.inflate(R.layout.search_task_rec_hist, null);
            listItem.textView = (TextView) convertView.findViewById(R.id.textView_project_lc_1);
            listItem.textView2 = (TextView) convertView.findViewById(R.id.textView_project_lc_2);
            listItem.textView3 = (TextView) convertView.findViewById(R.id.textView_project_lc_3);
            listItem.textView4 = (TextView) convertView.findViewById(R.id.textView_project_lc_4);

            LinearLayout attachmentLayout = (LinearLayout) convertView.findViewById(R.id.ll_attachmentLayout);
            TextView attachmentView = (TextView) convertView.findViewById(R.id.tv_attachmentName);
            ReviewProcessBean reviewProcessBean = list.get(i);
            // Null fields are shown as "", guarding beans whose values were not set by the parser.
            listItem.textView.setText(reviewProcessBean.getTaskTm() == null ? "" : reviewProcessBean.getTaskTm());
            listItem.textView2.setText(reviewProcessBean.getOutgoingFlow() == null ? "" : reviewProcessBean.getOutgoingFlow());
            // With opUsrNm "X" and opRlNm "Y", this shows "【X】Y:".
            listItem.textView4.setText(String.format("【%s】%s:", reviewProcessBean.getOpUsrNm() == null ? "" : reviewProcessBean.getOpUsrNm(), reviewProcessBean.getOpRlNm() == null ? "" : reviewProcessBean.getOpRlNm()));
            // When the opinion is empty, textView3 keeps the text from the freshly inflated
            // layout.
            if (!Utils.toStringUtil(reviewProcessBean.getTaskOpinion()).isEmpty()) {
                listItem.textView3.setText(Utils.stripHtml(reviewProcessBean.getTaskOpinion()));
            }

            // The area is shown whenever the list is non-null, even when it is empty. An empty
            // list then shows empty text.
            if (reviewProcessBean.getAttchmntList() != null) {
                attachmentLayout.setVisibility(View.VISIBLE);

                String attedditor = "";
                if (reviewProcessBean.getAttchmntList() != null) {
                    // Names are joined with "\n", and no separator follows the last one. For
                    // example, "a.pdf" and "b.jpg" give "a.pdf\nb.jpg", and a null name adds "".
                    for (int m = 0; m < reviewProcessBean.getAttchmntList().size(); m++) {
                        AttchmntBean bean = reviewProcessBean.getAttchmntList().get(m);
                        attedditor += bean.getFileNm() == null ? "" : bean.getFileNm();
                        if (m != reviewProcessBean.getAttchmntList().size() - 1) {
                            attedditor += "\n";
                        }
                    }
                }
                attachmentView.setText(attedditor);
            } else {
                attachmentLayout.setVisibility(View.GONE);
            }
            return convertView;
        }
    }
}
