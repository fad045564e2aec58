/*
 * Collects one application order in a single serializable object. It holds ids, order number and
 * status, credit result, customer and bank details, and vehicle summary fields as strings. Nested
 * objects hold the amount and period, shop, vehicle detail and workflow task. Some values appear
 * both flat here and inside a nested object, for example contAmtD and lsPd in odrQuatPrpsVO, and
 * prdAmtD and licDt in odrPrdBscInfoVO; nothing in the class keeps these copies equal.
 */
package com.helper.loan_by_car.bean;

import java.io.Serializable;

/**
 * 进件结果
 */
public class LoanByCarProjectResponseBean implements Serializable {

    /**
     * These four ids are plain strings with no checks, and one that is not set stays null.
     */
    public String id;
    public String cstId;
    public String cstBankId;
    public String prjId;

    /**
     * 工单编号
     */
    public String odrNo;

    /**
     * 工单状态
     */
    public String odrStsCd;


    /**
     * 工单状态名称
     */
    public String odrStsCdNm;

    /**
     * 库存单id
     */
    public String prjPrdDtlId;

    /**
     * 授信 id
     */
    public String creditRcdId;
    /**
     * 引用类型
     */
    public String prdTyp;

    /**
     * 授信结果 用户信用结果 true:信用为A,B,C 2:信用信息过期,可重新提交进件页面   1:无失败.2:申请失败,3:重新登记,4:补件
     */
    public String creditRstCd;

    /**
     * 身份证 ID（公民身份证明）
     */
    public String certNo;
    /**
     * 客户名
     */
    public String cstNm;

    /**
     * 行驶里程
     */
    public String tvlMil;

    /**
     * 品牌
     */
    public String brCd;

    public String rgnCyCd;
    public String rgnPrCd;
    public String odrDt;

    public String flowAudStsCd;

    /**
     * 订单备注
     */
    public String odrRem;

    /**
     * 进件表ID：申请ID
     */
    public String pNo;

    /**
     * 流程实例ID
     */
    public String pInstId;

    /**
     * 银行账号
     */
    public String accNo;

    /**
     * 银行名称
     */
    public String bkNm;

    public String prdAmtD;
    public String lsPd;
    public String lsPdUntCdNm;
    public String contAmtD;

     public String prdSeries;
    /**
     * 上牌时间
     */
    public String licDt;

    /**
     * 金额以及时间
     */
    public LoanMoneyAndTimeBean odrQuatPrpsVO;

    /**
     * 商户信息
     */
    public ShopResBean odrShopBscInfoVO;

    /**
     * 车辆基本信息
     */
    public CarDetailBean odrPrdBscInfoVO;

    /**
     * 工作流程信息
     */
    public FlowResBean dbTaskInfo;

    /**
     * 业务类型
     */
    public String prjTypCd;

    /**
     * 用户id 手机号码
     */
    public String usrId;

    /**
     * 用户手机
     */
    public String cstMp;
}
