/*
 * Gathers four lists of CommonKeyValueBean entries, one CustBean and one MateInfoBean, each in its
 * own field with a plain getter and setter. Nothing links the lists to the two objects, and every
 * field is null until set.
 */
package com.helper.credit_management.bean;

import com.zensazo.helper.bean.CustBean;
import com.zensazo.helper.bean.MateInfoBean;

import java.util.List;

public class CustomerChooseInfoBean {
    /**
     * These fields use a ...Cd name like the single codes elsewhere in this package, but each
     * holds a whole List of entries rather than one value.
     */
    private List<CommonKeyValueBean> guarTypCd;
    private List<CommonKeyValueBean> cstLvlCd;
    private List<CommonKeyValueBean> marStsCd;
    private List<CommonKeyValueBean> genderCd;
    private CustBean cstBscInfo;
    private MateInfoBean mateInfo;

    public MateInfoBean getMateInfo() {
        return mateInfo;
    }

    public void setMateInfo(MateInfoBean mateInfo) {
        this.mateInfo = mateInfo;
    }

    public CustBean getCstBscInfo() {
        return cstBscInfo;
    }

    public void setCstBscInfo(CustBean cstBscInfo) {
        this.cstBscInfo = cstBscInfo;
    }


    public List<CommonKeyValueBean> getGuarTypCd() {
        return guarTypCd;
    }

    public void setGuarTypCd(List<CommonKeyValueBean> guarTypCd) {
        this.guarTypCd = guarTypCd;
    }

    public List<CommonKeyValueBean> getCstLvlCd() {
        return cstLvlCd;
    }

    public void setCstLvlCd(List<CommonKeyValueBean> cstLvlCd) {
        this.cstLvlCd = cstLvlCd;
    }

    public List<CommonKeyValueBean> getMarStsCd() {
        return marStsCd;
    }

    public void setMarStsCd(List<CommonKeyValueBean> marStsCd) {
        this.marStsCd = marStsCd;
    }

    public List<CommonKeyValueBean> getGenderCd() {
        return genderCd;
    }

    public void setGenderCd(List<CommonKeyValueBean> genderCd) {
        this.genderCd = genderCd;
    }
}
