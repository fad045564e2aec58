/*
 * Shows a list of customer projects as rows, each with status-dependent action buttons, and runs
 * the network requests those buttons trigger. getView binds one CustBean per row: the project's
 * status text decides which of four buttons stay visible, and each button's listener captures that
 * row's bean. The delete button posts the project id to the remove endpoint and, once the server
 * confirms success, drops the row from the shared list. The materials button fetches
 * image-category configuration and opens DatumActivity with the parsed ImageBean list. Both
 * requests report back through a Handler created on the calling thread, so toasts, dialog
 * dismissal and list changes happen there.
 */
package com.zensazo.helper.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.myview.Toasty;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.FaskClickUtil;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.example.admin.frameworks.utils.Util;
import com.google.gson.Gson;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.activity.DatumActivity;
import com.zensazo.helper.activity.ProjectApprovalActivity;
import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.ImageBean;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

import okhttp3.Call;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Adapter over the caller's list of CustBean rows; the same list object is mutated on successful
 * deletion, so the caller and the adapter see the same contents.
 */
public class ProjectAdapter extends BaseAdapter {
    /**
     * Used to inflate rows, start activities, show toasts and dialogs; initCfgList casts it to
     * Activity when the server returns success code 9, so that path needs an Activity here.
     */
    Context mcontext;
    /**
     * Backing data shared with the caller; getCount, getItem and getView all read it directly, and
     * removeProject removes from it.
     */
    private List<CustBean> custBeanList;
    /**
     * Logged-in employee whose TOKEN and EMPLOYEE_CODE go into the headers of both requests.
     */
    EmployeeBean bean;
    /**
     * Created lazily on the first delete and then reused for every later delete from this adapter.
     */
    private CustomProgressDialog progress_dialog;
    private String type;

    /**
     * Stores references only; the list is not copied, so later changes the caller makes to it show
     * up after notifyDataSetChanged.
     */
    public ProjectAdapter(Context context, List<CustBean> beanList, String statue, EmployeeBean employeeBean) {
        this.mcontext = context;
        this.custBeanList = beanList;
        this.bean = employeeBean;
        this.type = statue;
    }

    @Override
    public int getCount() {
        // Fails with a NullPointerException if the adapter was built with a null list.
        return custBeanList.size();
    }

    @Override
    public Object getItem(int position) {

        return custBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The row position doubles as the id, so ids shift when a row above is deleted.
        return position;
    }

    /**
     * Reuses a recycled row through its Viewholder tag, rebinds every text field, resets all
     * buttons to visible and then hides some by status, and attaches fresh listeners that capture
     * this position's bean.
     */
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        Viewholder viewholder;
        if (convertView == null) {
            viewholder = new Viewholder();
            // Inflated without a parent, so the item layout's root layout parameters are not
            // applied by the inflater.
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
            viewholder.name = (TextView) convertView.findViewById(R.id.project_listview_tv_name);
            viewholder.statue = (TextView) convertView.findViewById(R.id.project_listview_tv_statue);
            viewholder.type = (TextView) convertView.findViewById(R.id.project_listview_tv_type);
            viewholder.platform = (TextView) convertView.findViewById(R.id.project_listview_tv_platform);
            viewholder.contrno = (TextView) convertView.findViewById(R.id.project_listview_tv_contrno);
            viewholder.credate = (TextView) convertView.findViewById(R.id.project_listview_tv_credate);
            viewholder.manager = (TextView) convertView.findViewById(R.id.project_listview_tv_manager);
            viewholder.submit = (Button) convertView.findViewById(R.id.project_listview_btn_submit);
            viewholder.update = (Button) convertView.findViewById(R.id.project_listview_btn_update);
            viewholder.delete = (Button) convertView.findViewById(R.id.project_listview_btn_delete);
            viewholder.submitinfo = (Button) convertView.findViewById(R.id.project_listview_btn_submitinfo);
            convertView.setTag(viewholder);
        } else {
            viewholder = (Viewholder) convertView.getTag();
        }
        // Final so the anonymous click listeners below can keep the bean bound to this row.
        final CustBean beans = custBeanList.get(position);
        viewholder.name.setText(beans.getCstNm());
        viewholder.statue.setText(beans.getPrjStsCdNm());
        viewholder.type.setText(beans.getCstTypCdNm());
        viewholder.platform.setText(beans.getBizTypCdNm());
        viewholder.contrno.setText(beans.getLsCntNo());
        // Creation time and customer manager get fixed Chinese labels prefixed to the raw values.
        viewholder.credate.setText(String.format("创建时间：%s", beans.getCrtTm()));
        viewholder.manager.setText(String.format("客户经理：%s", beans.getCstMgrNm()));

        // recycled rows may still have buttons hidden for a previous item
        viewholder.submit.setVisibility(View.VISIBLE);
        viewholder.update.setVisibility(View.VISIBLE);
        viewholder.delete.setVisibility(View.VISIBLE);
        viewholder.submitinfo.setVisibility(View.VISIBLE);

        // Status is matched by substring of the display name in order: pending submission hides
        // submit; under review leaves only the materials button; rejected keeps all four; any
        // other status containing the pass text falls to the inner check. A status matching none
        // of these also keeps all four, since every button was made visible above.
        if (beans.getPrjStsCdNm().contains("待提交")) {
            viewholder.submit.setVisibility(View.GONE);
        } else if (beans.getPrjStsCdNm().contains("审核中")) {
            viewholder.submit.setVisibility(View.GONE);
            viewholder.update.setVisibility(View.GONE);
            viewholder.delete.setVisibility(View.GONE);
        } else if (beans.getPrjStsCdNm().contains("已驳回")) {
            // rejected projects keep every button
        } else if (beans.getPrjStsCdNm().contains("通过")) {
            // Status text containing both the pass text and the negation character means not
            // passed, which hides the same three buttons as under review; a plain pass hides
            // materials and submit, leaving update and delete.
            if (beans.getPrjStsCdNm().contains("不")) {
                viewholder.submit.setVisibility(View.GONE);
                viewholder.update.setVisibility(View.GONE);
                viewholder.delete.setVisibility(View.GONE);
            } else {
                viewholder.submitinfo.setVisibility(View.GONE);
                viewholder.submit.setVisibility(View.GONE);
            }
        }

        viewholder.submitinfo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Ignores a click judged too close to the previous one, so a double tap does not
                // fire two config requests and open DatumActivity twice.
                if (FaskClickUtil.isFastClick()) {
                    return;
                }
                // List.toString renders these as "[PRJ016, PRJ015, CST004]", and that bracketed
                // comma-separated text is what initCfgList sends as the cfgCdList parameter.
                List<String> list = new ArrayList();
                list.add("PRJ016");
                list.add("PRJ015");
                list.add("CST004");
                initCfgList(list.toString(), beans.getId());
            }
        });
        // Opens ProjectApprovalActivity for this project, passing its ids, customer name,
        // certificate number and status code, with type set to "list".
        viewholder.submit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(mcontext, ProjectApprovalActivity.class);
                intent.putExtra("prjId", beans.getId());
                intent.putExtra("cstId", beans.getCstId());
                intent.putExtra("cstNm", beans.getCstNm());
                intent.putExtra("certNo", beans.getCertNo());
                intent.putExtra("prjStsCd", beans.getPrjStsCd());
                intent.putExtra("type", "list");
                mcontext.startActivity(intent);

            }
        });
        // Sends exactly the same extras and target as the submit button; only the visibility rules
        // above tell the two apart.
        viewholder.update.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                Intent intent = new Intent(mcontext, ProjectApprovalActivity.class);
                intent.putExtra("prjId", beans.getId());
                intent.putExtra("cstId", beans.getCstId());
                intent.putExtra("cstNm", beans.getCstNm());
                intent.putExtra("certNo", beans.getCertNo());
                intent.putExtra("prjStsCd", beans.getPrjStsCd());
                intent.putExtra("type", "list");
                mcontext.startActivity(intent);
            }
        });
        viewholder.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Passes the row position so that the success handler can remove the matching
                // entry from the list.
                removeProject(beans.getId(), bean, position);
            }
        });
        return convertView;
    }


    /**
     * Shows the progress dialog, posts the single id to the remove endpoint, and routes the result
     * to a Handler on the calling thread: what 1 toasts the server info and removes the row at
     * position, -1 toasts the server's failure info, 0 toasts the JSON error. Every handled
     * outcome, and the network-error callback, dismisses the dialog.
     */
    private void removeProject(String ids, EmployeeBean bean, final int position) {
        try {
            // Dialog creation and show are wrapped because showing can throw when the context is
            // no longer in a state to display windows; a failure here does not stop the request.
            if (progress_dialog == null) {
                progress_dialog = new CustomProgressDialog(mcontext, "...", R.drawable.frame);
            }
            progress_dialog.show();
        } catch (Exception e) {
            e.printStackTrace();
        }
        // One Message is obtained per call and filled in by whichever branch of onResponse runs,
        // so each response sends it exactly once.
        final Message message = Message.obtain();
        // The no-argument Handler binds to the looper of the thread running removeProject, which
        // is the click thread, so the list change and notifyDataSetChanged happen there.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {
                        String data = (String) msg.obj;
                        Toasty.normal(mcontext, data).show();
                        // Removes by the position captured at click time and then refreshes the
                        // ListView so getCount and getView see the shorter list.
                        custBeanList.remove(position);
                        notifyDataSetChanged();
                        try {
                            if (progress_dialog != null) {
                                progress_dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case -1: {
                        String info = (String) msg.obj;
                        Toasty.normal(mcontext, info).show();
                        try {
                            if (progress_dialog != null) {
                                progress_dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }
                    case 0: {
                        String error = (String) msg.obj;
                        Toasty.normal(mcontext, error).show();
                        try {
                            if (progress_dialog != null) {
                                progress_dialog.dismiss();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        break;
                    }


                    default:
                        break;
                }
            }
        };

        // Network failures go to onError, which toasts "network not connected" when NetAvaliale
        // reports no connection and "request timed out" otherwise, then dismisses the dialog.
        final StringCallback response = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (!NetAvaliale.isNetworkAvailable(mcontext)) {
                    Toasty.normal(mcontext, "网络未连接").show();

                } else {
                    Toasty.normal(mcontext, "请求超时").show();

                }
                try {
                    if (progress_dialog != null) {
                        progress_dialog.dismiss();
                    }
                } catch (Exception e1) {
                    e1.printStackTrace();
                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("REMOVEPROJECT_response", response);
                    JSONObject jsonObject = new JSONObject(response);
                    // getString throws JSONException when success or info is missing, which lands
                    // in the catch below as outcome 0.
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // Deletion counts as done only when success is "1" and the info text also
                    // contains the success word; for example success "1" with info reporting a
                    // failure still goes to what -1 and leaves the row in place.
                    if (success.equals("1") && info.contains("成功")) {
                        message.what = 1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    } else {
                        message.what = -1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    message.what = 0;
                    message.obj = e.toString();
                    // The exception text itself becomes the toast shown to the user.
                    mHandler.sendMessage(message);
                }
            }
        };
        // Gson turns the one-element list into a JSON array string, so an id abc is sent as
        // ["abc"] in the ids form field.
        List<String> list = new ArrayList<>();
        list.add(ids);
        Gson gson_ = new Gson();
        String json = gson_.toJson(list);
        // POST with the JSON array as a form parameter plus the three identifying headers; the
        // version header comes from Util.getVersioncode.
        OkHttpUtils
                .post()
                .url(ConfigNew.REMOVEPROJECT)
                .addParams("ids", json)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(mcontext))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()

                .execute(response);
    }

    /**
     * 获取配置列表信息
     */
    private void initCfgList(String cfgCdList, final String dataId) {
        // Fetches the image configuration for the given codes and project id, parses the first
        // element of the returned data array into ImageBean objects, and opens DatumActivity with
        // them.
        final Message message = Message.obtain();
        // Runs on the thread that called initCfgList: what 1 starts DatumActivity with PROJECT_ID
        // and the image list, what -1 and 0 toast the carried text, and any other code falls to
        // default and does nothing.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message message) {
                switch (message.what) {
                    case 1: {
                        List<ImageBean> imagelist = (List<ImageBean>) message.obj;

                        Intent intent = new Intent(mcontext, DatumActivity.class);
                        intent.putExtra("PROJECT_ID", dataId);
                        // The List is cast to Serializable for putExtra, so the runtime list and
                        // every ImageBean in it must be serializable for the intent to be
                        // delivered.
                        intent.putExtra("imagelist", (Serializable) imagelist);
                        mcontext.startActivity(intent);
                        break;
                    }
                    case -1: {
                        String info = (String) message.obj;
                        Toasty.normal(mcontext, info).show();
                        break;
                    }
                    case 0: {
                        String error = (String) message.obj;
                        Toasty.normal(mcontext, error).show();

                        break;
                    }

                    default:
                        break;
                }
            }
        };
        // Here onError only toasts the cause; this request shows no progress dialog, so there is
        // nothing to dismiss.
        final StringCallback response = new StringCallback() {

            @Override
            public void onError(Call call, Exception e) {
                e.printStackTrace();
                if (!NetAvaliale.isNetworkAvailable(mcontext)) {
                    Toasty.normal(mcontext, "网络未连接").show();

                } else {
                    Toasty.normal(mcontext, "请求超时").show();

                }
            }

            @Override
            public void onResponse(String response) {
                try {
                    Log.e("INITCFGLISTresponse", response);
                    JSONObject jsonObject = new JSONObject(response);
                    String success = jsonObject.getString("success");
                    String info = jsonObject.getString("info");
                    // Code 9 shows the server's info in a hint dialog, which needs mcontext to be
                    // an Activity, and returns without sending any message.
                    if (success.equals("9")) {
                        Utils.showDialogHint((Activity) mcontext, info);
                        return;
                    } else if (success.equals("10")) {//强制升级
                        Utils.forceUpdate(mcontext, response);
                        return;
                    } else if (success.equals("1")) {
                        if (jsonObject.has("data")) {
                            JSONArray array = jsonObject.getJSONArray("data");
                            // Only index 0 is read, so an empty data array throws JSONException
                            // and ends as outcome 0.
                            JSONObject object = array.getJSONObject(0);
                            //cfgNm	String	图片分类名称
                            //cfgDtlList	Array	图片分类集合
                            String cfgNm = "";
                            // The category name comes from the group object and is copied onto
                            // every ImageBean built from it.
                            if (object.has("cfgNm")) {
                                cfgNm = object.getString("cfgNm");
                            }
                            // Stays empty when the group has no cfgDtlList, and DatumActivity is
                            // still started with that empty list.
                            List<ImageBean> imagelist = new ArrayList<>();
                            if (object.has("cfgDtlList")) {
                                JSONArray pictureList = object.getJSONArray("cfgDtlList");
                                for (int i = 0; i < pictureList.length(); i++) {
                                    ImageBean imageBean = new ImageBean();
                                    JSONObject allPicture = pictureList.getJSONObject(i);

                                    imageBean.setCfgNm(cfgNm);

                                    // Each detail field follows the same rule: read as a string
                                    // when present, otherwise set to the empty string, so no
                                    // ImageBean field is left null by this parser.
                                    if (allPicture.has("id")) {
                                        imageBean.setId(allPicture.getString("id"));
                                    } else {
                                        imageBean.setId("");
                                    }

                                    if (allPicture.has("orgCd")) {
                                        imageBean.setOrgCd(allPicture.getString("orgCd"));
                                    } else {
                                        imageBean.setOrgCd("");
                                    }

                                    if (allPicture.has("cfgCd")) {
                                        imageBean.setCfgCd(allPicture.getString("cfgCd"));
                                    } else {
                                        imageBean.setCfgCd("");
                                    }
                                    if (allPicture.has("cfgDtlCd")) {
                                        imageBean.setCfgDtlCd(allPicture.getString("cfgDtlCd"));
                                    } else {
                                        imageBean.setCfgDtlCd("");
                                    }
                                    if (allPicture.has("sortNo")) {
                                        imageBean.setSortNo(allPicture.getString("sortNo"));
                                    } else {
                                        imageBean.setSortNo("");
                                    }

                                    if (allPicture.has("datNm")) {
                                        imageBean.setDatNm(allPicture.getString("datNm"));
                                    } else {
                                        imageBean.setDatNm("");
                                    }

                                    if (allPicture.has("isMust")) {
                                        imageBean.setIsMust(allPicture.getString("isMust"));
                                    } else {
                                        imageBean.setIsMust("");
                                    }
                                    if (allPicture.has("isAuth")) {
                                        imageBean.setIsAuth(allPicture.getString("isAuth"));
                                    } else {
                                        imageBean.setIsAuth("");
                                    }
                                    if (allPicture.has("datDesc")) {
                                        imageBean.setDatDesc(allPicture.getString("datDesc"));
                                    } else {
                                        imageBean.setDatDesc("");
                                    }
                                    if (allPicture.has("sampleUrl")) {
                                        imageBean.setSampleUrl(allPicture.getString("sampleUrl"));
                                    } else {
                                        imageBean.setSampleUrl("");
                                    }
                                    if (allPicture.has("recId")) {
                                        imageBean.setRecId(allPicture.getString("recId"));
                                    } else {
                                        imageBean.setRecId("");
                                    }

                                    if (allPicture.has("recAudStsCd")) {
                                        imageBean.setRecAudStsCd(allPicture.getString("recAudStsCd"));
                                    } else {
                                        imageBean.setRecAudStsCd("");
                                    }
                                    if (allPicture.has("filePath")) {
                                        imageBean.setFilePath(allPicture.getString("filePath"));
                                    } else {
                                        imageBean.setFilePath("");
                                    }
                                    // Beans are added in server order, so the list keeps the
                                    // array's sequence.
                                    imagelist.add(imageBean);
                                }
                            }


                            // Sending from the callback lets the Handler start the activity on its
                            // own looper thread.
                            message.what = 1;
                            message.obj = imagelist;
                            mHandler.sendMessage(message);

                        } else {
                            String data = jsonObject.getString("data");
                            message.what = 2;
                            message.obj = data;
                            mHandler.sendMessage(message);
                        }


                    } else {
                        // Any success code other than 1, 9 or 10 shows the server's info text as a
                        // toast.
                        message.what = -1;
                        message.obj = info;
                        mHandler.sendMessage(message);
                    }


                } catch (JSONException e) {
                    e.printStackTrace();
                    // Parse failures, including a missing success or info key, are shown to the
                    // user as the exception text.
                    message.what = 0;
                    message.obj = e.toString();
                    mHandler.sendMessage(message);
                }
            }
        };


        // GET with the codes string and project id as query parameters and the same three identity
        // headers as the delete request.
        OkHttpUtils
                .get()
                .url(ConfigNew.INITCFGLISTBYID)
                .addParams("cfgCdList", cfgCdList)
                .addParams("dataId", dataId)
                .addHeader("TOKEN", bean.getTOKEN())
                .addHeader("VER_ID", Util.getVersioncode(mcontext))
                .addHeader("EMPLOYEE_CODE", bean.getEMPLOYEE_CODE())
                .build()
                .execute(response);
    }

    /**
     * Holds the row's views so that recycled rows skip the findViewById lookups; it is stored as
     * the row's tag in getView.
     */
    class Viewholder {
        TextView name;
        TextView statue;
        TextView type;
        TextView platform;
        TextView contrno;
        TextView credate;
        TextView manager;
        Button submit;
        Button delete;
        Button update;
        Button submitinfo;

    }
}
