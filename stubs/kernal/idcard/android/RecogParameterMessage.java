// Stand-in for the kernal ID-card OCR SDK's RecogParameterMessage (kernal.idcard.android): the settings of one recognition, with the licence's devcode.
package kernal.idcard.android;

public class RecogParameterMessage {

    public int nTypeLoadImageToMemory;
    public int nMainID;
    public int[] nSubID = new int[1];
    public boolean GetSubID;
    public boolean GetVersionInfo;
    public String logo;
    public String userdata;
    public String sn;
    public String authfile;
    public boolean isCut;
    public int triggertype;
    public String devcode;
    public int nProcessType;
    public int nSetType;
    public String lpFileName;
    public boolean isSaveCut;
    public String cutSavePath;
    public boolean isAutoClassify;
    public boolean isOnlyClassIDCard;
}
