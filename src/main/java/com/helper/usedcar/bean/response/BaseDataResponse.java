/*
 * Generic envelope whose T is fixed by whoever deserializes it; all fields are public, so they can
 * be read directly as well as through the accessors. currentPage and hasNextPage have no accessors
 * and are reached only as fields. toString prints success, info and data but leaves id and paging
 * out.
 */
package com.helper.usedcar.bean.response;

import java.io.Serializable;

/**
 * The envelope of the server's answers: success (1 is success), info (the message) and data;
 * a save answers the new record's id, a page its number and whether another one follows.
 */
public class BaseDataResponse<T> implements Serializable {

    public int success;
    public String info;
    public T data;
    public String id;
    public int currentPage;
    public boolean hasNextPage;

    public int getSuccess() {
        return success;
    }

    public void setSuccess(int success) {
        this.success = success;
    }

    public String getInfo() {
        return info;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @Override
    public String toString() {
        return "BaseDataResponse{success=" + success + ", info='" + info + "', data=" + data + "}";
    }
}
