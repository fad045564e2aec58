/*
 * Binds a list of lead records to RecyclerView rows, each showing the customer name, a status
 * badge picked by the record's state code, purchase intention, remarks, car model and a star when
 * isHavePush() is true. onBindViewHolder turns the state code string into a label, text color and
 * background, and shows the action button and divider only for codes "2" and "4". Tapping the
 * upper area opens a detail screen with a state tag and the clue id and posts a sticky
 * OldCarClueEvent. Tapping the button asks before calling the customer (code "2") or opens the
 * sign-in screen (code "4"). The list is kept by reference, so the caller must notify the adapter
 * after changing it.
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
import com.helper.usedcar.activity.ClienteleSignActivity;
import com.helper.usedcar.activity.TransactionSuccessActivity;
import com.helper.usedcar.bean.NetAllClueFragmentEntry;
import com.helper.usedcar.bean.eventbus.OldCarClueEvent;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 *   Tip  :全部线索fragment的列表适配器
 * */

public class AllClueFragmentAdapter  extends RecyclerView.Adapter<AllClueFragmentAdapter.ViewHolder> {
    /**
     * Rows read from this list by index; getItemCount and onBindViewHolder need it to be non-null.
     */
    private List<NetAllClueFragmentEntry.DataBean.ResultListBean> mlist;
    /**
     * Used to inflate rows, read colors, build dialogs and start activities; the call path casts
     * it to Activity, so an Activity context is needed there.
     */
    private Context ctx;

    public AllClueFragmentAdapter(Context ctx,List<NetAllClueFragmentEntry.DataBean.ResultListBean> list) {
        this.ctx=ctx;
        this.mlist =list;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup viewGroup, int ViewType) {
        // With a null root, the layout_* attributes on the item's root view are not applied
        // against the RecyclerView.
        View view= LayoutInflater.from(ctx).inflate(R.layout.item_allclue_fragment,null);
        ViewHolder holer=new ViewHolder(view);
        return holer;
    }

    @Override
    public void onBindViewHolder(final ViewHolder viewHolder, int position) {
        // A position at or past the end of the list binds nothing and leaves the holder as it was.
        if (position<mlist.size()){
            final NetAllClueFragmentEntry.DataBean.ResultListBean bean=mlist.get(position);
            // The tag holds the row's position, refreshed on each bind because holders are
            // recycled.
            viewHolder.itemView.setTag(position);

            // A null record skips all binding, so a recycled holder keeps the previous row's
            // content.
            if (bean!=null){
                String customerPhone = bean.getCustomerPhone();
                // These values are captured by the click listeners created below, so each listener
                // acts on the record bound at that time.
                final String stateCd = bean.getClueStateCd();
                final String clueId=bean.getId();

                viewHolder.tvAllClueName.setText(bean.getCustomerNm());
                // Each branch sets the status view's text, color and background; codes "2" and "4"
                // also set the button's text, icon and background. A code matching no branch, null
                // included, leaves these views as the recycled holder had them.
                if ("2".equals(stateCd)){

                    // Code "2" shows the button for contacting the customer; its click handler
                    // places the call.
                    viewHolder.tvAllClueStatus.setText("待回访");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.blue));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_bluebig);
                    viewHolder.tvAllClueBtnText.setText("联系客户");
                    viewHolder.ivAllClueBtnPic.setImageResource(R.mipmap.lianxi);
                    viewHolder.allClueLine.setVisibility(View.VISIBLE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.VISIBLE);
                    viewHolder.linearAllClueBtnAll.setBackgroundResource(R.drawable.shape_allclue_item_allblue);

                }else if ("4".equals(stateCd)){
                    // Code "4" shows the button for customer sign-in; its click handler opens
                    // ClienteleSignActivity.
                    viewHolder.tvAllClueStatus.setText("待看车");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.orange));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_orange);
                    viewHolder.tvAllClueBtnText.setText("客户签到");
                    viewHolder.ivAllClueBtnPic.setImageResource(R.mipmap.qiandao);
                    viewHolder.allClueLine.setVisibility(View.VISIBLE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.VISIBLE);
                    viewHolder.linearAllClueBtnAll.setBackgroundResource(R.drawable.shape_allclue_item_allorange);
                }else if ("1".equals(stateCd)){
                    // Codes "1", "3", "5", "6", "7", "8" and "0" hide the divider and button, so
                    // only the badge's text and color differ among them.
                    viewHolder.tvAllClueStatus.setText("待分配");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.blue));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_bluebig);
                    viewHolder.allClueLine.setVisibility(View.GONE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.GONE);
                }else if ("3".equals(stateCd)){
                    viewHolder.tvAllClueStatus.setText("废弃线索");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(R.color.text_light_gray));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_gray);
                    viewHolder.allClueLine.setVisibility(View.GONE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.GONE);
                }else if ("5".equals(stateCd)){
                    viewHolder.tvAllClueStatus.setText("看车中");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.orange));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_orange);
                    viewHolder.allClueLine.setVisibility(View.GONE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.GONE);
                }else if ("6".equals(stateCd)){
                    viewHolder.tvAllClueStatus.setText("交易失败");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(R.color.text_light_gray));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_gray);
                    viewHolder.allClueLine.setVisibility(View.GONE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.GONE);
                }else if ("7".equals(stateCd)){
                    viewHolder.tvAllClueStatus.setText("确认购买");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.green));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_green);
                    viewHolder.allClueLine.setVisibility(View.GONE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.GONE);
                }else if ("8".equals(stateCd)){
                    viewHolder.tvAllClueStatus.setText("申请下架");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.green));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_green);
                    viewHolder.allClueLine.setVisibility(View.GONE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.GONE);
                }else if ("0".equals(stateCd)){
                    viewHolder.tvAllClueStatus.setText("开始");
                    viewHolder.tvAllClueStatus.setTextColor(ctx.getResources().getColor(com.yancy.imageselector.R.color.green));
                    viewHolder.tvAllClueStatus.setBackgroundResource(R.drawable.shape_allclue_item_green);
                    viewHolder.allClueLine.setVisibility(View.GONE);
                    viewHolder.linearAllClueBtnAll.setVisibility(View.GONE);
                }
                // These fields are set for every non-null record whatever its state code.
                viewHolder.tvAllClueIntention.setText(bean.getPurchaseIntention());
                viewHolder.tvAllClueRemarks.setText(bean.getClueRem());
                viewHolder.tvAllClueCarType.setText(bean.getPrdNm());
                // INVISIBLE keeps the star's space in the layout, so rows stay aligned whether or
                // not it shows.
                viewHolder.ivStarAllClue.setVisibility(bean.isHavePush()?View.VISIBLE:View.INVISIBLE);
                //每个item的点击事件
                viewHolder.linear_allClue_aboveAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The tag tells the next screen which state the lead is in; code "0" and
                        // unlisted codes add no tag but still open the detail screen with the clue
                        // id.
                        Bundle bundle=new Bundle();
                        //线索状态tag  1:待分配   2:待回访    3:废弃线索     4:待看车   5:看车中    6:交易失败  7:确认购买  8:申请下架
                        if ("1".equals(stateCd)){
                            bundle.putString("clueStateTag","daifenpei");
                        }else if ("2".equals(stateCd)){
                            bundle.putString("clueStateTag","return");
                        }else if ("4".equals(stateCd)){
                            bundle.putString("clueStateTag","lookCar");
                        }else if ("3".equals(stateCd)){
                            bundle.putString("clueStateTag","feiqixiansuo");
                        }else if ("5".equals(stateCd)){
                            bundle.putString("clueStateTag","lookCaring");
                        }else if ("6".equals(stateCd)){
                            bundle.putString("clueStateTag","jiaoyishibai");
                        }else if ("8".equals(stateCd)){
                            bundle.putString("clueStateTag","shenqingxiajia");
                        }

                        // Code "7" opens TransactionSuccessActivity and every other code opens
                        // ClienteleDetailsActivity; both receive clueId.
                        if ("7".equals(stateCd)){
                            bundle.putString("clueStateTag","querengoumai");
                            bundle.putString("clueId",clueId);
                            ActivityTransformUtil.startActivityByclassType(ctx,TransactionSuccessActivity.class,bundle);
                        }else{
                            bundle.putString("clueId",clueId);
                            ActivityTransformUtil.startActivityByclassType(ctx, ClienteleDetailsActivity.class,bundle);
                        }

                        // A sticky event stays on the default EventBus after posting, so a
                        // subscriber that registers later, such as in the screen just started,
                        // still receives it.
                        EventBus.getDefault().postSticky(new OldCarClueEvent(clueId,false));
                    }
                });
                // The listener is set on every bind, but only codes "2" and "4" do anything; for
                // other codes the button is hidden anyway.
                viewHolder.linearAllClueBtnAll.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        if ("2".equals(stateCd)){
                            // When the check fails, a toast reports an empty number and no dialog
                            // appears.
                            boolean valid = StringUtil.isValid(customerPhone);
                            if (!valid) {
                                Toast.makeText(ctx, "号码为空", Toast.LENGTH_SHORT).show();
                                return;
                            } else {
                                // Without a context no dialog can be built, so the tap is ignored.
                                if (ctx == null) return;
                                AlertDialog.Builder dialog = new AlertDialog.Builder(ctx);
                                dialog.setTitle("提示");
                                dialog.setMessage("您确定要拨打电话吗？");
                                dialog.setIcon(R.mipmap.ic_launcher);
                                dialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                        // requestPermissions returns at once and reports its
                                        // result to the Activity under request code 0x11; the
                                        // check below reads the permission as it stands at the
                                        // tap, so when it is not yet granted this tap places no
                                        // call.
                                        ActivityCompat.requestPermissions((Activity) ctx,
                                                new String[]{Manifest.permission.CALL_PHONE}, 0x11);
                                        // ACTION_CALL dials the number directly instead of opening
                                        // the dialer, which is why CALL_PHONE must be granted
                                        // before startActivity.
                                        Intent intent = new Intent(Intent.ACTION_CALL, Uri.parse("tel:" + customerPhone));
                                        if (ActivityCompat.checkSelfPermission(ctx, Manifest.permission.CALL_PHONE) != PackageManager.PERMISSION_GRANTED) {
                                            return;
                                        }
                                        ctx.startActivity(intent);
                                    }
                                });
                                dialog.setNegativeButton("取消", new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                });
                                dialog.create().show();
                            }

                            //客户签到
                        }else if ("4".equals(stateCd)){
                            // The sign-in screen receives the phone, the clue id and the tag
                            // "list", marking that it was opened from this list.
                            Bundle bundle=new Bundle();
                            bundle.putString("customerPhone",customerPhone);
                            bundle.putString("tag","list");
                            bundle.putString("clueId",clueId);
                            ActivityTransformUtil.startActivityByclassType(ctx,ClienteleSignActivity.class,bundle);
                        }

                    }
                });
            }

        }
    }

    @Override
    public int getItemCount() {
        // One row per record; no extra row is counted.
        return mlist.size();
    }
    @Override
    public int getItemViewType(int position) {
        // Type 1 marks the position one past the last record; onCreateViewHolder ignores the type
        // and inflates the same layout either way.
        return position == mlist.size() ? 1 : 0;
    }

    /**
     * Looks up each row view once at creation so binding avoids repeated findViewById calls.
     */
    class    ViewHolder extends  RecyclerView.ViewHolder {
        TextView tvAllClueName;//姓名
        TextView tvAllClueStatus;//状态
        TextView tvAllClueIntention;//购车意向
        TextView tvAllClueRemarks;//备注
        TextView tvAllClueCarType;//车型
        ImageView ivAllClueBtnPic;//图片
        TextView tvAllClueBtnText;//btn的文字
        LinearLayout linear_allClue_aboveAll;//上面的点击
        LinearLayout linearAllClueBtnAll;//整个btn点击
        ImageView ivStarAllClue;//推送提醒的星星
        View allClueLine;//整个分割线

        public ViewHolder(View itemView) {
            super(itemView);
            tvAllClueName = (TextView) itemView.findViewById(R.id.tv_allClue_name);
            tvAllClueStatus = (TextView) itemView.findViewById(R.id.tv_allClue_status);
            tvAllClueIntention = (TextView) itemView.findViewById(R.id.tv_allClue_intention);
            tvAllClueRemarks = (TextView) itemView.findViewById(R.id.tv_allClue_remarks);
            tvAllClueCarType = (TextView) itemView.findViewById(R.id.tv_allClue_carType);
            ivAllClueBtnPic = (ImageView) itemView.findViewById(R.id.iv_allClue_btnPic);
            tvAllClueBtnText = (TextView) itemView.findViewById(R.id.tv_allClue_btnText);
            linear_allClue_aboveAll =(LinearLayout) itemView. findViewById(R.id.linear_allClue_aboveAll);
            linearAllClueBtnAll =(LinearLayout) itemView.findViewById(R.id.linear_allClue_btnAll);
            ivStarAllClue = (ImageView) itemView.findViewById(R.id.allclue_item_star_iv);
            allClueLine=itemView.findViewById(R.id.allClue_line);
        }
    }
}
