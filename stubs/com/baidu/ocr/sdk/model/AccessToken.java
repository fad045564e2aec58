// Stand-in for Baidu OCR's AccessToken (com.baidu.ocr.sdk.model): the token of an initialised OCR session.
package com.baidu.ocr.sdk.model;

public class AccessToken {

    private final String accessToken;

    public AccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public String getAccessToken() {
        return accessToken;
    }
}
