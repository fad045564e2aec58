/*
 * Shows the approval history of a supplier flow instance. When the view is created, it reads the
 * instance id and a JSON form string from the host SupplierFlowViewActivity. If the id is present,
 * it sends a GET request with those values and the employee's token and code. The JSON reply
 * becomes ReviewProcessBean rows, each with optional attachments, and goes to the nested adapter,
 * which builds one row per step and opens image attachments in PicShowActivity. Tapping the header
 * sends the request again, and the response handler checks that the injected views still exist
 * before it touches them.
 */
package com.helper.credit_management.fragment;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.text.Html;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseFragment;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.helper.credit_management.activity.PicShowActivity;
import com.helper.credit_management.activity.SupplierFlowViewActivity;
import com.helper.credit_management.bean.SupplierListBean;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.bean.AttchmntBean;
import com.zensazo.helper.bean.ReviewProcessBean;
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

//流程跟踪
public class SupplierFlowTraceFragment extends BaseFragment {

    @InjectView(R.id.process_review_id)
    TextView processReviewId;
    @InjectView(R.id.imageView8)
    ImageView imageView8;
    @InjectView(R.id.process_review_ll)
    LinearLayout processReviewLl;
    @InjectView(R.id.process_review_lv)
    ListView processReviewLv;//流程列表

    /**
     * Logged-in employee read in initView; it supplies TOKEN and EMPLOYEE_CODE for the request.
     */
    private EmployeeBean bean;
    private String id;
    /**
     * JSON text that initData parses with Gson into SupplierListBean.FlowHisObj, which gives the
     * wordsInTheTable, busTyp and flowSysCd query params.
     */
    private String flowHisObj;//表单数据(含有用工具类转Bean)

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.process_review, container, false);
        // Injection must come before initView, which attaches a listener to processReviewLl and
        // may start a request whose callback writes to these views.
        ButterKnife.inject(this, view);
        initView();
        return view;
    }

    private void initView() {
        // The host must be a SupplierFlowViewActivity or the cast throws; flowHisObj is read
        // before initData runs because initData parses it.
        flowHisObj = ((SupplierFlowViewActivity) getActivity()).getFlowHisObj();
        id = ((SupplierFlowViewActivity) getActivity()).getID();
        bean = Utils.getEmployee(getActivity());
        // A null or empty id skips the first load without a message; only a tap on the header
        // shows the toast.
        if (id != null && !id.isEmpty()) {
            initData();
        }
        processReviewLl.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (id != null && !id.isEmpty()) {
                    initData();
                } else {
                    Toasty.normal(getActivity(), "实例ID为空").show();
                }
            }
        });
    }

    private void initData() {
        // Parsed again on every call, so a refresh tap reads the same stored string.
        SupplierListBean.FlowHisObj flowHisObjBean = new Gson().fromJson(flowHisObj, SupplierListBean.FlowHisObj.class);
        StringCallback callback = new StringCallback() {
            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (getActivity() != null) {
                    Toasty.normal(getActivity(), "请求超时").show();
                }
                dismissProgressDialog();
            }

            @Override
            public void onResponse(String response) {
                try {
                    // ButterKnife.reset nulls processReviewId in onDestroyView, so a reply that
                    // arrives after the view is torn down returns here, and the finally block
                    // still dismisses the dialog.
                    if (processReviewId == null || getActivity() == null) {
                        return;
                    }
                    Log.e("searchTask_response", response);
                    JSONObject jsonObject = new JSONObject(response);//服务器返回的最外层数据

                    // getString throws JSONException when a key is absent; the catch below then
                    // shows the exception text.
                    if (StringUtils.isEmpty(jsonObject.getString("data"))) {
                        String info = jsonObject.getString("info");
                        Toasty.normal(getActivity(), StringUtils.isEmpty(info) ? "请求失败" : info).show();
                        return;
                    }


                    // data must itself be a JSON object string; it is parsed before success is
                    // checked, so data that is not an object also goes to the catch.
                    JSONObject data = new JSONObject(jsonObject.getString("data"));//获取data数据
                    String success = jsonObject.getString("success");//返回状态

                    String info = jsonObject.getString("info");//返回信息
                    // Only "1" fills the list; "9" shows info in a dialog, "10" passes the whole
                    // raw response to forceUpdate, and any other value toasts info or a fallback.
                    if (success.equals("9")) {
                        Utils.showDialogHint(getActivity(), info);
                        return;
                    } else if (success.equals("10")) {//强制更新
                        Utils.forceUpdate(getActivity(), response);
                        return;
                    } else if (success.equals("1")) {

                        // Without a pNo key the id text stays as it was; an empty pNo shows "---".
                        if (data.has("pNo")) {
                            if (!TextUtils.isEmpty(data.get("pNo").toString())) {
                                processReviewId.setText(data.get("pNo").toString());
                            } else {
                                processReviewId.setText("---");
                            }
                        }

                        String serverPrefixPath = "";
                        if (data.has("serverPrefixPath"))
                            serverPrefixPath = data.getString("serverPrefixPath");//取出文件前缀

                        //流程列表
                        if (data.has("flowTaskList")) {
                            // Each missing string key becomes "", so the adapter never sets null
                            // text from these fields.
                            List<ReviewProcessBean> processList = new ArrayList<>();
                            JSONArray processDatas = data.getJSONArray("flowTaskList");
                            for (int i = 0; i < processDatas.length(); i++) {
                                ReviewProcessBean processBean = new ReviewProcessBean();
                                JSONObject obj = processDatas.getJSONObject(i);
                                if (obj.has("opUsrNm")) {
                                    processBean.setOpUsrNm(obj.getString("opUsrNm"));
                                } else {
                                    processBean.setOpUsrNm("");
                                }
                                if (obj.has("opRlNm")) {
                                    processBean.setOpRlNm(obj.getString("opRlNm"));
                                } else {
                                    processBean.setOpRlNm("");
                                }
                                if (obj.has("taskTm")) {
                                    processBean.setTaskTm(obj.getString("taskTm"));
                                } else {
                                    processBean.setTaskTm("");
                                }
                                if (obj.has("outgoingFlow")) {
                                    processBean.setOutgoingFlow(obj.getString("outgoingFlow"));
                                } else {
                                    processBean.setOutgoingFlow("");
                                }
                                if (obj.has("taskOpinion")) {
                                    // Html.fromHtml turns the markup into styled text, and
                                    // String.valueOf keeps only its characters, so the tags are
                                    // gone before the adapter strips the text again.
                                    processBean.setTaskOpinion(String.valueOf(Html.fromHtml(obj.getString("taskOpinion"))));
                                } else {
                                    processBean.setTaskOpinion("");
                                }


                                // Steps without attchmntList keep a null list, which the adapter
                                // uses to hide the attachment area.
                                if (obj.has("attchmntList")) {
                                    List<AttchmntBean> attchmntBeans = new ArrayList<>();
                                    JSONArray attchmntDatas = obj.getJSONArray("attchmntList");
                                    for (int j = 0; j < attchmntDatas.length(); j++) {
                                        AttchmntBean attchmntBean = new AttchmntBean();
                                        JSONObject attchmnt = attchmntDatas.getJSONObject(j);
                                        if (attchmnt.has("fileNm")) {
                                            attchmntBean.setFileNm(attchmnt.getString("fileNm"));
                                        } else {
                                            attchmntBean.setFileNm("");
                                        }
                                        if (attchmnt.has("filePath")) {
                                            // The stored path is the prefix plus the relative
                                            // path, e.g. prefix "/files/" and "a.jpg" give
                                            // "/files/a.jpg"; when there is no prefix, the path is
                                            // not set here.
                                            if (!StringUtils.isEmpty(serverPrefixPath)) {
                                                attchmntBean.setFilePath(serverPrefixPath + attchmnt.getString("filePath"));
                                            }
                                        } else {
                                            attchmntBean.setFilePath("");
                                        }

                                        attchmntBeans.add(attchmntBean);
                                    }
                                    processBean.setAttchmntList(attchmntBeans);
                                }

                                processList.add(processBean);

                            }
                            //导入数据
                            ListViewAdapter listViewAdapter = new ListViewAdapter(getActivity(), processList);
                            // A new adapter replaces any earlier one, so a refresh tap shows the
                            // fresh list rather than adding to the old rows.
                            processReviewLv.setAdapter(listViewAdapter);
                            listViewAdapter.notifyDataSetChanged();
                        } else {
                            // A success reply with no flowTaskList leaves the existing list in
                            // place.
                            Toasty.normal(getActivity(), StringUtils.isEmpty(info) ? "数据有误" : info).show();
                            return;
                        }

                    } else {
                        Toasty.normal(getActivity(), StringUtils.isEmpty(info) ? "请求失败" : info).show();
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                    // The raw exception text is shown to the user.
                    Toasty.normal(getActivity(), e.toString()).show();
                } finally {
                    dismissProgressDialog();
                }
            }

        };
        //请求数据
        showLoadingProgressDialog(getActivity());
        // The parameters come from the instance id, the parsed form object and the logged-in
        // employee; VER_ID is sent as a header, not as a query param.
        OkHttpUtils.get().url(ConfigNew.DFF_Supplier_Show_Flow)
                .addParams("businessId", id)
                .addParams("wordsInTheTable", flowHisObjBean.getWordsInTheTable())
                .addParams("busTyp", flowHisObjBean.getBusTyp())
                .addParams("flowSysCd", flowHisObjBean.getFlowSysCd())
                .addParams("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(getActivity()))
                .addParams("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE()).build()
                .execute(callback);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulls the injected views that onResponse checks before it updates the screen.
        ButterKnife.reset(this);
    }

    //流程列表适配器
    class ListViewAdapter extends BaseAdapter {
        private Context context;
        private LayoutInflater layoutInflater;
        /**
         * List built in onResponse; positions index into it directly.
         */
        private List<ReviewProcessBean> list;

        private ListViewAdapter(Context context, List<ReviewProcessBean> list) {
            this.context = context;
            this.list = list;
            layoutInflater = LayoutInflater.from(this.context);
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
            // Row ids are just the positions.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Each call inflates a fresh row and ignores convertView, so attachment views added to
            // attachmentLayout never pile up on a reused row.
            ListItem listItem = new ListItem();
            final View view = layoutInflater.inflate(R.layout.item_supplier_trace, null);
            listItem.textView = (TextView) view.findViewById(R.id.textView_project_lc_1);
            listItem.textView2 = (TextView) view.findViewById(R.id.textView_project_lc_2);
            listItem.textView3 = (TextView) view.findViewById(R.id.textView_project_lc_3);
            listItem.textView4 = (TextView) view.findViewById(R.id.textView_project_lc_4);
            LinearLayout attachmentLayout = (LinearLayout) view.findViewById(R.id.ll_attachmentLayout);//附件列表
            ReviewProcessBean bean = list.get(position);
            listItem.textView.setText(bean.getTaskTm());
            listItem.textView2.setText(bean.getOutgoingFlow());
            // opUsrNm "A" and opRlNm "B" give the label "【A】B:".
            listItem.textView4.setText(String.format("【%s】%s:", bean.getOpUsrNm(), bean.getOpRlNm()));
            // With an empty opinion, textView3 keeps whatever text the layout sets.
            if (!Utils.toStringUtil(bean.getTaskOpinion()).isEmpty()) {
                listItem.textView3.setText(Utils.stripHtml(bean.getTaskOpinion()));//html字符去除
            }
            //设置附件
            if (bean.getAttchmntList() != null) {
                // Only a null list hides the area; an empty list leaves it visible with no
                // entries.
                attachmentLayout.setVisibility(View.VISIBLE);
                for (int i = 0; i < bean.getAttchmntList().size(); i++) {
                    final LinearLayout attachment = (LinearLayout) layoutInflater.inflate(R.layout.view_supplier_trace_file, null);
                    TextView attachmentName = (TextView) attachment.findViewById(R.id.tv_attachmentName);
                    attachmentName.setText(bean.getAttchmntList().get(i).getFileNm());
                    attachmentLayout.addView(attachment);
                    // Captured for each attachment, so each click handler opens its own file.
                    String id = bean.getAttchmntList().get(i).getFilePath();
                    attachment.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (!StringUtils.isEmpty(id)) {
                                // The check is case-sensitive, so only paths ending in lowercase
                                // .png or .jpg open the viewer; "scan.PNG" gets the
                                // unsupported-type toast.
                                if (!id.endsWith(".png") && !id.endsWith(".jpg")) {
                                    ToastUtils.showLongToast("附件类型暂不支持查看");
                                } else {
                                    Intent intent = new Intent(getContext(), PicShowActivity.class);
                                    intent.putExtra("filePath", id);
                                    getContext().startActivity(intent);
                                }
                            } else ToastUtils.showLongToast("附件链接有误");
                        }
                    });


                }
            } else {
                attachmentLayout.setVisibility(View.GONE);
            }
            return view;
        }

        //流程列表适配器控件
        public final class ListItem {
            /**
             * Filled in getView but not stored on the row, so it lasts only for that call.
             */
            private TextView textView, textView2, textView3, textView4;
        }
    }
}
