/*
 * Lists the upload-material entries. Each row shows the entry's name, a count of its attached
 * files and a thumbnail of the first file. The adapter builds each row holder inline, and setData
 * resets the thumbnail and count before filling them, because holders are reused. The first file's
 * image comes from the shared ACache by record id when its status is 5, and from its file path
 * otherwise. Entries that are required get a red asterisk in front of their name. The click
 * listener is only stored here and handed back through its getter.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.zensazo.helper.utils.ACache;
import com.zensazo.helper.utils.LoggerUtils;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBCfgDtlListBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class DatumVedioFileFragAdapter extends RecyclerArrayAdapter<DBCfgDtlListBean> {
    private Context context;
    private MyItemClickListener mItemClickListener;
    ACache aCache;

    public DatumVedioFileFragAdapter(Context context) {
        super(context);
        this.context = context;
        // The cache is fetched once per adapter, and every row uses it to look up cached image
        // bytes by record id.
        this.aCache = ACache.get(context);
    }

    public void setOnItemClickListener(MyItemClickListener listener) {
        this.mItemClickListener = listener;
    }

    public interface MyItemClickListener {
        public void onItemClick(View view, int position);
    }

    public MyItemClickListener getOnItemClickListener() {
        return mItemClickListener;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // The holder uses the activity_all_camera_item3 layout, and every bind goes through
        // setData below.
        return new BaseViewHolder<DBCfgDtlListBean>(parent, R.layout.activity_all_camera_item3) {
            @Override
            public void setData(DBCfgDtlListBean priductListBean, int position) {
                List<DBUploadFilesBean> fileList = priductListBean.getFileList();
                //--初始化 图片框状态与张数
                holder.setImageResource(com.umeng.message.lib.R.id.imageView, R.drawable.wpz3);
                if (fileList != null) {
                    int size = fileList.size();
                    // A count of zero, or a null list, shows an empty label instead of "0". For
                    // example, three files show "3".
                    holder.setText(R.id.tv_imageView, size == 0 ? "" : size + "");
                } else {
                    holder.setText(R.id.tv_imageView, "");
                }
                if (fileList != null && fileList.size() > 0) {
                    ImageView imageView_status = holder.getView(com.umeng.message.lib.R.id.imageView);
                    DBUploadFilesBean fileBean = fileList.get(0);
                    // Status 5 means the first file's image is loaded as bytes from the cache,
                    // keyed by its record id. Any other status loads the image from the file's
                    // path.
                    if (fileBean.getUpdateStatus() == 5) {
                        try {
                            byte[] bytes = aCache.getAsBinary(fileBean.getRecId());
                            Glide.with(context)
                                    .load(bytes)
                                    .placeholder(R.drawable.wpz3)
                                    .into(imageView_status);
                        } catch (Exception e) {
                            // If the cache lookup fails, the error is logged and the placeholder
                            // set above stays in place.
                            LoggerUtils.e(e.toString());
                        }

                    } else {
                        String filePath = fileList.get(0).getFilePath();
                        Glide.with(context)
                                .load(filePath)
                                .placeholder(R.drawable.wpz3)
                                .into(imageView_status);
                    }
                }
                //是否必传材料
                if (priductListBean.getIsMust() == 1) {
                    // For a required entry, the asterisk is added at index 0, and the span over 0
                    // to 1 colours only that character red. For example, "ID card" becomes "*ID
                    // card" with a red "*".
                    String name = "*" + priductListBean.getDatNm();
                    SpannableString spannableString = new SpannableString(name);
                    spannableString.setSpan(new ForegroundColorSpan(Color.RED), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    Pattern pattern = Pattern.compile("\\*");
                    Matcher matcher = pattern.matcher(name);
                    // The name always starts with "*", so find succeeds at least once. Each
                    // further asterisk in the name only sets the same text again.
                    while (matcher.find()) {
                        holder.<TextView>getView(R.id.et_all_camera).setText(spannableString);
                    }
                } else {
                    // A non-required entry shows the plain name with no span.
                    holder.setText(R.id.et_all_camera, priductListBean.getDatNm());
                }
            }
        };
    }

}
