/*
 * Binds the guarantor list to rows of item_list_add_gu and caches each row's views in a ViewHolder
 * kept as the view's tag. Each bind sets the three texts and shows either the three normal buttons
 * or the upload button, depending on type. It also attaches fresh click listeners that pass this
 * row's bean to the OnItemClickLitener. Without a listener, button taps do nothing.
 */
package com.zensazo.helper.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.zensazo.helper.bean.GuaranteeBean;

import java.util.List;

/**
 * The guarantors of a project: name, ID number and phone per row, with the buttons 作废 (remove),
 * 编辑 (edit) and 推送合同 (push the contract); in the "fileUpload" mode a row only offers 文件上传.
 * The list is held by reference, so the caller changes it and calls notifyDataSetChanged.
 */
public class ListAddGuAdapter extends BaseAdapter {

    /**
     * onItemClick is what the remove button calls, with the button, the row position and its bean;
     * the other three get only the bean.
     */
    public interface OnItemClickLitener {
        void onItemClick(View view, int position, GuaranteeBean.DataBean dataBean);

        void onItemEditListner(GuaranteeBean.DataBean dataBean);

        void onItemPushContractListner(GuaranteeBean.DataBean dataBean);

        void onItemFileUploadListner(GuaranteeBean.DataBean dataBean);
    }

    private Context mContext;
    /**
     * The caller's list, held by reference and never copied; a null list shows no rows.
     */
    private List<GuaranteeBean.DataBean> mDataBeanList;
    private String type;
    private OnItemClickLitener mOnItemClickLitener;

    public ListAddGuAdapter(Context context, List<GuaranteeBean.DataBean> dataBeanList) {
        // An empty type selects the normal buttons.
        this(context, dataBeanList, "");
    }

    public ListAddGuAdapter(Context context, List<GuaranteeBean.DataBean> dataBeanList, String type) {
        mContext = context;
        mDataBeanList = dataBeanList;
        // Only the exact string fileUpload switches to upload mode; any other value, null
        // included, gives the normal buttons.
        this.type = type;
    }

    public void setOnItemClickLitener(OnItemClickLitener onItemClickLitener) {
        mOnItemClickLitener = onItemClickLitener;
    }

    @Override
    public int getCount() {
        return mDataBeanList == null ? 0 : mDataBeanList.size();
    }

    @Override
    public Object getItem(int position) {
        return mDataBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // Views are looked up once per inflated row; a recycled row reuses the holder from its
        // tag.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_add_gu, parent, false);
            holder = new ViewHolder();
            holder.tvName = (TextView) convertView.findViewById(R.id.item_add_gu_tv_name);
            holder.tvCertNo = (TextView) convertView.findViewById(R.id.item_add_gu_tv_cert_no);
            holder.tvPhone = (TextView) convertView.findViewById(R.id.item_add_gu_tv_phone);
            holder.btnDelete = (Button) convertView.findViewById(R.id.item_add_gu_btn_delete);
            holder.btnEdit = (Button) convertView.findViewById(R.id.item_add_gu_btn_edit);
            holder.btnPush = (Button) convertView.findViewById(R.id.item_add_gu_btn_push);
            holder.btnUpload = (Button) convertView.findViewById(R.id.item_add_gu_btn_upload);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        final GuaranteeBean.DataBean bean = mDataBeanList.get(position);
        // Each text is set on every bind, empty when the field is null.
        holder.tvName.setText(bean.getCstNm() != null ? bean.getCstNm() : "");
        holder.tvCertNo.setText(bean.getCertNo() != null ? bean.getCertNo() : "");
        holder.tvPhone.setText(bean.getMp() != null ? bean.getMp() : "");
        boolean fileUpload = "fileUpload".equals(type);
        // The mode is the same for all rows; for example, type fileUpload hides remove, edit and
        // push and shows upload.
        holder.btnDelete.setVisibility(fileUpload ? View.GONE : View.VISIBLE);
        holder.btnEdit.setVisibility(fileUpload ? View.GONE : View.VISIBLE);
        holder.btnPush.setVisibility(fileUpload ? View.GONE : View.VISIBLE);
        holder.btnUpload.setVisibility(fileUpload ? View.VISIBLE : View.GONE);
        // Listeners are replaced on each bind so a recycled row reports its current position and
        // bean. The callback is read at tap time, so one set after binding still works.
        holder.btnDelete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemClick(v, position, bean);
                }
            }
        });
        holder.btnEdit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemEditListner(bean);
                }
            }
        });
        holder.btnPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemPushContractListner(bean);
                }
            }
        });
        holder.btnUpload.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickLitener != null) {
                    mOnItemClickLitener.onItemFileUploadListner(bean);
                }
            }
        });
        return convertView;
    }

    /**
     * Row view references, created once per inflated row and kept in its tag.
     */
    private static class ViewHolder {
        TextView tvName;
        TextView tvCertNo;
        TextView tvPhone;
        Button btnDelete;
        Button btnEdit;
        Button btnPush;
        Button btnUpload;
    }
}
