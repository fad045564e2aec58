/*
 * Response wrapping a contact list whose entries also act as selection dialog options through
 * ISelectDIalogViewData.
 */
package com.helper.crm.bean.response;

import com.helper.crm.inter.ISelectDIalogViewData;
import com.utils.StringUtils;

import java.io.Serializable;
import java.util.List;

/**
 * 根据经销商ID获取联系人列表
 */
public class GetSplRlPsnListBySplIdResBean implements Serializable {
    public List<SplRlPsnListBean> splRlPsnList ;

    public static class SplRlPsnListBean implements ISelectDIalogViewData, Serializable {
        public String isShow ;//联系人 是否展示  T 已展示 F未展示
        public String conTypCd ;//联系人类型编码
        public String conTypNm ;//联系人类型名称
        public String conTypHint ;
        public String usrId;
        public String usrNm;

        /**
         * Builds the label from usrNm followed by conTypNm in parentheses, skipping each part that
         * StringUtils reports empty. For example, usrNm "X" and conTypNm "Buyer" give "X(Buyer)",
         * and with both empty the result is an empty string.
         */
        @Override
        public String getSelectDIalogViewText() {
            StringBuilder stringBuilder = new StringBuilder();
            if (!StringUtils.isEmpty(usrNm)) {
                stringBuilder.append(usrNm);
            }
            if (!StringUtils.isEmpty(conTypNm)) {
                stringBuilder.append("(");
                stringBuilder.append(conTypNm);
                stringBuilder.append(")");
            }
            return stringBuilder.toString();
        }
    }
}
