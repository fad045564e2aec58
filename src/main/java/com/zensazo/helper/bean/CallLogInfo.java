/*
 * Holds one call-log entry built in a single constructor call; its fields never change afterwards,
 * as there are no setters.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * A call from the phone's call log: who, which number, when, its type (1 来电, 2 拨出, other 未接)
 * and how long it took (or 未接).
 */
public class CallLogInfo implements Serializable {

    private String name;
    private String number;
    private String date;
    private int type;
    private String time;

    /**
     * Arguments are stored in the order name, number, date, type, time without checks, so a null
     * argument stays null and date and time stay as the text passed in.
     */
    public CallLogInfo(String name, String number, String date, int type, String time) {
        this.name = name;
        this.number = number;
        this.date = date;
        this.type = type;
        this.time = time;
    }

    public String getName() {
        return name;
    }

    public String getNumber() {
        return number;
    }

    public String getDate() {
        return date;
    }

    public String getTime() {
        return time;
    }
}
