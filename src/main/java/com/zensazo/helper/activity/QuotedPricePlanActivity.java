/*
 * Shows a read-only quote detail screen built entirely from two Serializable intent extras.
 * onCreate inflates the layout, injects the views and sets the title bar, then applies an optional
 * buorgcd extra that switches some rows on or off. Next it copies the first QuotePriceInfoBean
 * entry into three text views and fills the remaining views from QuotedPricePlanBean, routing each
 * fee entry to a view by its fee type code. Nothing is fetched or recalculated here; every value
 * shown comes from the extras as passed.
 */
package com.zensazo.helper.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.zensazo.helper.bean.QuotePriceInfoBean;
import com.zensazo.helper.bean.QuotedPricePlanBean;
import com.zensazo.helper.utils.Utils;
import com.utils.StringUtils;

/**
 * 报价详情
 */
public class QuotedPricePlanActivity extends BaseActivity {

    /**
     * Filled by the generated injector, which assigns these fields directly. They must stay
     * non-private, and their declared widget types must match the views in
     * activity_quoted_price_plan, or injection fails at startup.
     */
    @InjectView(R.id.cp_tv_commit_famc)
    TextView cpTvCommitFamc;
    @InjectView(R.id.cp_tv_commit_zlwzjz)
    TextView cpTvCommitZlwzjz;
    @InjectView(R.id.cp_tv_commit_hte)
    TextView cpTvCommitHte;
    @InjectView(R.id.cp_tv_commit_sfbl)
    TextView cpTvCommitSfbl;
    @InjectView(R.id.cp_tv_commit_sqzj)
    TextView cpTvCommitSqzj;
    @InjectView(R.id.cp_tv_commit_bzj)
    TextView cpTvCommitBzj;
    @InjectView(R.id.cp_tv_commit_sfkhj)
    TextView cpTvCommitSfkhj;
    @InjectView(R.id.cp_tv_commit_zxf)
    TextView cpTvCommitZxf;
    @InjectView(R.id.cp_tv_commit_zxf2)
    TextView cpTvCommitZxf2;
    @InjectView(R.id.cp_tv_commit_nll)
    TextView cpTvCommitNll;
    @InjectView(R.id.cp_tv_commit_zffs)
    TextView cpTvCommitZffs;
    @InjectView(R.id.cp_tv_commit_zlqs)
    TextView cpTvCommitZlqs;
    @InjectView(R.id.cp_tv_commit_bxbzj)
    TextView cpTvCommitBxbzj;
    @InjectView(R.id.cp_tv_commit_lgj)
    TextView cpTvCommitLgj;
    @InjectView(R.id.cp_tv_commit_zxf_name)
    TextView cpTvCommitZxfName;
    @InjectView(R.id.cp_tv_commit_gps)
    TextView cpTvCommitGps;
    @InjectView(R.id.cp_tv_commit_czbl)
    TextView cpTvCommitCzbl;
    @InjectView(R.id.cp_tv_commit_cz)
    TextView cpTvCommitCz;
    @InjectView(R.id.cp_tv_commit_flbl)
    TextView cpTvCommitFlbl;
    @InjectView(R.id.cp_tv_commit_fl)
    TextView cpTvCommitFl;
    @InjectView(R.id.cp_tv_commit_bx)
    TextView cpTvCommitBx;
    @InjectView(R.id.cp_tv_commit_gzs)
    TextView cpTvCommitGzs;
    @InjectView(R.id.cp_tv_commit_jp)
    TextView cpTvCommitJp;
    @InjectView(R.id.cp_tv_commit_bytc)
    TextView cpTvCommitBytc;
    @InjectView(R.id.cp_tv_commit_irr)
    TextView cpTvCommitIrr;
    @InjectView(R.id.cp_rl_commit_bxbzj)
    RelativeLayout cpRlCommitBxbzj;
    @InjectView(R.id.cp_rl_commit_zxf2)
    RelativeLayout cpRlCommitZxf2;
    @InjectView(R.id.cp_rl_commit_bzj)
    RelativeLayout cpRlCommitBzj;
    @InjectView(R.id.cp_ll_commit_info)
    LinearLayout cpLlCommitInfo;
    /**
     * Declared as LinearLayout although it is named like a text view; it is the container the code
     * makes visible when a fee of type 04 is present.
     */
    @InjectView(R.id.cp_tv_commit_ll_zxf)
    LinearLayout cpTvCommitLlZxf;
    @InjectView(R.id.textView_wk)
    TextView textViewWk;
    @InjectView(R.id.cp_tv_commit_wk)
    TextView cpTvCommitWk;
    @InjectView(R.id.cp_rl_commit_wk)
    LinearLayout cpRlCommitWk;
    @InjectView(R.id.tvUsedCarPreRentPercent)
    TextView tvUsedCarPreRentPercent;
    @InjectView(R.id.layoutUsedCarPreRentPercent)
    LinearLayout layoutUsedCarPreRentPercent;
    @InjectView(R.id.tvIsContainsPlatePrice)
    TextView tvIsContainsPlatePrice;
    @InjectView(R.id.tvCommercialInsAmount)
    TextView tvCommercialInsAmount;
    @InjectView(R.id.cpTvCommitSelRebate)
    TextView cpTvCommitSelRebate;

    /**
     * Defaults to empty so the equals check in onCreate works when the extra is absent.
     */
    private String buorgcd = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setContentView has to come before ButterKnife.inject, because the injector looks up each
        // id in the content view and throws if the id is not there yet.
        setContentView(R.layout.activity_quoted_price_plan);
        ButterKnife.inject(this);
        // initView runs after injection and before any data is bound; it only touches the
        // inherited title bar.
        initView();
        // Only a non-null extra replaces the default, which keeps buorgcd non-null for the
        // comparison below.
        if (getIntent().getStringExtra("buorgcd") != null) {
            buorgcd = getIntent().getStringExtra("buorgcd");
        }
        // For CA, the cpTvCommitZxfName label is replaced, the cpRlCommitBxbzj and cpRlCommitBzj
        // rows are hidden, and cpLlCommitInfo is shown. Any other value, including empty, only
        // hides cpLlCommitInfo.
        if (buorgcd.equals("CA")) {
            cpTvCommitZxfName.setText("咨询费");
            cpRlCommitBxbzj.setVisibility(View.GONE);
            cpRlCommitBzj.setVisibility(View.GONE);
            cpLlCommitInfo.setVisibility(View.VISIBLE);
        } else {
            cpLlCommitInfo.setVisibility(View.GONE);
        }

        // A missing extra, a null data list or an empty list all skip this block; only the first
        // list entry is ever read.
        QuotePriceInfoBean quotePriceBean = (QuotePriceInfoBean) getIntent().getSerializableExtra("QuotePriceInfoBean");
        if (quotePriceBean != null && quotePriceBean.getData() != null && quotePriceBean.getData().size() > 0) {
            QuotePriceInfoBean.DataEntity dataEntity = quotePriceBean.getData().get(0);
            if (dataEntity != null) {
                // For example, a preRntPct of 30 shows as 30%; the value is printed as-is through
                // %s, and %% adds the percent sign.
                tvUsedCarPreRentPercent.setText(String.format("%s%%", dataEntity.preRntPct));
                // The plate and insurance texts are set only when prjQuatPrps is present;
                // otherwise they keep whatever the layout defines.
                if (dataEntity.prjQuatPrps != null) {
                    tvIsContainsPlatePrice.setText(StringUtils.getString(quotePriceBean.getData().get(0).prjQuatPrps.isBpNm));
                    tvCommercialInsAmount.setText(StringUtils.getString(quotePriceBean.getData().get(0).prjQuatPrps.businessInsCdNm));
                }

            }
        }

        // Without this extra or its data, none of the plan rows are set, and the screen shows only
        // the layout defaults and any values bound above.
        QuotedPricePlanBean qPricePlanBean = (QuotedPricePlanBean) getIntent().getSerializableExtra("qPricePlanBean");
        if (qPricePlanBean != null && qPricePlanBean.getData() != null) {
            QuotedPricePlanBean.DataEntity data = qPricePlanBean.getData();
            cpTvCommitFamc.setText(data.getPrpsCfgNm());
            // Amounts go through Utils.formateNumber and get a ￥ prefix; percentages and the
            // period count are printed raw through %s.
            cpTvCommitZlwzjz.setText(String.format("￥%s", Utils.formateNumber(data.getTotLsItmAmt())));
            cpTvCommitHte.setText(String.format("￥%s", Utils.formateNumber(data.getContAmt())));
            cpTvCommitSfkhj.setText(String.format("￥%s", Utils.formateNumber(data.getFirstTotalAmt())));
            cpTvCommitNll.setText(String.format("%s%%", data.getAnnIntRatePct()));
            cpTvCommitZlqs.setText(String.format("%s", data.getLsPd()));
            cpTvCommitZffs.setText(data.getPayWayCdNm());
            cpTvCommitIrr.setText(String.format("%s%%", data.getIrrPct()));

            // Each fee entry writes into at most one amount view, plus one ratio view for codes
            // 01, 28 and 08. Codes not listed are skipped, and when two entries share a code, the
            // later one overwrites the earlier text.
            for (int i = 0; i < data.getFeeArray().size(); i++) {
                QuotedPricePlanBean.DataEntity.FeeArrayEntity feeArrayEntity = data.getFeeArray().get(i);

                //费用比例
                if (feeArrayEntity.getFeePct() != null) {
                    String feeBl = String.format("%s%%", feeArrayEntity.getFeePct());
                    if (feeArrayEntity.getFeeTypCd().equals("01")) {
                        cpTvCommitSfbl.setText(feeBl);
                    }
                    if (feeArrayEntity.getFeeTypCd().equals("28")) {
                        cpTvCommitCzbl.setText(feeBl);
                    }
                    if (feeArrayEntity.getFeeTypCd().equals("08")) {
                        cpTvCommitFlbl.setText(feeBl);
                    }
                }

                //费用金额
                String feeAmt;
                // A null amount is shown as ￥0.00 rather than leaving the view unchanged, so a
                // listed code always produces visible text.
                if (feeArrayEntity.getFeeAmt() != null) {
                    feeAmt = "￥" + Utils.formateNumber(feeArrayEntity.getFeeAmt());
                } else {
                    feeAmt = "￥0.00";
                }
                switch (feeArrayEntity.getFeeTypCd()) {
                    case "01":
                        cpTvCommitSqzj.setText(feeAmt);
                        break;
                    case "02":
                        cpTvCommitBzj.setText(feeAmt);
                        break;
                    case "04":
                        cpTvCommitZxf.setText(feeAmt);
                        // Code 04 is the only place in this class where the cpTvCommitLlZxf
                        // container is made visible.
                        cpTvCommitLlZxf.setVisibility(View.VISIBLE);
                        break;
                    case "05":
                        cpTvCommitZxf2.setText(feeAmt);
                        break;
                    case "07":
                        cpTvCommitLgj.setText(feeAmt);
                        break;
                    case "11":
                        cpTvCommitBxbzj.setText(feeAmt);
                        break;
                    case "10":
                        cpTvCommitGps.setText(feeAmt);
                        break;
                    case "28":
                        cpTvCommitCz.setText(feeAmt);
                        break;
                    case "30":
                        cpTvCommitGzs.setText(feeAmt);
                        break;
                    case "32":
                        cpTvCommitBx.setText(feeAmt);
                        break;
                    case "36":
                        cpTvCommitJp.setText(feeAmt);
                        break;
                    case "35":
                        cpTvCommitBytc.setText(feeAmt);
                        break;
                    case "08":
                        cpTvCommitFl.setText(feeAmt);
                        break;
                    case "62":
                        cpTvCommitWk.setText(feeAmt);
                        break;
                    case "49":
                        cpTvCommitSelRebate.setText(feeAmt);
                        break;
                }

            }
        }
    }

    /**
     * initTitleBar comes first; the back icon and the title are then set on the title-bar fields
     * inherited from BaseActivity.
     */
    private void initView() {
        initTitleBar();
        iv_titlebar_left.setImageResource(R.drawable.titlebar_back);
        tv_titlebar_title.setText("报价详情");
    }
}
