/*
 * Lists the people a clue can be assigned to, one row per NetClueAllotEntry.DataBean showing a
 * name and phone, and assigns the clue to a row's person after the user confirms. The caller
 * passes the clue id in through getId. Tapping a row opens a CustomDialog whose confirm button
 * posts clueId and that row's id as mgrId to ConfigNew.DODISTRIBUTECLUEFO. When the parsed reply
 * has success equal to 1, it shows the server's info text, opens MyClueActivity and finishes the
 * host activity. A request error shows a failure toast instead.
 */
package com.helper.usedcar.adapter;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.example.admin.frameworks.utils.UtilHelper;
import com.google.gson.Gson;
import com.helper.usedcar.activity.ClueAllotActivity;
import com.helper.usedcar.activity.MyClueActivity;
import com.helper.usedcar.bean.NetClueAllotEntry;
import com.helper.usedcar.bean.NetTransactionFailureResultEntry;
import com.helper.usedcar.viewss.CustomDialog;
import com.zensazo.helper.ConfigNew;
import com.orhanobut.logger.Logger;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.util.List;

import okhttp3.Call;

/**线索分配的adapter
 *
 */
public class ClueAllueAdapter extends RecyclerView.Adapter<ClueAllueAdapter.ViewHolder> {
    /**
     * Used to inflate rows and dialogs, show toasts and start the next screen; finish is applied
     * to it only when it is an Activity.
     */
    private Context ctx;
    /**
     * Shared by all rows; each row tap replaces it with a new dialog, so dismiss always acts on
     * the dialog opened most recently.
     */
    private CustomDialog dialog;
    /**
     * Stays null until getId is called; the confirm handler reads it when the button is clicked,
     * not when the row is bound.
     */
    private String clueId;
    private List<NetClueAllotEntry.DataBean> mlist;
    ClueAllotActivity clueAllotActivity;

    public ClueAllueAdapter(Context ctx, List<NetClueAllotEntry.DataBean> mlist) {
        this.ctx = ctx;
        this.mlist = mlist;

    }
    /**
     * Despite its name this is a setter: it stores the id that later confirm clicks send as
     * clueId.
     */
    public void getId(String id){
        this.clueId=id;
    }

    /**
     * Inflates item_clue_allue with no parent, so the RecyclerView's layout params are not applied
     * to the row root at inflate time; every viewType gets the same layout.
     */
    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        //实例化布局
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_clue_allue, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, int position) {
        // Only positions backed by a list entry are bound; the position equal to the list size is
        // the one getItemViewType marks as type 1.
        if (position < mlist.size()) {
            NetClueAllotEntry.DataBean bean = mlist.get(position);
            holder.itemView.setTag(position);
            // A null entry binds nothing, so the holder keeps whatever text and listener it had
            // before.
            if (bean != null) {
                holder.tvClueAllueName.setText(bean.getRefRlNm());
                holder.tvClueAlluePhone.setText(bean.getMp());
                // Captured per row so the confirm handler, which runs later, sends this row's id
                // rather than the last bound one.
                final String mgrId = bean.getId();
                holder.linearClueAllue.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        //初始化dialog
                        View view=LayoutInflater.from(ctx).inflate(R.layout.dialog_clueallue_ok,null);
                        // A fresh dialog view is inflated on every row tap, so the button
                        // listeners below belong to this dialog only.
                        TextView dialog_ok=(TextView) view.findViewById(R.id.tv_clueAllue_ok);
                        TextView dialog_on=(TextView) view.findViewById(R.id.tv_clueAllue_on);
                        dialog_ok.setOnClickListener(new View.OnClickListener() {
                            // Dismisses before sending, so the dialog is already closed whether
                            // the request later succeeds or fails; the request tag is this
                            // listener instance.
                            @Override
                            public void onClick(View v) {
                            //关闭dialog
                                dialog.dismiss();
                                //调取分配线索分配的接口
                                OkHttpUtils
                                        .post()
                                        .url(ConfigNew.DODISTRIBUTECLUEFO)
                                        .tag(this)
                                        .addParams("clueId",clueId)
                                        .addParams("mgrId",mgrId)
                                        .build()
                                        .execute(new StringCallback() {
                                            // Gson gives null for an empty body; a null entry or a
                                            // success value other than 1 causes no toast and no
                                            // navigation, so the user stays on this screen.
                                            @Override
                                            public void onResponse(String s) {
                                                Logger.json(s.toString());
                                                NetTransactionFailureResultEntry entry=new Gson().fromJson(s,NetTransactionFailureResultEntry.class);
                                                if (entry!=null&&entry.getSuccess()==1){
                                                    //提示分配的结果
                                                    Toast.makeText(ctx,entry.getInfo(),Toast.LENGTH_SHORT).show();
                                                    //跳转到我的线索页面
                                                    ActivityTransformUtil.startActivityByclassType(ctx, MyClueActivity.class, null);
                                                    //结束掉当前页面
                                                    if(ctx instanceof Activity){
                                                        ((Activity)ctx).finish();
                                                    }
                                                }
                                            }

                                            // Shows a fixed failure message and logs the exception
                                            // text; the dialog was already dismissed before the
                                            // request.
                                            @Override
                                            public void onError(Call call, Exception e) {
                                                //提示分配的结果
                                                Toast.makeText(ctx,"分配失败",Toast.LENGTH_SHORT).show();
                                                Log.e("onError","==============="+e.getMessage());
                                            }
                                        });
                            }
                        });
                        // The cancel button only closes the dialog and sends nothing.
                        dialog_on.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                //关闭dialog
                                dialog.dismiss();
                            }
                        });
                        //初始化自定义dialog
                        dialog=new CustomDialog(ctx, UtilHelper.dip2px(ctx,300.0F),UtilHelper.dip2px(ctx,300.0F),view,com.kernal.smartvision.R.style.dialog);
                        // The dialog is assigned and shown before either button can be tapped, so
                        // both listeners above find this instance in the field.
                        dialog.show();

                    }
                });

            }
        }

    }

    /**
     * One row per entry and no extra footer row.
     */
    @Override
    public int getItemCount() {
        return mlist.size();
    }

    /**
     * Returns 1 only for the position just past the last entry and 0 for every other position.
     */
    @Override
    public int getItemViewType(int position) {
        //返回选择的item类型
        if (position == mlist.size()) {
            return 1; //脚部
        } else {
            return 0;
        }
    }

    /**
     * Looks up the name, phone and clickable container views once per holder.
     */
    class ViewHolder extends RecyclerView.ViewHolder {
        TextView tvClueAllueName;
        TextView tvClueAlluePhone;
        LinearLayout linearClueAllue;

        public ViewHolder(View itemView) {
            super(itemView);
            tvClueAllueName = (TextView) itemView.findViewById(R.id.tv_clueAllue_name);
            tvClueAlluePhone = (TextView) itemView.findViewById(R.id.tv_clueAllue_phone);
            linearClueAllue = (LinearLayout) itemView.findViewById(R.id.linear_clueAllue);


        }
    }

}
