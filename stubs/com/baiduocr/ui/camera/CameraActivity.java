// Stand-in for the Baidu OCR camera screen (com.baiduocr.ui.camera): takes a picture with the device's camera app (or picks one) into the given file and returns the content type.
package com.baiduocr.ui.camera;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Unlike the Baidu OCR camera screen, which shows its own preview with a card frame and a crop
 * step, this one does no framing or cropping, so the saved file holds the whole picture.
 */
public class CameraActivity extends Activity {

    public static final String KEY_OUTPUT_FILE_PATH = "outputFilePath";
    public static final String KEY_CONTENT_TYPE = "contentType";
    public static final String CONTENT_TYPE_ID_CARD_FRONT = "IDCardFront";

    private static final int REQUEST_CAPTURE = 1;
    private static final int REQUEST_PICK = 2;

    private File output;
    /** True when the camera app writes the full picture to output itself. */
    private boolean fullPicture;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        output = new File(getIntent().getStringExtra(KEY_OUTPUT_FILE_PATH));
        if (savedInstanceState != null) {
            return;
        }
        Intent capture = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        try {
            Uri uri = FileProvider.getUriForFile(this, getPackageName() + ".fileprovider", output);
            capture.putExtra(MediaStore.EXTRA_OUTPUT, uri);
            capture.addFlags(Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
            fullPicture = true;
        } catch (RuntimeException e) {
            // no file provider for this folder: the camera app hands back a small picture instead
        }
        try {
            startActivityForResult(capture, REQUEST_CAPTURE);
        } catch (ActivityNotFoundException e) {
            Intent pick = new Intent(Intent.ACTION_GET_CONTENT).setType("image/*");
            startActivityForResult(Intent.createChooser(pick, "选择图片"), REQUEST_PICK);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        boolean saved = false;
        if (resultCode == RESULT_OK) {
            try {
                saved = save(requestCode, data);
            } catch (IOException e) {
                saved = false;
            }
        }
        if (saved) {
            Intent result = new Intent();
            result.putExtra(KEY_CONTENT_TYPE, getIntent().getStringExtra(KEY_CONTENT_TYPE));
            setResult(RESULT_OK, result);
        } else {
            setResult(RESULT_CANCELED);
        }
        finish();
    }

    private boolean save(int requestCode, Intent data) throws IOException {
        if (requestCode == REQUEST_CAPTURE && fullPicture) {
            return output.isFile() && output.length() > 0;
        }
        if (requestCode == REQUEST_CAPTURE) {
            Bitmap bitmap = data != null && data.getExtras() != null ? (Bitmap) data.getExtras().get("data") : null;
            if (bitmap == null) {
                return false;
            }
            OutputStream out = new FileOutputStream(output);
            try {
                return bitmap.compress(Bitmap.CompressFormat.JPEG, 95, out);
            } finally {
                out.close();
            }
        }
        if (data == null || data.getData() == null) {
            return false;
        }
        InputStream in = getContentResolver().openInputStream(data.getData());
        if (in == null) {
            return false;
        }
        try {
            OutputStream out = new FileOutputStream(output);
            try {
                byte[] buffer = new byte[16 * 1024];
                int n;
                while ((n = in.read(buffer)) > 0) {
                    out.write(buffer, 0, n);
                }
            } finally {
                out.close();
            }
        } finally {
            in.close();
        }
        return true;
    }
}
