// Stand-in for ImageSelector (com.yancy.imageselector): opens the picture list; the picked paths come back in "select_result" under the config's request code.
package com.yancy.imageselector;

import android.app.Activity;
import android.content.Intent;

public class ImageSelector {

    public static void open(Activity activity, ImageConfig config) {
        Intent intent = new Intent(activity, ImageSelectorActivity.class);
        intent.putExtra("select_mode", 1);
        intent.putExtra("max_num", config.maxSize);
        intent.putStringArrayListExtra(ImageSelectorActivity.EXTRA_PRESELECTED, config.pathList);
        activity.startActivityForResult(intent, config.requestCode);
    }
}
