/*
 * Binds each BankBean into a bank card row showing the bank name, a masked card number, a
 * card-type label, a background shape and a bank icon looked up by name. The adapter only creates
 * ViewHolder instances, and all rendering happens in ViewHolder.setData. Binding also writes the
 * last four digits back into the bean as lastFour, so other code holding the same list can read
 * them once the row has been shown.
 */
package com.helper.loan_by_car.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.example.admin.frameworks.R;
import com.helper.loan_by_car.bean.BankBean;
import com.utils.StringUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

public class BankListAdapter extends RecyclerArrayAdapter<BankBean> {
    /**
     * Kept so setData can reach resources and the package name for the icon lookup by name.
     */
    Context context;

    public BankListAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent);
    }

    public class ViewHolder extends BaseViewHolder<BankBean> {
        private TextView tvBankName;
        private TextView tvBankNo;
        private TextView tvBankType;
        private ImageView ivBankBg;
        private LinearLayout llBankBg;

        public ViewHolder(ViewGroup parent) {
            super(parent, R.layout.item_bank);
            tvBankName = $(R.id.tvBankName);
            tvBankNo = $(R.id.tvBankNo);
            tvBankType = $(R.id.tvBankType);
            ivBankBg = $(R.id.ivBankBg);
            llBankBg = $(R.id.llBankBg);
        }

        @Override
        public void setData(BankBean data, int position) {
            super.setData(data, position);
            tvBankName.setText(data.bk_nm);
            StringBuilder bankNo = new StringBuilder();
            // Builds the fixed mask of three four-star groups, each followed by three spaces; the
            // real last four digits are appended after it.
            bankNo.append("****").append("   ").append("****").append("   ").append("****").append("   ");
            String cardNo = data.acc_no;
            // Only numbers longer than four characters are masked. For example, acc_no
            // "6222020200112233" stores "2233" in lastFour and shows "****   ****   ****   2233".
            // A number of four or fewer characters leaves tvBankNo unchanged.
            if (cardNo.length()>4){
                data.lastFour = cardNo.substring(cardNo.length() - 4);
                bankNo.append(data.lastFour);
                tvBankNo.setText(bankNo.toString());
            }
            // card_type "0" and "1" each pick one fixed label, and any other value sets no text.
            if (!TextUtils.isEmpty(data.card_type)) {
                switch (data.card_type) {
                    case "0":
                        tvBankType.setText("储蓄卡");
                        break;
                    case "1":
                        tvBankType.setText("信用卡");
                        break;
                }
            }
            // Every code listed below gets the same rounded blue shape, and unlisted codes get no
            // background call here.
            if (!TextUtils.isEmpty(data.bk_cd)) {
                switch (data.bk_cd) {
                    case "ICBC":
                    case "CCB":
                    case "ABC":
                    case "BOC":
                    case "CMB":
                    case "BOB":
                    case "HXB":
                    case "PSBC":
                    case "BCOM":
                    case "NJCB":
                    case "CITIC":
                    case "SPDB":
                    case "HSBC":
                    case "CMBC":
                    case "HCCB":
                    case "BEA":
                    case "CDB":
                    case "RCB":
                    case "ELSEB":
                    case "CIB":
                    case "UNION":
                    case "SDB":
                    case "CGB":
                    case "PAB":
                        llBankBg.setBackgroundResource(R.drawable.shape_corners_blue);
                        break;
                }
            }
            // The icon is found by resource name, not by id: the code converted by
            // StringUtils.exChange, plus "_d", is looked up among this package's mipmap resources.
            String bankCode = StringUtils.exChange(data.bk_cd);
            int loanByCarResId = context.getResources().getIdentifier(bankCode + "_d", "mipmap", context.getPackageName());
            ivBankBg.setImageResource(loanByCarResId);
        }
    }
}
