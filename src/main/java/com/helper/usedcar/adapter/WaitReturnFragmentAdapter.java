/*
 * Binds a list of clue records to cards that all get the same fixed status label, blue styling and
 * contact button. Tapping the upper part of a card opens ClienteleDetailsActivity with the clue id
 * and a state tag chosen from the clue's state code, then posts a sticky OldCarClueEvent. Tapping
 * the button checks the phone number, asks for confirmation in a dialog, requests CALL_PHONE and
 * starts a call only if that permission is already granted. The constructor keeps the given list
 * itself as the data source for the item count and for binding.
 */
package com.helper.usedcar.adapter;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.ActivityCompat;
import android.support.v7.app.AlertDialog;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.utils.ActivityTransformUtil;
import com.example.admin.frameworks.utils.StringUtil;
import com.helper.usedcar.activity.ClienteleDetailsActivity;
import com.helper.usedcar.bean.NetAllClueFragmentEntry;
import com.helper.usedcar.bean.eventbus.OldCarClueEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class WaitReturnFragmentAdapter extends RecyclerView.Adapter<WaitReturnFragmentAdapter.ViewHolder> {
    private Context ctx;
    /**
     * The list read by getItemCount and onBindViewHolder. It must not be null.
     */
    private List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist;


    public WaitReturnFragmentAdapter(Context ctx, List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist) {
        this.ctx = ctx;
        this.mlist = mlist;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(ctx).inflate(R.layout.item_allclue_fragment, null);
        return new ViewHolder(view);
    }

    @Override
    public void onBindViewHolder(final ViewHolder holder, final int position) {

        // Positions past the list end are skipped. With getItemCount equal to the list size, every
        // bound position passes this check.
        if (position < mlist.size()) {
            final NetAllClueFragmentEntry.DataBean.ResultListBean data = mlist.get(position);
            holder.itemView.setTag(position);
            if (data != null) {
                final String clueId = data.getId();
                final String customerPhone = data.getCustomerPhone();
                // The id, phone and state code are captured per bind, so each card's listeners use
                // the values of the row they were bound for.
                final String stateCd = data.getClueStateCd();
                holder.tvAllClueName.setText(data.getCustomerNm());
                // Fixed label and styling are set on every bind because holders are recycled
                // between rows.
                holder.tvAllClueStatus.setText("待回访");
                holder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.blue));
                holder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_bluebig);
                holder.tvAllClueBtnText.setText("联系客户");
                holder.ivAllClueBtnPic.setImageResource(R.mipmap.lianxi);
                holder.linearAllClueBtnAll.setBackgroundResource(R.drawable.shape_allclue_item_allblue);
                holder.tvAllClueIntention.setText(data.getPurchaseIntention());
                holder.tvAllClueRemarks.setText(data.getClueRem());
                holder.tvAllClueCarType.setText(data.getPrdNm());
                // INVISIBLE keeps the star's space, so the card layout does not shift.
                holder.ivStarAllClue.setVisibility(data.isHavePush() ? View.VISIBLE : View.INVISIBLE);
                //查看详情
                holder.linear_allClue_aboveAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                      Bundle bundle=new Bundle();
                        //待分配状态
                      if ("1".equals(stateCd)){
                          bundle.putString("clueStateTag", "daifenpei");
                    }else {
                          bundle.putString("clueStateTag", "return");
                      }
                        bundle.putString("clueId", clueId);
                        ActivityTransformUtil.startActivityByclassType(ctx, ClienteleDetailsActivity.class, bundle);
                        // A sticky post lets a subscriber that registers later still receive the
                        // latest event.
                        EventBus.getDefault().postSticky(new OldCarClueEvent(clueId, false));

                    }
                });
                //联系客户
                holder.linearAllClueBtnAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // If StringUtil.isValid rejects the phone, a toast is shown and no dialog
                        // opens.
                        if (!StringUtil.isValid(customerPhone)) {
                            Toast.makeText(ctx, "号码为空", Toast.LENGTH_SHORT).show();
                            return;
                        }

                        if (ctx == null) {
                            return;
                        }
                        // A new confirmation dialog is built and shown on each tap. Only the
                        // positive button leads to a call.
                        AlertDialog.Builder builder = new AlertDialog.Builder(ctx);
                        builder.setTitle("提示");
                        builder.setMessage("您确定要拨打电话吗？");
                        builder.setIcon(R.mipmap.ic_launcher);

                        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                                String permission = Manifest.permission.CALL_PHONE;
                                // The cast requires ctx to be an Activity. The request returns at
                                // once, so the check below sees the permission state as it stands
                                // before any answer. The call therefore starts only if permission
                                // was already granted.
                                ActivityCompat.requestPermissions((Activity) ctx, new String[]{permission}, 17);
                                //用intent启动拨打电话
                                Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customerPhone));
                                if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                    return;
                                }
                                ctx.startActivity(intent);
                            }
                        });

                        // Cancelling only closes the dialog, so nothing is requested or dialled.
                        builder.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                            @Override
                            public void onClick(DialogInterface dialog, int which) {
                                dialog.dismiss();
                            }
                        });

                                       AlertDialog dialog = builder.create();
                        dialog.show();
                    }
                });
            }
        }
    }

    @Override
    public int getItemCount() {
        return mlist.size();
    }

    @Override
    public int getItemViewType(int position) {
        // Returns 1 only for the position equal to the list size. Bound rows always get 0, and
        // onCreateViewHolder ignores the type anyway.
        if (position == mlist.size()) {

            return 1;
        }
        return 0;
    }

    /**
     * Looks up the card's views once, when the holder is created, so binding only sets their
     * values.
     */
    class  ViewHolder extends RecyclerView.ViewHolder{

        TextView tvAllClueName;
        TextView tvAllClueStatus;
        TextView tvAllClueIntention;
        TextView tvAllClueRemarks;
        TextView tvAllClueCarType;
        ImageView ivAllClueBtnPic;
        TextView tvAllClueBtnText;
        LinearLayout linearAllClueBtnAll;
        LinearLayout linear_allClue_aboveAll;
        ImageView ivStarAllClue;
        public ViewHolder(View view) {
            super(view);
            tvAllClueName = view.findViewById(R.id.tv_allClue_name);
            tvAllClueStatus = view.findViewById(R.id.tv_allClue_status);
            tvAllClueIntention = view.findViewById(R.id.tv_allClue_intention);
            tvAllClueRemarks = view.findViewById(R.id.tv_allClue_remarks);
            tvAllClueCarType = view.findViewById(R.id.tv_allClue_carType);
            ivAllClueBtnPic = view.findViewById(R.id.iv_allClue_btnPic);
            tvAllClueBtnText = view.findViewById(R.id.tv_allClue_btnText);
            linear_allClue_aboveAll = view.findViewById(R.id.linear_allClue_aboveAll);
            ivStarAllClue = view.findViewById(R.id.allclue_item_star_iv);
            linearAllClueBtnAll=view.findViewById(R.id.linear_allClue_btnAll);

        }

    }
}
