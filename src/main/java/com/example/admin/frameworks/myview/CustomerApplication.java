/*
 * Holds the signed-in employee and the values that data-entry screens pass to each other, for the
 * whole process. Other code reaches it through the static instance, which onCreate sets. Employee
 * fields come through employee(), which loads the saved login from DBDao on first use and caches
 * it, so these getters still work after a process restart without a new login. The other fields
 * are plain setters and getters with no checks; each keeps the last value stored until it is
 * overwritten or the process ends.
 */
package com.example.admin.frameworks.myview;

import android.app.Application;

import com.example.admin.frameworks.bean.AddProjectBean;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.db.DBDao;
import com.utils.AppUtils;

import java.util.ArrayList;

/**
 * 应用程序类：保存登录的员工信息和各录入页面之间传递的数据
 */
public class CustomerApplication extends Application {

    private static CustomerApplication instance;
    /** 登录返回的员工信息 */
    private EmployeeBean employeeBean;
    private String becr_id;
    /** 客户证件照片（报价保存后由服务端返回）；"" 表示尚无照片 */
    private String becr_photo_clob = "";
    private String customer_id;
    private String cust_photo;
    private String cr_sign_way;
    private String addz_id;
    private String addz_name;
    private String mate_name;
    private String mate_idcard;
    private String mate_visible;
    private int tbbid;
    private ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalEntityList;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first so that getInstance and getEmployeeCode can reach this object; before onCreate
        // runs, instance is null.
        instance = this;
        AppUtils.init(this);
    }

    public static CustomerApplication getInstance() {
        return instance;
    }

    /** 当前登录员工的工号 */
    public static String getEmployeeCode() {
        // Reads instance directly, so calling this before the application's onCreate throws a
        // NullPointerException.
        return instance.getEmployee_code();
    }

    public EmployeeBean getEmployeeBean() {
        return employeeBean;
    }

    public void setEmployeeBean(EmployeeBean employeeBean) {
        this.employeeBean = employeeBean;
    }

    /** 内存中没有时从本地保存的登录信息读取 */
    private EmployeeBean employee() {
        // Only an empty cache triggers the database read; a bean stored through setEmployeeBean is
        // returned without touching DBDao.
        if (employeeBean == null) {
            employeeBean = new DBDao(this).select();
        }
        // When nothing is saved, a fresh empty EmployeeBean is returned but not cached. Each call
        // therefore queries the database again until a login is stored, and callers never get null
        // from here.
        return employeeBean != null ? employeeBean : new EmployeeBean();
    }

    public String getEmployee_id() {
        return employee().getEMPLOYEE_ID();
    }

    public String getEmployee_code() {
        return employee().getEMPLOYEE_CODE();
    }

    public String getEmployee_name() {
        return employee().getEMPLOYEE_NAME();
    }

    public String getEmployee_isdept() {
        return employee().getEMPLOYEE_ISDEPT();
    }

    public String getOrg_children() {
        return employee().getORG_CHILDREN();
    }

    public String getBecr_id() {
        return becr_id;
    }

    public void setBecr_id(String becr_id) {
        this.becr_id = becr_id;
    }

    public String getBecr_photo_clob() {
        return becr_photo_clob;
    }

    public void setBecr_photo_clob(String becr_photo_clob) {
        this.becr_photo_clob = becr_photo_clob;
    }

    public String getCustomer_id() {
        return customer_id;
    }

    public void setCustomer_id(String customer_id) {
        this.customer_id = customer_id;
    }

    public String getCust_photo() {
        return cust_photo;
    }

    public void setCust_photo(String cust_photo) {
        this.cust_photo = cust_photo;
    }

    public String getCr_sign_way() {
        return cr_sign_way;
    }

    public void setCr_sign_way(String cr_sign_way) {
        this.cr_sign_way = cr_sign_way;
    }

    public String getAddz_id() {
        return addz_id;
    }

    public void setAddz_id(String addz_id) {
        this.addz_id = addz_id;
    }

    public String getAddz_name() {
        return addz_name;
    }

    public void setAddz_name(String addz_name) {
        this.addz_name = addz_name;
    }

    public String getMate_name() {
        return mate_name;
    }

    public void setMate_name(String mate_name) {
        this.mate_name = mate_name;
    }

    public String getMate_idcard() {
        return mate_idcard;
    }

    public void setMate_idcard(String mate_idcard) {
        this.mate_idcard = mate_idcard;
    }

    public String getMate_visible() {
        return mate_visible;
    }

    public void setMate_visible(String mate_visible) {
        this.mate_visible = mate_visible;
    }

    public void setTbbid(int tbbid) {
        this.tbbid = tbbid;
    }

    public ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> getOptionalEntityList() {
        return optionalEntityList;
    }

    public void setOptionalEntityList(ArrayList<AddProjectBean.DatasEntity.DicOptionalEntity> optionalEntityList) {
        this.optionalEntityList = optionalEntityList;
    }
}
