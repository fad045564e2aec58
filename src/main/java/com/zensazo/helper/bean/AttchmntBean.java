/*
 * Carries the name and path of one file attached to a review step, with plain getters and setters
 * and no checks.
 */
package com.zensazo.helper.bean;

import java.io.Serializable;

/**
 * An attachment of a review step (attchmntList of the process records): its file name and path.
 */
public class AttchmntBean implements Serializable {

    private String fileNm;
    /**
     * Stored exactly as given; nothing here checks that it points anywhere.
     */
    private String filePath;

    public String getFileNm() {
        return fileNm;
    }

    public void setFileNm(String fileNm) {
        this.fileNm = fileNm;
    }

    public String getFilePath() {
        return filePath;
    }

    public void setFilePath(String filePath) {
        this.filePath = filePath;
    }

}
