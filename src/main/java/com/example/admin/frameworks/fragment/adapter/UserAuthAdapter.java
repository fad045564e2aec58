/*
 * Binds a list of permission code strings to grid cells, turning each known code into an icon and
 * a label on item_user_auth and hiding the contents of cells with unknown codes.
 * OnCreateViewHolder returns an anonymous holder whose setData does the mapping on every bind, so
 * recycled holders are fully reset each time. A click on a cell passes the raw code string, not
 * the label, to the single MyItemClickListener held by the adapter. That listener is shared by all
 * holders and read at click time, so replacing it affects cells that are already bound.
 */
package com.example.admin.frameworks.fragment.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import com.example.admin.frameworks.R;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

/**
 * @ClassName: UserAuthAdapter
 * @Description: 权限列表 适配器
 */
public class UserAuthAdapter extends RecyclerArrayAdapter<String> {

    /**
     * Replaces the listener that every cell calls on click; it can be set after binding because
     * onClick reads the field when the click happens.
     */
    public void setOnItemClickListener(MyItemClickListener mItemClickListener) {
        this.mItemClickListener = mItemClickListener;
    }

    public MyItemClickListener getOnItemClickListener() {
        return this.mItemClickListener;
    }

    private Context context;

    /**
     * There is no default value, so it must be set before the first click: onClick calls it
     * without a null check.
     */
    private MyItemClickListener mItemClickListener;

    public UserAuthAdapter(Context context) {
        super(context);
        this.context = context;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        // One holder class serves every viewType; the code string alone decides how the cell
        // looks.
        return new BaseViewHolder<String>(parent, R.layout.item_user_auth) {
            @Override
            public void setData(final String item, int position) {
                super.setData(item, position);
                // Both children are made visible again first, because a recycled holder may have
                // been hidden by the default branch for an earlier item.
                getView(R.id.user_auth_iv).setVisibility(View.VISIBLE);
                getView(R.id.user_auth_tv).setVisibility(View.VISIBLE);
                // A switch on a String compares codes with equals, which is case-sensitive, and
                // throws NullPointerException for a null item, so list entries must be non-null
                // codes.
                switch (item) {
                    case "11002KJBD":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.drawable.first_kjbd);
                        holder.setText(R.id.user_auth_tv, "快捷报单");
                        break;
                    case "11002FKSQ":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.drawable.first_fksq);
                        holder.setText(R.id.user_auth_tv, "付款申请");
                        break;
                    case "11002KHGL":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.drawable.first_kehuguanli);
                        holder.setText(R.id.user_auth_tv, "客户管理");
                        break;
                    case "11002YCZX":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.drawable.first_credit);
                        holder.setText(R.id.user_auth_tv, "预查征信");
                        break;
                    case "11002CRM":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_crm);
                        holder.setText(R.id.user_auth_tv, "CRM");
                        break;
                    case "11002YQCS":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.moretime);
                        holder.setText(R.id.user_auth_tv, "逾期催收");
                        break;
                    case "11002CLGL":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_cygl);
                        holder.setText(R.id.user_auth_tv, "车源管理");
                        break;
                    case "11002CSWH":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_scgl);
                        holder.setText(R.id.user_auth_tv, "车商维护");
                        break;
                    case "11002XSGL":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_xsgl);
                        holder.setText(R.id.user_auth_tv, "线索管理");
                        break;
                    // This code and the "_shouQuan" code further down share the ic_first_sqgl icon
                    // but show different labels.
                    case "11002SQGL":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_sqgl);
                        holder.setText(R.id.user_auth_tv, "授权管理");
                        break;
                    // This code and the "_jieKuan" code further down produce the same icon and
                    // label, so both look identical in the grid.
                    case "11002JKGL":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_jkgl);
                        holder.setText(R.id.user_auth_tv, "借款管理");
                        break;
                    case "11002BJJSQ":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.first_calcu);
                        holder.setText(R.id.user_auth_tv, "报价计算器");
                        break;
                    case "11002_kcrz_App_zhuShou_shouye_shouQuan":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_sqgl);
                        holder.setText(R.id.user_auth_tv, "授信管理");
                        break;
                    case "11002_kcrz_App_zhuShou_shouye_jieKuan":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_jkgl);
                        holder.setText(R.id.user_auth_tv, "借款管理");
                        break;
                    case "11002ESCJC":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.usedcar_check_ico);
                        holder.setText(R.id.user_auth_tv, "二手车检测");
                        break;
                    case "11002CDD":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.loan_by_car);
                        holder.setText(R.id.user_auth_tv, "车抵贷");
                        break;
                    case "11002CPZX":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.icon_product_consulting);
                        holder.setText(R.id.user_auth_tv, "咨询热线");
                        break;
                    case "11002XMZB":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.icon_project_transfer);
                        holder.setText(R.id.user_auth_tv, "项目转办");
                        break;
                    case "11002DHGL":
                        holder.setImageDrawableRes(R.id.user_auth_iv, R.mipmap.ic_first_loaned_mgt);
                        holder.setText(R.id.user_auth_tv, "贷后管理");
                        break;
                    // An unrecognised code leaves an empty cell that still takes up its grid slot
                    // and, because the listener is attached below, still reports its code when
                    // clicked.
                    default:
                        getView(R.id.user_auth_iv).setVisibility(View.GONE);
                        getView(R.id.user_auth_tv).setVisibility(View.GONE);
                        break;
                }
                // A new listener is attached on each bind so that it captures the current item; a
                // recycled view would otherwise report the code of the item it showed before.
                holder.getItemView().setOnClickListener(new View.OnClickListener() {
                    @Override
                    @Instrumented
                    public void onClick(View v) {
                        // The analytics hook is called before the callback is dispatched.
                        VdsAgent.onClick(this, v);
                        mItemClickListener.onItemClick(item);
                    }
                });
            }
        };
    }

    /**
     * @title 设置事件监听
     */
    public interface MyItemClickListener {
        /**
         * option is the raw code from the adapter's data, for example "11002CDD", not the
         * displayed label.
         */
        void onItemClick(String option);
    }


}
