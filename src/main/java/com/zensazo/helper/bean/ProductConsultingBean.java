/*
 * Four independent strings describing one consultation line, with no status fields, so this is a
 * data row rather than a reply wrapper.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A product consultation line: topic, contact, service time and phone.
 */
public class ProductConsultingBean implements Serializable {

    private String title;
    private String contact;
    /**
     * Held as free text and never parsed here.
     */
    private String time;
    private String contactPhone;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getContact() {
        return contact;
    }

    public void setContact(String contact) {
        this.contact = contact;
    }

    public String getTime() {
        return time;
    }

    public void setTime(String time) {
        this.time = time;
    }

    /**
     * No format check is made, so a caller that dials it must handle null or an unusable number.
     */
    public String getContactPhone() {
        return contactPhone;
    }

    public void setContactPhone(String contactPhone) {
        this.contactPhone = contactPhone;
    }

}
