/*
 * Shows a dealer's cars as rows with a title, a summary line, a price and a thumbnail, and opens a
 * web detail page for the tapped car. setData builds the three text lines in turn with one
 * StringBuilder that is cleared between uses, and it puts "---" in place of most missing fields.
 * It then loads the first listed image with Glide. The context both starts the detail screen and
 * scopes the image loads.
 */
package com.helper.usedcar.adapter.cardealermaintain;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.helper.usedcar.activity.cardealermaintain.CarDetailWebViewActivity;
import com.helper.usedcar.bean.CarResourceBean;
import com.utils.DateUtil;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;

public class DealerDetailCarListAdapter extends RecyclerArrayAdapter<CarResourceBean.DataBean> {

    private Context context;

    public DealerDetailCarListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new BaseViewHolder<CarResourceBean.DataBean>(parent, R.layout.item_cardealer_detail_item) {
            @Override
            public void setData(final CarResourceBean.DataBean item, int position) {
                super.setData(item, position);
                TextView tvTop = holder.getView(R.id.tvTop);
                TextView tvCenter = holder.getView(R.id.tvCenter);
                TextView tvBottom = holder.getView(R.id.tvBottom);
                ImageView ivCarImage = holder.getView(R.id.ivCarImage);
                // The listener covers the whole row and captures this bind's item, so each rebind
                // replaces it and a tap always opens the car currently shown, by its id.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        VdsAgent.onClick(this, v);
                        CarDetailWebViewActivity.goCarDetailWebViewActivity(context,item.id);
                    }
                });
                StringBuilder stringBuilder = new StringBuilder();
                // A present name gets a trailing space, and a missing one becomes "---".
                if (!StringUtils.isEmpty(item.prdNm)) {
                    stringBuilder.append(item.prdNm);
                    stringBuilder.append(" ");
                } else {
                    stringBuilder.append("---");
                }
                tvTop.setText(stringBuilder.toString());
                // Clears the builder so the next line starts empty. Without this, the summary
                // would begin with the title text.
                stringBuilder.setLength(0);

                // The summary joins three parts with "|": registration date, mileage and drive
                // mode. For example, an empty licDt, mil "3.5" and an empty styleDriveMode give
                // "---|3.5万公里|---", with mileage in units of ten thousand kilometres.
                if (!StringUtils.isEmpty(item.licDt)) {
                    String date = DateUtil.formatDate(DateUtil.yyyyMMdd, item.licDt);
                    // A date that formats to an empty string still shows "---".
                    if (!StringUtils.isEmpty(date)) {
                        stringBuilder.append(date);
                    } else {
                        stringBuilder.append("---");
                    }
                } else {
                    stringBuilder.append("---");
                }
                if (!StringUtils.isEmpty(item.mil)) {
                    stringBuilder.append("|");
                    stringBuilder.append(item.mil);
                    stringBuilder.append("万公里");
                } else {
                    stringBuilder.append("|");
                    stringBuilder.append("---");
                }
                // The separator is appended on both branches, so the summary always has exactly
                // three parts.
                if (!StringUtils.isEmpty(item.styleDriveMode)) {
                    stringBuilder.append("|");
                    stringBuilder.append(item.styleDriveMode);
                } else {
                    stringBuilder.append("|");
                    stringBuilder.append("---");
                }
                tvCenter.setText(stringBuilder.toString());
                stringBuilder.setLength(0);

                // Price is shown in units of ten thousand (万), so slPrice "12.8" becomes "12.8万".
                // A missing price leaves the line blank rather than showing "---".
                if (!StringUtils.isEmpty(item.slPrice)) {
                    stringBuilder.append(item.slPrice);
                    stringBuilder.append("万");
                } else {
                    stringBuilder.append("");
                }
                tvBottom.setText(stringBuilder.toString());
                List<CarResourceBean.DataBean.ImgListBean> imgList = item.imgList;
                // Only the first image's filePath is used, and the empty-picture resource serves
                // as both placeholder and error image.
                if (imgList != null && imgList.size() > 0) {
                    Glide.with(context).load(imgList.get(0).filePath)
                            .placeholder(R.mipmap.ic_uesd_car_pic_empty)
                            .error(R.mipmap.ic_uesd_car_pic_empty)
                            .into(ivCarImage);
                } else {
                    // With no images, the empty-picture resource is loaded explicitly so a
                    // recycled row never keeps the previous car's picture.
                    Glide.with(context).load(R.mipmap.ic_uesd_car_pic_empty)
                            .placeholder(R.mipmap.ic_uesd_car_pic_empty)
                            .error(R.mipmap.ic_uesd_car_pic_empty)
                            .into(ivCarImage);
                }
            }
        };
    }
}
