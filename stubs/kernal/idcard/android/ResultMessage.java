// Stand-in for the kernal ID-card OCR SDK's ResultMessage (kernal.idcard.android): the status codes of each stage and the recognised fields.
package kernal.idcard.android;

public class ResultMessage {

    /** 0 when the licence (devcode) is accepted. */
    public int ReturnAuthority;
    public int ReturnInitIDCard;
    public int ReturnLoadImageToMemory;
    /** Above 0 when a card was recognised. */
    public int ReturnRecogIDCard;
    public String[] GetFieldName = new String[0];
    public String[] GetRecogResult = new String[0];
}
