/*
 * Models one node of a mixed tree in which org decides which identifier counts: organisation nodes
 * use the Integer id, staff nodes the Long usrId. getValueByGson reads one typed value from a Gson
 * element and picks the reader from the type of its default. equals and hashCode both key on org
 * plus that single id. As a result, selected, the names and all other fields never affect
 * equality, and a node can be ticked or unticked while held in a set.
 */
package com.zensazo.helper.bean;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.Serializable;

/**
 * A node of the organisation tree: an organisation (org true: id, pid, text, orgCd, orgDispNm)
 * or a staff member (usrId, usrNm, roleId, roleNm, rlNm, orgId, orgCd). Two nodes are equal when
 * they are the same organisation (id) or the same staff member (usrId).
 */
public class TreeBean implements Serializable {

    private Integer id;
    private Integer pid;
    private String text;
    private String orgCd;
    private String orgDispNm;
    /**
     * A String, while id is an Integer, so comparing orgId with id needs one side converted first.
     */
    private String orgId;
    private boolean org;
    private Long usrId;
    private String usrNm;
    private Integer roleId;
    private String roleNm;
    private String rlNm;
    private boolean selected;

    /**
     * The value under key in the JSON object, of the type of defaultValue (Integer, Long or
     * String); defaultValue when the key is missing or null.
     */
    public static Object getValueByGson(String key, JsonElement jsonElement, Object defaultValue) {
        // A missing element, or one that is not an object (array, primitive or JsonNull), yields
        // defaultValue instead of an exception.
        if (jsonElement == null || !jsonElement.isJsonObject()) {
            return defaultValue;
        }
        JsonObject object = jsonElement.getAsJsonObject();
        JsonElement value = object.get(key);
        // An absent key and an explicit JSON null both fall back to defaultValue.
        if (value == null || value.isJsonNull()) {
            return defaultValue;
        }
        // The runtime type of defaultValue picks the reader. A default of 0 reads {"pid":"7"} as
        // Integer 7, a default of 0L gives a Long, and any other default, null included, gives the
        // String form. A non-numeric value makes getAsInt or getAsLong throw.
        if (defaultValue instanceof Integer) {
            return value.getAsInt();
        } else if (defaultValue instanceof Long) {
            return value.getAsLong();
        }
        return value.getAsString();
    }

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public Integer getPid() {
        return pid;
    }

    public void setPid(Integer pid) {
        this.pid = pid;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getOrgCd() {
        return orgCd;
    }

    public void setOrgCd(String orgCd) {
        this.orgCd = orgCd;
    }

    public String getOrgDispNm() {
        return orgDispNm;
    }

    public void setOrgDispNm(String orgDispNm) {
        this.orgDispNm = orgDispNm;
    }

    public String getOrgId() {
        return orgId;
    }

    public void setOrgId(String orgId) {
        this.orgId = orgId;
    }

    public boolean isOrg() {
        return org;
    }

    public void setOrg(boolean org) {
        this.org = org;
    }

    public Long getUsrId() {
        return usrId;
    }

    public void setUsrId(Long usrId) {
        this.usrId = usrId;
    }

    public String getUsrNm() {
        return usrNm;
    }

    public void setUsrNm(String usrNm) {
        this.usrNm = usrNm;
    }

    public Integer getRoleId() {
        return roleId;
    }

    public void setRoleId(Integer roleId) {
        this.roleId = roleId;
    }

    public String getRoleNm() {
        return roleNm;
    }

    public void setRoleNm(String roleNm) {
        this.roleNm = roleNm;
    }

    public String getRlNm() {
        return rlNm;
    }

    public void setRlNm(String rlNm) {
        this.rlNm = rlNm;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof TreeBean)) {
            return false;
        }
        TreeBean other = (TreeBean) o;
        // An organisation and a staff member are never equal, even when id and usrId hold the same
        // number.
        if (org != other.org) {
            return false;
        }
        return org ? same(id, other.id) : same(usrId, other.usrId);
    }

    /**
     * Null-safe equality: two nulls match, and a null never matches a value.
     */
    private static boolean same(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    @Override
    public int hashCode() {
        // Uses the same key as equals, so equal nodes hash alike: organisation id 5 gives 1*31+5 =
        // 36, and staff usrId 5 gives 0+5 = 5. Changing org, id or usrId while the node sits in a
        // hash set makes it unfindable.
        Object key = org ? id : usrId;
        return (org ? 1 : 0) * 31 + (key == null ? 0 : key.hashCode());
    }
}
