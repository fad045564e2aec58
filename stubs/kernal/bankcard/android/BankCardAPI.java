// Stand-in for the kernal bank-card OCR SDK's BankCardAPI (kernal.bankcard.android): the licence check stays in force and no licence can be had here, so the kernel refuses to start and recognises nothing.
package kernal.bankcard.android;

public class BankCardAPI {

    /** Code of a kernel whose activation was refused. */
    private static final int NOT_AUTHORISED = -100000;

    /** Refuses activation: no kernel runs. */
    public int WTInitCardKernal(String devcode, int type) {
        return NOT_AUTHORISED;
    }

    public String GetKernalVersion() {
        return "未激活";
    }

    public void WTUnInitCardKernal() {
    }

    public void WTSetROI(int[] roi, int width, int height) {
    }

    public void SetFilterInvalidCard(int filter) {
    }

    public void SetExpiryDateFlag(int flag) {
    }
}
