// Stand-in for the kernal ID-card OCR SDK's RecogService (kernal.idcard.android): the licence (devcode) check stays in force and no licence can be had here, so every recognition is refused at the authority stage.
package kernal.idcard.android;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

public class RecogService extends Service {

    /** Code of a recognition core whose activation was refused. */
    private static final int NOT_AUTHORISED = -100000;

    public static int nMainID;
    public static boolean isRecogByPath;

    public class recogBinder extends Binder {

        /** Refuses activation whatever the devcode: nothing is recognised. */
        public ResultMessage getRecogResult(RecogParameterMessage message) {
            ResultMessage result = new ResultMessage();
            result.ReturnAuthority = NOT_AUTHORISED;
            return result;
        }
    }

    @Override
    public IBinder onBind(Intent intent) {
        return new recogBinder();
    }
}
