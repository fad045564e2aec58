/*
 * Holds a project user's code, id and name, together with a province and a city. All are plain
 * strings, read and written through paired accessors with no checks.
 */
package com.example.admin.frameworks.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the serialization runtime derives one from the class
 * structure. Adding or removing members changes that value, and previously serialized instances
 * then fail to read back.
 */
public class ProjectUsers implements Serializable{

    private String PROJECT_USERCODE;
    private String PROJECT_USERID;
    private String PROJECT_USERNAME;
    private String PROVINCE;
    private String CITY;

    public String getPROVINCE() {
        return PROVINCE;
    }

    public void setPROVINCE(String PROVINCE) {
        this.PROVINCE = PROVINCE;
    }

    public String getPROJECT_USERCODE() {
        return PROJECT_USERCODE;
    }

    public void setPROJECT_USERCODE(String PROJECT_USERCODE) {
        this.PROJECT_USERCODE = PROJECT_USERCODE;
    }

    public String getPROJECT_USERID() {
        return PROJECT_USERID;
    }

    public void setPROJECT_USERID(String PROJECT_USERID) {
        this.PROJECT_USERID = PROJECT_USERID;
    }

    public String getPROJECT_USERNAME() {
        return PROJECT_USERNAME;
    }

    public void setPROJECT_USERNAME(String PROJECT_USERNAME) {
        this.PROJECT_USERNAME = PROJECT_USERNAME;
    }


    public String getCITY() {
        return CITY;
    }

    public void setCITY(String CITY) {
        this.CITY = CITY;
    }




}
