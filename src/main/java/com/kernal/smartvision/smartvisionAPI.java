/*
 * Binds Java to a native OCR library. Every method except the constructor is native, so this class
 * holds no state or logic of its own, and any call order comes from the native side.
 */
package com.kernal.smartvision;

public class smartvisionAPI {

    static {
        // Runs once, when the class is first initialized and before any native call. If the
        // library cannot be loaded, an UnsatisfiedLinkError is thrown.
        System.loadLibrary("AndroidSmartVisionOcr");
    }

    public smartvisionAPI() {

    }

    public native String svGetVesionNumber();

    public native int svSetROI(int[] iROIRect, int iSrcWidth, int iSrcHeight);

    public native int svRemoveAllTemplates();

    public native int svAddTemplateFile(String sTmplFile);

    public native int svRemoveTemplate(String sTmplName);

    public native int svSetCurrentTemplate(String sTmplName);

    public native int svInitOcrEngine(String sLibPath, String sLicData);

    public native int svUninitOcrEngine();

    public native int svLoadImageFile(String sImgFilePath);

    public native int svLoadImageFile(String sImgFilePath, int iImgType);

    public native int svLoadStreamNV21(byte[] pData, int iWidth, int iHeight);

    public native int svLoadStreamNV21(byte[] pData, int iWidth, int iHeight, int iRotateAngle);

    public native int svRecognize();

    /**
     * Native code can write back into the passed array.
     */
    public native String svGetResults(int[] iErrorCode);

    public native int svSaveImage(String sSaveImgPath);

    public native int svSaveImageResLine(String sSaveImgPath);

    public native int svGetResLinePos(int[] iLeft,int[] iTop);
}
