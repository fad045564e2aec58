// Stand-in for ImageSelector's ImageSelectorActivity (com.yancy.imageselector): the picture list of the photopicker stand-in, returning "select_result".
package com.yancy.imageselector;

import com.lling.photopicker.PhotoPickerActivity;

import java.util.ArrayList;
import java.util.List;

public class ImageSelectorActivity extends PhotoPickerActivity {

    static final String EXTRA_PRESELECTED = "preselected";

    @Override
    protected List<String> preselected() {
        List<String> paths = getIntent().getStringArrayListExtra(EXTRA_PRESELECTED);
        return paths != null ? paths : new ArrayList<String>();
    }

    @Override
    protected String resultKey() {
        return "select_result";
    }
}
