/*
 * Holds the choice data for a form as one mutable object: three lists of key/value/hide options,
 * an organisation tree, and a code plus name pair. The tree has two typed levels. Each OrgTreeBean
 * carries a list of MenuChildListBean, and each MenuChildListBean carries an untyped List<?>, so
 * anything below the second level is read back as Object. Accessors only store and return fields.
 * No list is copied, sorted or checked, and nothing links the tree's id, orgPid and orgLvl values
 * to how the nodes are actually nested.
 */
package com.helper.credit_management.bean;

import java.util.List;

/**
 * Reference fields default to null. A caller that reads a list without having set it gets null,
 * not an empty list.
 */
public class ApplyAmountInitBean {

    private List<ChooseListBean> assTypCdList;
    private List<ChooseListBean> bizModelCdList;
    private List<ChooseListBean> crTypCdList;
    private List<OrgTreeBean> orgTree;
    /**
     * assTypCd and assTypCdNm are set separately. Nothing keeps them matched to each other or to
     * an entry in assTypCdList.
     */
    private String assTypCdNm;
    private String assTypCd;

    /**
     * This getter and setAssTypCdList return and store the same list instance, so later changes to
     * it are visible through this bean.
     */
    public List<ChooseListBean> getAssTypCdList() {
        return assTypCdList;
    }


    public String getAssTypCd() {
        return assTypCd;
    }

    public void setAssTypCd(String assTypCd) {
        this.assTypCd = assTypCd;
    }

    public void setAssTypCdList(List<ChooseListBean> assTypCdList) {
        this.assTypCdList = assTypCdList;
    }

    public List<ChooseListBean> getBizModelCdList() {
        return bizModelCdList;
    }

    public void setBizModelCdList(List<ChooseListBean> bizModelCdList) {
        this.bizModelCdList = bizModelCdList;
    }

    public List<ChooseListBean> getCrTypCdList() {
        return crTypCdList;
    }

    public void setCrTypCdList(List<ChooseListBean> crTypCdList) {
        this.crTypCdList = crTypCdList;
    }

    public String getAssTypCdNm() {
        return assTypCdNm;
    }

    public void setAssTypCdNm(String assTypCdNm) {
        this.assTypCdNm = assTypCdNm;
    }

    /**
     * The orgTree list holds only the top level. Children are reached through each node's
     * getMenuChildList.
     */
    public List<OrgTreeBean> getOrgTree() {
        return orgTree;
    }

    public void setOrgTree(List<OrgTreeBean> orgTree) {
        this.orgTree = orgTree;
    }

    /**
     * A top-level tree node. Its fields match MenuChildListBean name for name. The differences are
     * id (int here, long there) and the child list type (typed here, List<?> there), so code that
     * walks both levels must treat the two classes separately.
     */
    public static class OrgTreeBean {

        /**
         * This id is an int, while MenuChildListBean.id is a long. Comparing a child's int orgPid
         * with either id widens to long, so the comparison still works by value.
         */
        private int id;
        private int crtUsrId;
        /**
         * crtTm is a long and defaults to 0 when unset. The mdf fields below are Object and
         * default to null, so "never set" looks different on the two sides.
         */
        private long crtTm;
        /**
         * Object-typed fields accept any value, including a String, a Number or null. Readers must
         * check the type and cast before using the value.
         */
        private Object mdfUsrId;
        private Object mdfTm;
        private Object crtUsrName;
        private Object mdfUsrName;
        private String orgCd;
        private String orgNm;
        private String orgShtNm;
        private String orgDispNm;
        /**
         * orgPid and orgLvl are plain ints that this class never checks. For example, a node with
         * orgLvl 1 could hold children whose orgLvl is also 1.
         */
        private int orgPid;
        private int orgLvl;
        private String orgTypCd;
        private int sortNo;
        private String sysCd;
        /**
         * isSysDef and isDel are ints rather than booleans, so any int value can be stored, not
         * only 0 and 1.
         */
        private int isSysDef;
        private int isDel;
        private Object orgRem;
        private Object pidNm;
        private Object orgTypCdNm;
        /**
         * Nodes of the second level live here. A two-level walk reads getOrgTree(), then each
         * node's getMenuChildList(), and then gets Object elements from each child's List<?>.
         */
        private List<MenuChildListBean> menuChildList;

        public int getId() {
            return id;
        }

        public void setId(int id) {
            this.id = id;
        }

        public int getCrtUsrId() {
            return crtUsrId;
        }

        public void setCrtUsrId(int crtUsrId) {
            this.crtUsrId = crtUsrId;
        }

        public long getCrtTm() {
            return crtTm;
        }

        public void setCrtTm(long crtTm) {
            this.crtTm = crtTm;
        }

        public Object getMdfUsrId() {
            return mdfUsrId;
        }

        public void setMdfUsrId(Object mdfUsrId) {
            this.mdfUsrId = mdfUsrId;
        }

        public Object getMdfTm() {
            return mdfTm;
        }

        public void setMdfTm(Object mdfTm) {
            this.mdfTm = mdfTm;
        }

        public Object getCrtUsrName() {
            return crtUsrName;
        }

        public void setCrtUsrName(Object crtUsrName) {
            this.crtUsrName = crtUsrName;
        }

        public Object getMdfUsrName() {
            return mdfUsrName;
        }

        public void setMdfUsrName(Object mdfUsrName) {
            this.mdfUsrName = mdfUsrName;
        }

        public String getOrgCd() {
            return orgCd;
        }

        public void setOrgCd(String orgCd) {
            this.orgCd = orgCd;
        }

        public String getOrgNm() {
            return orgNm;
        }

        public void setOrgNm(String orgNm) {
            this.orgNm = orgNm;
        }

        public String getOrgShtNm() {
            return orgShtNm;
        }

        public void setOrgShtNm(String orgShtNm) {
            this.orgShtNm = orgShtNm;
        }

        public String getOrgDispNm() {
            return orgDispNm;
        }

        public void setOrgDispNm(String orgDispNm) {
            this.orgDispNm = orgDispNm;
        }

        public int getOrgPid() {
            return orgPid;
        }

        public void setOrgPid(int orgPid) {
            this.orgPid = orgPid;
        }

        public int getOrgLvl() {
            return orgLvl;
        }

        public void setOrgLvl(int orgLvl) {
            this.orgLvl = orgLvl;
        }

        public String getOrgTypCd() {
            return orgTypCd;
        }

        public void setOrgTypCd(String orgTypCd) {
            this.orgTypCd = orgTypCd;
        }

        public int getSortNo() {
            return sortNo;
        }

        public void setSortNo(int sortNo) {
            this.sortNo = sortNo;
        }

        public String getSysCd() {
            return sysCd;
        }

        public void setSysCd(String sysCd) {
            this.sysCd = sysCd;
        }

        public int getIsSysDef() {
            return isSysDef;
        }

        public void setIsSysDef(int isSysDef) {
            this.isSysDef = isSysDef;
        }

        public int getIsDel() {
            return isDel;
        }

        public void setIsDel(int isDel) {
            this.isDel = isDel;
        }

        public Object getOrgRem() {
            return orgRem;
        }

        public void setOrgRem(Object orgRem) {
            this.orgRem = orgRem;
        }

        public Object getPidNm() {
            return pidNm;
        }

        public void setPidNm(Object pidNm) {
            this.pidNm = pidNm;
        }

        public Object getOrgTypCdNm() {
            return orgTypCdNm;
        }

        public void setOrgTypCdNm(Object orgTypCdNm) {
            this.orgTypCdNm = orgTypCdNm;
        }

        public List<MenuChildListBean> getMenuChildList() {
            return menuChildList;
        }

        public void setMenuChildList(List<MenuChildListBean> menuChildList) {
            this.menuChildList = menuChildList;
        }

        /**
         * A second-level node. It has the same field set as OrgTreeBean, but id widens to long and
         * its own children are untyped.
         */
        public static class MenuChildListBean {

            /**
             * A long id holds values beyond int range, for example 3000000000, which
             * OrgTreeBean.id cannot hold.
             */
            private long id;
            private int crtUsrId;
            private long crtTm;
            private Object mdfUsrId;
            private Object mdfTm;
            private Object crtUsrName;
            private Object mdfUsrName;
            private String orgCd;
            private String orgNm;
            private String orgShtNm;
            private String orgDispNm;
            private int orgPid;
            private int orgLvl;
            private String orgTypCd;
            private int sortNo;
            private String sysCd;
            private int isSysDef;
            private int isDel;
            private Object orgRem;
            private Object pidNm;
            private Object orgTypCdNm;
            /**
             * The wildcard type means setMenuChildList accepts a list of any element type, and
             * getMenuChildList returns elements only as Object. No third-level type is enforced.
             */
            private List<?> menuChildList;

            public long getId() {
                return id;
            }

            public void setId(long id) {
                this.id = id;
            }

            public int getCrtUsrId() {
                return crtUsrId;
            }

            public void setCrtUsrId(int crtUsrId) {
                this.crtUsrId = crtUsrId;
            }

            public long getCrtTm() {
                return crtTm;
            }

            public void setCrtTm(long crtTm) {
                this.crtTm = crtTm;
            }

            public Object getMdfUsrId() {
                return mdfUsrId;
            }

            public void setMdfUsrId(Object mdfUsrId) {
                this.mdfUsrId = mdfUsrId;
            }

            public Object getMdfTm() {
                return mdfTm;
            }

            public void setMdfTm(Object mdfTm) {
                this.mdfTm = mdfTm;
            }

            public Object getCrtUsrName() {
                return crtUsrName;
            }

            public void setCrtUsrName(Object crtUsrName) {
                this.crtUsrName = crtUsrName;
            }

            public Object getMdfUsrName() {
                return mdfUsrName;
            }

            public void setMdfUsrName(Object mdfUsrName) {
                this.mdfUsrName = mdfUsrName;
            }

            public String getOrgCd() {
                return orgCd;
            }

            public void setOrgCd(String orgCd) {
                this.orgCd = orgCd;
            }

            public String getOrgNm() {
                return orgNm;
            }

            public void setOrgNm(String orgNm) {
                this.orgNm = orgNm;
            }

            public String getOrgShtNm() {
                return orgShtNm;
            }

            public void setOrgShtNm(String orgShtNm) {
                this.orgShtNm = orgShtNm;
            }

            public String getOrgDispNm() {
                return orgDispNm;
            }

            public void setOrgDispNm(String orgDispNm) {
                this.orgDispNm = orgDispNm;
            }

            public int getOrgPid() {
                return orgPid;
            }

            public void setOrgPid(int orgPid) {
                this.orgPid = orgPid;
            }

            public int getOrgLvl() {
                return orgLvl;
            }

            public void setOrgLvl(int orgLvl) {
                this.orgLvl = orgLvl;
            }

            public String getOrgTypCd() {
                return orgTypCd;
            }

            public void setOrgTypCd(String orgTypCd) {
                this.orgTypCd = orgTypCd;
            }

            public int getSortNo() {
                return sortNo;
            }

            public void setSortNo(int sortNo) {
                this.sortNo = sortNo;
            }

            public String getSysCd() {
                return sysCd;
            }

            public void setSysCd(String sysCd) {
                this.sysCd = sysCd;
            }

            public int getIsSysDef() {
                return isSysDef;
            }

            public void setIsSysDef(int isSysDef) {
                this.isSysDef = isSysDef;
            }

            public int getIsDel() {
                return isDel;
            }

            public void setIsDel(int isDel) {
                this.isDel = isDel;
            }

            public Object getOrgRem() {
                return orgRem;
            }

            public void setOrgRem(Object orgRem) {
                this.orgRem = orgRem;
            }

            public Object getPidNm() {
                return pidNm;
            }

            public void setPidNm(Object pidNm) {
                this.pidNm = pidNm;
            }

            public Object getOrgTypCdNm() {
                return orgTypCdNm;
            }

            public void setOrgTypCdNm(Object orgTypCdNm) {
                this.orgTypCdNm = orgTypCdNm;
            }

            public List<?> getMenuChildList() {
                return menuChildList;
            }

            public void setMenuChildList(List<?> menuChildList) {
                this.menuChildList = menuChildList;
            }
        }
    }

    /**
     * One selectable option: key, value and an isHide flag that defaults to false. The same class
     * serves assTypCdList, bizModelCdList and crTypCdList.
     */
    public static class ChooseListBean {
        private String key;
        private String value;
        private boolean isHide;
        public String getKey() {
            return key;
        }

        public void setKey(String key) {
            this.key = key;
        }

        public String getValue() {
            return value;
        }

        public void setValue(String value) {
            this.value = value;
        }

        /**
         * Following JavaBeans naming, this pair exposes a boolean property named "isHide".
         */
        public boolean isIsHide() {
            return isHide;
        }

        public void setIsHide(boolean isHide) {
            this.isHide = isHide;
        }
    }
}
