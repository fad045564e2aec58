/*
 * Binds used-car listing items into RecyclerView rows, using one of two layouts chosen by the
 * entry string. Draft rows are swipeable. Tapping a draft row opens CarAddActivity to edit it, and
 * its delete button forwards the bound position to the registered OnButtonClick. Other rows show
 * the registration month, mileage, drive mode and price. Tapping one of them does one of three
 * things: it hands the car back to the calling Activity as a result (entry "allCar" with a
 * non-empty tag), opens a web detail page ("allCar" without a tag), or opens
 * CarResourceDetailActivity. Both layouts load the first image with Glide, or fall back to a
 * placeholder. entry and tag are read again on every bind and click, but the layout is fixed when
 * each holder is created.
 */
package com.helper.usedcar.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.activity.CarAddActivity;
import com.helper.usedcar.activity.CarResourceDetailActivity;
import com.helper.usedcar.activity.cardealermaintain.CarDetailWebViewActivity;
import com.helper.usedcar.bean.CarResourceBean;
import com.utils.DateUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class CarResourceAdapter extends RecyclerArrayAdapter<CarResourceBean.DataBean> {
    private Context context;
    /**
     * Called from a draft row's delete button with the position captured at bind time; it must be
     * set before such a button can be tapped.
     */
    private OnButtonClick onButtonClick;
    /**
     * Chooses the row layout in OnCreateViewHolder ("draft" or anything else), switches the
     * "allCar" behaviour on bind and click, and is passed on as an extra to the activities opened.
     */
    private String entry;
    /**
     * When non-empty in the "allCar" entry, a row tap returns the car to the calling Activity
     * through setResult instead of opening its details.
     */
    private String tag;
    private String FOID;

    public String getTag() {
        return tag;
    }

    public void setTag(String tag) {
        this.tag = tag;
    }

    public String getFOID() {
        return FOID;
    }

    public void setFOID(String FOID) {
        this.FOID = FOID;
    }

    public OnButtonClick getOnButtonClick() {
        return onButtonClick;
    }

    public void setOnButtonClick(OnButtonClick onButtonClick) {
        this.onButtonClick = onButtonClick;
    }

    /**
     * Callback for per-row buttons; position is the value given to setData when the row was bound.
     */
    public interface OnButtonClick{
        void onButtonClicked(View view, int position);
    }

    public CarResourceAdapter(Context context) {
        super(context);
        this.context = context;
    }

    public void setEntry(String entry) {
        this.entry = entry;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // Compared once per created holder, so holders that already exist keep their layout if
        // entry changes later.
        if ("draft".equals(entry)) {
            //草稿箱车源Holder
            return new BaseViewHolder<CarResourceBean.DataBean>(parent, R.layout.item_used_car_swipable) {
                @Override
                public void setData(final CarResourceBean.DataBean item, final int position) {
                    holder.setOnClickListener(R.id.item_uc_ll, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            //到二手车资源发布修改界面
                            Intent intent = new Intent(context, CarAddActivity.class);
                            Bundle bundle = new Bundle();
                            bundle.putString("id", item.getId());
                            bundle.putString("state", "1");
                            bundle.putString("entry", entry);
                            intent.putExtras(bundle);
                            context.startActivity(intent);
                        }
                    });
                    holder.setText(R.id.item_uc_tv_Nm, StringUtils.getString(item.getPrdNm()));
                    // Draft rows show the modification time as a month instead of the licence,
                    // mileage and drive-mode summary used by the other layout.
                    holder.setText(R.id.item_uc_tv_info, DateUtil.time2Month(item.getMdfTm()));
                    // slPrice is read as a field: null shows "---", otherwise a value such as 12.5
                    // renders as "12.5万".
                    if (null != item.slPrice) {
                        holder. setText(R.id.item_uc_tv_price, item.slPrice+"万");
                    } else {
                        holder.setText(R.id.item_uc_tv_price, "---");
                    }
                    holder.setOnClickListener(R.id.btnDelete, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            // Only reports the tap with the bound position; this adapter removes
                            // nothing itself.
                            onButtonClick.onButtonClicked(v,position);
                        }
                    });

                    // Only the first image is shown; a null or empty list sets the placeholder
                    // directly, which also replaces a picture left over from a recycled row.
                    List<CarResourceBean.DataBean.ImgListBean> imgLists = item.getImgList();
                    if (null !=imgLists&&imgLists.size()>0) {
                        Glide.with(context)
                                .load(imgLists.get(0).getFilePath())
                                .placeholder(R.mipmap.ic_uesd_car_pic_empty)
                                .into((ImageView)holder. getView(R.id.item_uc_iv));
                    }else{
                        ((ImageView)holder. getView(R.id.item_uc_iv)).setImageResource(R.mipmap.ic_uesd_car_pic_empty);
                    }
                }
            };
        } else {
            //非草稿箱车源Holder
            return new BaseViewHolder<CarResourceBean.DataBean>(parent, R.layout.item_used_car) {
                @Override
                public void setData(final CarResourceBean.DataBean item, final int position) {
                    TextView txt_vehSource = (TextView) holder.getView(R.id.item_uc_tv_vehSource);
                    TextView txt_businessType = (TextView) holder.getView(R.id.item_uc_tv_businessType);

                    //公开市场
                    if ("allCar".equals(entry) && !TextUtils.isEmpty(item.vehSourceNm) && !TextUtils.isEmpty(item.businessTypeNm)) {
                        txt_vehSource.setVisibility(View.VISIBLE);
                        txt_businessType.setVisibility(View.VISIBLE);
                        txt_vehSource.setText(item.vehSourceNm);
                        txt_businessType.setText(item.businessTypeNm);
                    } else {
                        txt_vehSource.setVisibility(View.GONE);
                        txt_businessType.setVisibility(View.GONE);
                    }

                    holder.setOnClickListener(R.id.item_uc_ll, new View.OnClickListener() {
                        @Override
                        @Instrumented
                        public void onClick(View v) {
                            VdsAgent.onClick(this, v);
                            Bundle bundle = new Bundle();
                            //跳转二手车资源详情
                            if ("allCar".equals(entry)) {
                                //有tag时把所选车源返回给上一界面
                                if(!TextUtils.isEmpty(tag)){
                                    // Returning a result needs an Activity, so when context is any
                                    // other kind of Context the tap does nothing.
                                    if(Activity.class.isInstance(context)){
                                        Activity activity=(Activity)context;
                                        Intent intent=new Intent();
                                        intent.putExtra("licDt", item.getLicDt());
                                        List<CarResourceBean.DataBean.ImgListBean> imgLists = item.getImgList();
                                        if (null !=imgLists&&imgLists.size()>0) {
                                            // carPic is added only when an image exists, so the
                                            // receiving screen can find it absent.
                                            intent.putExtra("carPic",imgLists.get(0).getFilePath());
                                        }
                                        // Concatenating with "" sends a null id as the text "null"
                                        // rather than as a null extra.
                                        intent.putExtra("carId",item.getId()+"");
                                        intent.putExtra("carName",item.getPrdNm());
                                        intent.putExtra("mil", item.getMil());
                                        intent.putExtra("styleDriveMode", item.getStyleDriveMode());
                                        // mfrNm carries the org code, and the price goes out
                                        // twice, under both the slPc and slPrice keys.
                                        intent.putExtra("mfrNm",item.getOrgCode());
                                        intent.putExtra("slPc", item.slPrice);
                                        intent.putExtra("slPrice", item.slPrice);
                                        // setResult has to come before finish so that the caller
                                        // receives RESULT_OK together with these extras.
                                        activity.setResult(Activity.RESULT_OK,intent);
                                        activity.finish();
                                    }
                                }else{
                                    // Without a tag, the "allCar" tap opens the web detail page
                                    // using the item's id field.
                                    CarDetailWebViewActivity.goCarDetailWebViewActivity(context, item.id);
                                }
                            } else {
                                //其他
                                Intent intent = new Intent(context, CarResourceDetailActivity.class);
                                bundle.putString("id", item.getId());
                                bundle.putString("entry", entry);
                                intent.putExtras(bundle);
                                context.startActivity(intent);
                            }
                        }
                    });
                    holder.setText(R.id.item_uc_tv_Nm, item.getPrdNm());
                    // Builds "month|mileage|drive mode" with "---" for each missing part; for
                    // example, a licence date, mileage 3.2 and no drive mode give
                    // "<month>|3.2万公里|---".
                    StringBuilder builder = new StringBuilder();
                    if (null != item.getLicDt()) {
                        builder.append(DateUtil.time2Month(item.getLicDt()));
                    } else {
                        builder.append("---");
                    }
                    if (null != item.getMil()) {
                        builder.append("|");
                        builder.append(item.getMil());
                        builder.append("万公里");
                    } else {
                        builder.append("|---");
                    }
                    if (null != item.getStyleDriveMode()) {
                        builder.append("|");
                        builder.append(item.getStyleDriveMode());
                    } else {
                        builder.append("|---");
                    }
                    holder.setText(R.id.item_uc_tv_info, builder.toString());
                    if (null != item.slPrice) {
                        holder.setText(R.id.item_uc_tv_price, item.slPrice + "万");
                    } else {
                        holder.setText(R.id.item_uc_tv_price, "---");
                    }
                    // Same first-image-or-placeholder rule as the draft row, so recycled rows
                    // never keep a stale picture.
                    List<CarResourceBean.DataBean.ImgListBean> imgLists = item.getImgList();
                    if (null != imgLists && imgLists.size() > 0) {
                        Glide.with(context)
                                .load(imgLists.get(0).getFilePath())
                                .placeholder(R.mipmap.ic_uesd_car_pic_empty)
                                .into((ImageView) holder.getView(R.id.item_uc_iv));
                    } else {
                        ((ImageView) holder.getView(R.id.item_uc_iv)).setImageResource(R.mipmap.ic_uesd_car_pic_empty);
                    }
                }
            };
        }
    }
}
