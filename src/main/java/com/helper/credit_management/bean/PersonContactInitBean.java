/*
 * Bundles the starting data for personal contacts: the certificate type options, the relation type
 * options and the existing contacts as PersonContactAddBean entries. All three lists are null
 * until set, since only the default constructor exists.
 */
package com.helper.credit_management.bean;

import java.util.List;

/**
 * 初始化个人联系人
 */
public class PersonContactInitBean {

    private List<PersonContactCardTypeBean> certTypCds;
    private List<PersonContactRelationTypeBean> rlTypCds;

    public List<PersonContactAddBean> getRlVOList() {
        return rlVOList;
    }

    /**
     * Keeps the caller's list reference, so adding to or removing from that list later changes
     * what getRlVOList returns.
     */
    public void setRlVOList(List<PersonContactAddBean> rlVOList) {
        this.rlVOList = rlVOList;
    }

    private List<PersonContactAddBean> rlVOList;

    public List<PersonContactCardTypeBean> getCertTypCds() {
        return certTypCds;
    }

    public void setCertTypCds(List<PersonContactCardTypeBean> certTypCds) {
        this.certTypCds = certTypCds;
    }

    public List<PersonContactRelationTypeBean> getRlTypCds() {
        return rlTypCds;
    }

    public void setRlTypCds(List<PersonContactRelationTypeBean> rlTypCds) {
        this.rlTypCds = rlTypCds;
    }
}
