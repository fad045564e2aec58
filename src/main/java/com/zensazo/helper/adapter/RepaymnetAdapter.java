/*
 * Builds rows for a list of PayRequestBean items in a ListView-style widget, showing the customer,
 * status, amount, contract, pay schedule, pay time and manager. The type string given at
 * construction picks the status colour. Together with the logged-in employee's user type from
 * LBUtils, it also decides whether the row's one action button is shown, what it says and which
 * screen it opens. Every bind first hides all four buttons and then shows only what the current
 * row needs, because rows are recycled through the Viewholder kept in each view's tag.
 */
package com.zensazo.helper.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.Button;
import android.widget.TextView;
import android.widget.Toast;

import com.example.admin.frameworks.R;
import com.zensazo.helper.utils.Utils;
import com.telbelix.zensazo.modules.payrequest.PayRequestCarActivity;
import com.telbelix.zensazo.modules.payrequest.PayRequestInputBDActivity;
import com.telbelix.zensazo.modules.payrequest.bean.PayRequestBean;
import com.telbelix.zensazo.utils.LBUtils;

import java.util.List;

public class RepaymnetAdapter extends BaseAdapter {
    Context mcontext;

    private List<PayRequestBean> custBeanList;

    /**
     * getView compares this value with equals, so it must be non-null. "2" and "3" are the only
     * values that change the colour or the button.
     */
    private String type;

    public RepaymnetAdapter(Context mcontext, List<PayRequestBean> custBeanList, String type) {
        this.mcontext = mcontext;
        this.custBeanList = custBeanList;
        this.type = type;
    }

    @Override
    public int getCount() {
        return custBeanList.size();
    }

    @Override
    public Object getItem(int position) {

        return custBeanList.get(position);
    }

    @Override
    public long getItemId(int position) {

        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        Viewholder viewholder;
        // A freshly inflated row looks up its eight TextViews and four Buttons once. Reused rows
        // take the holder from the tag instead.
        if (convertView == null) {
            viewholder = new Viewholder();
            convertView = LayoutInflater.from(mcontext).inflate(R.layout.project_listview_item, null);
            viewholder.name = (TextView) convertView.findViewById(R.id.project_listview_tv_name);
            viewholder.statue = (TextView) convertView.findViewById(R.id.project_listview_tv_statue);
            viewholder.type = (TextView) convertView.findViewById(R.id.project_listview_tv_type);
            viewholder.platform = (TextView) convertView.findViewById(R.id.project_listview_tv_platform);
            viewholder.payscheno = (TextView) convertView.findViewById(R.id.project_listview_tv_payscheno);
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
        // bean is final so that the click listeners below capture this position's item.
        final PayRequestBean bean = custBeanList.get(position);
        viewholder.name.setText(bean.getCstNm());
        viewholder.statue.setText(bean.getPayStsCdNm());
        // Each label joins a fixed caption with the value through String.format, so a null getter
        // result shows as the text null.
        viewholder.type.setText(String.format("放款金额：%s", bean.getPayAmt()));
        viewholder.contrno.setText(String.format("合同号：%s", bean.getContNo()));
        // The pay schedule view is made visible on every bind and filled for every item.
        viewholder.payscheno.setVisibility(View.VISIBLE);
        viewholder.payscheno.setText(String.format("支付表号：%s", bean.getPaySchNo()));
        viewholder.credate.setText(String.format("付款时间：%s", bean.getActPayTm()));
        viewholder.manager.setText(String.format("客户经理：%s", bean.getCstMgrNm()));
        // Type "2" and type "3" each set their own opaque ARGB colour on the status text. Any
        // other type leaves the current colour in place.
        if (type.equals("2")) {
            viewholder.statue.setTextColor(0xff275cea);
        } else if (type.equals("3")) {
            viewholder.statue.setTextColor(0xff333333);
        }
        // All buttons start hidden on every bind, because a reused row may still carry the
        // visibility set for an earlier item.
        viewholder.delete.setVisibility(View.GONE);
        viewholder.submit.setVisibility(View.GONE);
        viewholder.update.setVisibility(View.GONE);
        viewholder.submitinfo.setVisibility(View.GONE);
        // The context is cast to Activity, so the adapter must be built with an Activity context.
        // The user type is looked up again on every getView call.
        int loginType = LBUtils.userType(Utils.getEmployee((Activity) mcontext));
        switch (loginType) {
            // User types 0 and 2 behave alike. Only for type "3" is the button shown, and it opens
            // PayRequestCarActivity with the payment id, the pay type code and the entry value
            // paymentloaned.
            case 0:
                if (type.equals("3")) {
                    viewholder.submitinfo.setVisibility(View.VISIBLE);
                    // A new listener is set on each bind, replacing the one attached for the row's
                    // earlier item.
                    viewholder.submitinfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mcontext, PayRequestCarActivity.class);
                            intent.putExtra("paymentId", bean.getId());
                            intent.putExtra("payTypCd", bean.getPayTypCd());
                            intent.putExtra("entry", "paymentloaned");
                            mcontext.startActivity(intent);
                        }
                    });
                }
                break;
            case 2:
                if (type.equals("3")) {
                    viewholder.submitinfo.setVisibility(View.VISIBLE);
                    viewholder.submitinfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Intent intent = new Intent(mcontext, PayRequestCarActivity.class);
                            intent.putExtra("paymentId", bean.getId());
                            intent.putExtra("payTypCd", bean.getPayTypCd());
                            intent.putExtra("entry", "paymentloaned");
                            mcontext.startActivity(intent);
                        }
                    });
                }
                break;
            default:
                // Any other user type shows the button for type "2" or "3". Its label comes from
                // the insurance flags: isInsured 1 with insAudStsCd 1 gives 修改保单, isInsured 1 with
                // any other code gives 查看保单, and any other isInsured gives 录入保单.
                if (type.equals("2") || type.equals("3")) {
                    viewholder.submitinfo.setVisibility(View.VISIBLE);
                    if (bean.getIsInsured() == 1) {
                        if (bean.getInsAudStsCd() == 1) {
                            viewholder.submitinfo.setText("修改保单");
                        } else {
                            viewholder.submitinfo.setText("查看保单");
                        }
                    } else {
                        viewholder.submitinfo.setText("录入保单");
                    }
                    viewholder.submitinfo.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The insurance screen opens only when getIsExistsCert is 1, and it
                            // receives the payment id and both insurance flags. Otherwise a short
                            // toast asks for the certificate to be entered on the PC side first.
                            if (bean.getIsExistsCert() == 1) {
                                Intent intent = new Intent(mcontext, PayRequestInputBDActivity.class);
                                intent.putExtra("paymentId", bean.getId());
                                intent.putExtra("isInsured", bean.getIsInsured());
                                intent.putExtra("insAudStsCd", bean.getInsAudStsCd());
                                mcontext.startActivity(intent);
                            } else {
                                Toast.makeText(mcontext, "请先在PC端录入合格证", Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                }
                break;
        }
        return convertView;
    }

    class Viewholder {
        TextView name,
                statue,
                type,
                platform,
                payscheno,
                contrno,
                manager,
                credate;
        Button submit,
                update,
                delete,
                submitinfo;
    }

}
