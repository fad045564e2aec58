// Stand-in for Baidu OCR's IDCardResult (com.baidu.ocr.sdk.model): the fields read from an ID card.
package com.baidu.ocr.sdk.model;

public class IDCardResult {

    private Word name;
    private Word idNumber;
    private Word gender;
    private Word birthday;
    private Word address;

    public Word getName() {
        return name;
    }

    public void setName(Word name) {
        this.name = name;
    }

    public void setIdNumber(Word idNumber) {
        this.idNumber = idNumber;
    }

    public Word getIdNumber() {
        return idNumber;
    }

    /**
     * Always null in this stub, which has no setter for it; so are birthday and address.
     */
    public Word getGender() {
        return gender;
    }

    public Word getBirthday() {
        return birthday;
    }

    public Word getAddress() {
        return address;
    }

    @Override
    public String toString() {
        return "IDCardResult{name=" + name + ", idNumber=" + idNumber + ", gender=" + gender
                + ", birthday=" + birthday + ", address=" + address + "}";
    }
}
