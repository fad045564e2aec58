/*
 * Shows the review history of one process instance inside RepaymentViewActivity. On creation it
 * reads the instance number and id from the host activity, displays the number, and loads the
 * history at once if the id is non-empty. Tapping the header row loads it again. initData opens a
 * progress dialog and sends a GET with the instance id, the employee token and employee code, and
 * a version header. The callback parses the reply into ReviewProcessBean rows for ListViewAdapter,
 * or shows a hint, a forced update or a toast. Each callback path closes the dialog.
 */
package com.zensazo.helper.fragment;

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

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.RepaymentViewActivity;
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

public class SearchTaskRecHisFrag extends BaseFragment {

    private LinearLayout processReviewLl;
    private TextView processReviewId;
    private ListView listView;
    private String prInsNo;
    private String prInsId;
    private EmployeeBean bean;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.process_review, container, false);
        processReviewId = view.findViewById(R.id.process_review_id);
        processReviewLl = view.findViewById(R.id.process_review_ll);
        listView = view.findViewById(R.id.process_review_lv);
        // The host must be a RepaymentViewActivity, or these casts throw ClassCastException.
        prInsNo = ((RepaymentViewActivity) getActivity()).getPrInsNo();
        prInsId = ((RepaymentViewActivity) getActivity()).getPrInsId();
        processReviewId.setText(prInsNo);
        // The employee must be read before initData runs, because the request takes its token and
        // employee code from it.
        bean = Utils.getEmployee(getActivity());
        // With a null or empty id, no request is sent. The list stays empty until a tap, which
        // then only shows a toast.
        if (null != prInsId && !prInsId.isEmpty()) {
            initData();
        }
        processReviewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null == prInsId || prInsId.isEmpty()) {

                    Toast toast = Toasty.normal(getActivity(), "流程实例ID为空");
                    toast.show();
                    return;
                } else {
                    // Each tap sends a new request, and the reply replaces the whole list with a
                    // new adapter.
                    initData();
                }

            }
        });
        return view;
    }

    private void initData() {
        showLoadingProgressDialog(getActivity());
        // This Handler uses the looper of the thread that calls initData. Messages with what 0 or
        // -1 toast the String in obj. Message 1 expects a List<ReviewProcessBean> and installs a
        // new adapter. Every message, including any other what value, closes the progress dialog.
        Handler handler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 0:
                        String ms0 = (String) msg.obj;
                        Toast toast0 = Toasty.normal(getActivity(), ms0);
                        toast0.show();
                        break;
                    case 1:
                        List<ReviewProcessBean> dataList = (List<ReviewProcessBean>) msg.obj;
                        ListViewAdapter listViewAdapter = new ListViewAdapter(getActivity(), dataList);
                        listView.setAdapter(listViewAdapter);
                        listViewAdapter.notifyDataSetChanged();
                        break;
                    case -1:
                        String ms = (String) msg.obj;
                        Toast toast = Toasty.normal(getActivity(), ms);
                        toast.show();
                        break;
                }
                dismissProgressDialog();
            }
        };
        StringCallback callback = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                // Any transport failure shows the generic server error text, unless the user has
                // left the screen, and closes the dialog, because onResponse and its finally block
                // will not run.
                if (getActivity() != null) {
                    Toast toast = Toasty.normal(getActivity(), getResources().getText(R.string.text_serverErr).toString());
                    toast.show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {

                try {
                    // If the fragment has been detached, UI work is skipped. The finally block
                    // still closes the dialog.
                    if (getActivity() == null) {
                        return;
                    }
                    Log.e("searchTask_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when "success" or "info" is missing. That
                    // lands in the catch below, which toasts the exception text.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // "9" shows info in a hint dialog and "10" passes the whole response to the
                    // forced-update flow. "1" means data is present, and any other code toasts
                    // info.
                    if (success.equals("9")) {
                        Utils.showDialogHint(getActivity(), info);
                    } else if (success.equals("10")) {
                        Utils.forceUpdate(getActivity(), response);
                    } else if (success.equals("1")) {
                        if (jsonObject.has("data")) {
                            List<ReviewProcessBean> dataList = new ArrayList<>();
                            JSONArray jsonArray = jsonObject.getJSONArray("data");
                            // Each array entry becomes one row. A missing field is stored as "",
                            // so the adapter does not get null from these five text fields.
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
                                    // only its plain text. For example, "<b>ok</b>" becomes "ok".
                                    taskOpinion = String.valueOf(Html.fromHtml(taskOpinion));
                                    reviewProcessBean.setTaskOpinion(taskOpinion);
                                } else {
                                    reviewProcessBean.setTaskOpinion("");
                                }
                                // When "attchmntList" is absent, the bean's attachment list is
                                // left unset. The adapter hides the attachment area when that list
                                // is null or empty.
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
                            // A new adapter is built on each successful load, so a repeated load
                            // replaces the old rows instead of adding to them.
                            ListViewAdapter listViewAdapter = new ListViewAdapter(getActivity(), dataList);
                            listView.setAdapter(listViewAdapter);
                            listViewAdapter.notifyDataSetChanged();
                        } else {
                            Toast toast = Toasty.normal(getActivity(), "数据有误");
                            toast.show();
                        }
                    } else {
                        // If info is empty, a fixed fallback message is shown instead.
                        Toast toast = Toasty.normal(getActivity(),
                                StringUtils.isEmpty(info) ? "请求失败" : info);
                        toast.show();
                    }

                } catch (JSONException e) {
                    e.printStackTrace();
                    Toast toast = Toasty.normal(getActivity(), e.toString());
                    toast.show();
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
        private List<ReviewProcessBean> list;

        private ListViewAdapter(Context context, List<ReviewProcessBean> list) {
            this.context = context;
            this.list = list;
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
            // The row position is used as the item id, so ids are not stable across reloads.
            return position;
        }

        /**
         * Caches one row's views in the row's tag, so a recycled row skips the findViewById
         * lookups.
         */
        class ViewHolder {
            private TextView textView;
            private TextView textView2;
            private TextView textView3;
            private TextView textView4;
            private TextView tvAttachmentname;
            private LinearLayout linearLayout;


        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder viewHolder = null;
            // A row is inflated only when the ListView has none to recycle. Otherwise the holder
            // is taken from the recycled row's tag.
            if (convertView == null) {
                viewHolder = new ViewHolder();
                convertView = LayoutInflater.from(context).inflate(R.layout.search_task_rec_hist, null);
                viewHolder.textView = convertView.findViewById(R.id.textView_project_lc_1);
                viewHolder.textView2 = convertView.findViewById(R.id.textView_project_lc_2);
                viewHolder.textView3 = convertView.findViewById(R.id.textView_project_lc_3);
                viewHolder.textView4 = convertView.findViewById(R.id.textView_project_lc_4);
                viewHolder.tvAttachmentname = convertView.findViewById(R.id.tv_attachmentName);
                viewHolder.linearLayout = (LinearLayout) convertView.findViewById(R.id.ll_attachmentLayout);
                convertView.setTag(viewHolder);
            } else {
                viewHolder = (ViewHolder) convertView.getTag();
            }
            ReviewProcessBean reviewProcessBean = list.get(position);
            viewHolder.textView.setText(reviewProcessBean.getTaskTm());
            viewHolder.textView2.setText(reviewProcessBean.getOutgoingFlow());
            // With opUsrNm "X" and opRlNm "Y", this shows "【X】Y:".
            viewHolder.textView4.setText(String.format("【%s】%s:", reviewProcessBean.getOpUsrNm(), reviewProcessBean.getOpRlNm()));
            // The opinion is set only when it is non-empty. Otherwise it is cleared, so a recycled
            // row does not keep the previous row's text.
            if (!Utils.toStringUtil(reviewProcessBean.getTaskOpinion()).isEmpty()) {
                viewHolder.textView3.setText(Utils.stripHtml(reviewProcessBean.getTaskOpinion()));
            } else {
                viewHolder.textView3.setText("");
            }

            String fileName = "";

            // Each file name is followed by ";". For example, names "a.pdf" and "b.jpg" give
            // "上传了a.pdf;b.jpg;".
            if (reviewProcessBean.getAttchmntList() != null && reviewProcessBean.getAttchmntList().size() > 0) {
                viewHolder.linearLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < reviewProcessBean.getAttchmntList().size(); i++) {
                    fileName = fileName + reviewProcessBean.getAttchmntList().get(i).getFileNm() + ";";
                }
                viewHolder.tvAttachmentname.setText("上传了" + fileName);

            } else {
                // The attachment area is hidden when there are no attachments. This also resets a
                // recycled row that showed attachments before.
                viewHolder.linearLayout.setVisibility(View.GONE);
            }

            return convertView;
        }
    }
}
