/*
 * Lets a user attach photos of up to eighteen credit documents to a project, uploads them, and
 * hands the chosen paths back to the screen that opened it. Each of the eighteen previews opens a
 * camera-or-album dialog, and the request code it launches with encodes the slot. onActivityResult
 * then shows an eighth-scale preview, appends the file path, upload name and type code to three
 * parallel lists, and records the path in ssmap under key ivN. The save button runs initData once
 * per list index, each on its own thread. A main-thread Handler counts the successful replies;
 * once every queued file has succeeded it returns ssmap with result code 4118 and finishes. When
 * launched with a "map" extra, initView redraws the previews for the ivN keys it finds.
 */
package com.example.admin.frameworks.activitys.firsttab_activity.customermanage;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.provider.MediaStore;
import android.util.Base64;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.example.admin.frameworks.R;
import com.example.admin.frameworks.base.BaseActivity;
import com.example.admin.frameworks.myview.CustomerApplication;
import com.example.admin.frameworks.utils.CustomProgressDialog;
import com.example.admin.frameworks.utils.ImageTools;
import com.example.admin.frameworks.utils.NetAvaliale;
import com.google.gson.Gson;
import com.growingio.android.sdk.agent.VdsAgent;
import com.growingio.android.sdk.instrumentation.Instrumented;
import com.zensazo.helper.utils.Utils;
import com.zhy.http.okhttp.OkHttpUtils;
import com.zhy.http.okhttp.callback.StringCallback;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import okhttp3.Call;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Holds all state for one upload session. Each new instance starts with empty lists, an empty
 * ssmap and anInt at 0, so picks made before the activity is created again are not kept in these
 * fields.
 */
public class DatumUploadingActivity extends BaseActivity {
    /**
     * The three title-bar views are bound by ButterKnife.inject in onCreate. They stay null until
     * that call, which is why initView has to run after it.
     */
    @InjectView(R.id.iv_titlebar_left)
    ImageView ivTitlebarLeft;
    @InjectView(R.id.tv_titlebar_title)
    TextView tvTitlebarTitle;
    @InjectView(R.id.tv_titlebar_right)
    TextView tvTitlebarRight;
    /**
     * Looked up by id in initView rather than injected; its click listener starts a round of
     * uploads.
     */
    private Button datum_button_save;
    /**
     * Preview for slot iv0. Its picker adds offset 2, so a camera result returns request code 2
     * and an album result returns 3.
     */
    private ImageView datum_sfzzm;
    /**
     * Previews for slots 1 to 17. Slot k uses map key "iv"+k and request offset 2k+2; for example
     * datum_imageView_5 uses offset 12, so camera code 12 and album code 13.
     */
    private ImageView datum_imageView_1;
    private ImageView datum_imageView_2;
    private ImageView datum_imageView_3;
    private ImageView datum_imageView_4;
    private ImageView datum_imageView_5;
    private ImageView datum_imageView_6;
    private ImageView datum_imageView_7;
    private ImageView datum_imageView_8;
    private ImageView datum_imageView_9;
    private ImageView datum_imageView_10;
    private ImageView datum_imageView_11;
    private ImageView datum_imageView_12;
    private ImageView datum_imageView_13;
    private ImageView datum_imageView_14;
    private ImageView datum_imageView_15;
    private ImageView datum_imageView_16;
    private ImageView datum_imageView_17;
    /**
     * Read from the launching Intent in initView. It is sent as PROJECT_ID in every upload body
     * and passed on to DatumUploadingCarActivity.
     */
    private String PROJECT_ID;


    //图片上传
    private static final int TAKE_PICTURE = 0;
    /**
     * Each picker adds its slot offset to TAKE_PICTURE (0) for the camera or to CHOOSE_PICTURE (1)
     * for the album. All offsets are even, so camera codes are even and album codes odd, which
     * gives the eighteen slots thirty-six distinct codes from 2 to 37.
     */
    private static final int CHOOSE_PICTURE = 1;
    private static final int CROP_PICTURE = 3;
    private static final int CROP = 2;
    /**
     * Divisor for both width and height of every preview. Because it is integer division, a 4000
     * by 3000 photo becomes 500 by 375, and a side shorter than 8 pixels becomes 0.
     */
    private static final int SCALE = 8;
    private String path;
    /**
     * Paths picked in this session, keyed iv0 to iv17. A second pick for the same slot overwrites
     * the key. The whole map is returned to the caller as the "map" extra once every upload
     * succeeds.
     */
    private Map ssmap = new HashMap();


    /**
     * Assigned inside each upload thread just before the employee id is read from it.
     */
    CustomerApplication application;
    /**
     * Paths of the files to upload, in pick order. Index i here, in arrayLists and in arrayListss
     * describes the same picture, and the save loop reads all three at each index. Every pick must
     * therefore append to all three, or the loop reads a mismatched or missing entry.
     */
    ArrayList<String> arrayList = new ArrayList<>();
    /**
     * Name sent as FILE_NAME for the matching index in arrayList. It is fixed per slot, for
     * example "3.租赁申请表.png" for slot iv4.
     */
    ArrayList<String> arrayLists = new ArrayList<>();
    /**
     * Value sent as C_TYPE for the matching index: "1" for slots iv0 and iv1 and "3" for every
     * other slot.
     */
    ArrayList<String> arrayListss = new ArrayList<>();
    /**
     * Counts uploads answered with flag "1" in the current round. It is reset to 0 when save is
     * pressed and compared with arrayList.size() to decide when to return and finish.
     */
    private int anInt = 0;
    /**
     * Created anew on each save click. The Handler, onError and the file-read failure path all
     * close whichever instance this field holds at that moment.
     */
    CustomProgressDialog dialog;
    private ArrayList al = new ArrayList();
    /**
     * The "map" extra from the launching Intent. It is used only to redraw previews and is never
     * added to the upload lists or to ssmap.
     */
    private Map m;
    /**
     * Right title-bar action. It opens DatumUploadingCarActivity for the same project and passes
     * only PROJECT_ID, so none of the pictures chosen here go with it.
     */
    @OnClick(R.id.tv_titlebar_right)
    void onClickRight(){
        startActivity(new Intent(this, DatumUploadingCarActivity.class).putExtra("PROJECT_ID", PROJECT_ID));
    }
    /**
     * Inflates the upload layout and wires every slot. No upload starts until the save button is
     * pressed.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_datum_phonto);
        // Must run before initView. The @InjectView fields stay null until this call, and the
        // first statement of initView writes to tvTitlebarTitle.
        ButterKnife.inject(this);
        initView();
    }
    //传值返回类型
    private String intSB="0";
    /**
     * Uploads one file on a new thread and reports the outcome to a Handler built here. The save
     * button calls it once per list index, so a round of n picks runs n threads at once. The
     * Handler is created on the calling thread, which is the main thread on that path, so every
     * change to anInt happens there, one at a time. On the last success it returns ssmap together
     * with intSB, which is "1" if initView found a "map" extra and "0" otherwise.
     */
    private void initData(final String filePath, final String fileName, final String type) {
        // One Message for this upload. The callback sends it at most once, with what set to 1 for
        // flag "1" or to -1 for flag "0".
        final Message message = Message.obtain();
        // A Handler built with no arguments uses the Looper of the thread that creates it. When
        // initData is called from the save click, that is the main thread, so handleMessage can
        // touch views and anInt directly.
        final Handler mHandler = new Handler() {
            @Override
            public void handleMessage(Message msg) {
                switch (msg.what) {
                    // The server answered flag "0". The dialog closes and failure is reported, but
                    // anInt does not advance, so this round can never reach the finish branch and
                    // the screen stays open for another save.
                    case -1:
                        dialog.dismiss();
                        Toast.makeText(DatumUploadingActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        break;
                    // The server answered flag "1" for one file.
                    case 1:
                        anInt++;
                        // Finishes only when the success count equals the number of queued files.
                        // With three picks, the third success triggers it, whatever order the
                        // threads complete in.
                        if (anInt == arrayList.size()) {
                            dialog.cancel();
                            Intent intent = new Intent();
                            // ssmap is a HashMap, which is Serializable. The cast selects the
                            // putExtra overload that stores it as a Serializable extra.
                            intent.putExtra("map", (Serializable) ssmap);
                            intent.putExtra("intSB",intSB);
                            // The caller receives result code 4118 in its own onActivityResult,
                            // together with the "map" and "intSB" extras.
                            setResult(4118, intent);
                            // finish only asks for the screen to close; the toast below is still
                            // created and shown from this same handler call.
                            finish();
                            Toast toast = Toast.makeText(DatumUploadingActivity.this, "上传成功", Toast.LENGTH_LONG);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                        break;
                }

            }
        };
        new Thread() {
            @Override
            public void run() {
                // Handles the single reply for this file. It captures message and mHandler from
                // initData, so each upload reports through its own Message.
                StringCallback stringCallback = new StringCallback() {
                    @Override
                    public void onError(Call call, Exception e) {
                        e.printStackTrace();
                        dialog.dismiss();
                        // With no network detected the dialog still closes, but no toast appears.
                        if (NetAvaliale.isNetworkAvailable(DatumUploadingActivity.this)) {
                            Toast toast = Toast.makeText(DatumUploadingActivity.this, "请求失败", Toast.LENGTH_SHORT);
                            toast.show();
                            VdsAgent.showToast(toast);
                        }
                    }

                    @Override
                    public void onResponse(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            // getString throws JSONException when "flag" is absent. That exception
                            // is only logged below, so such a reply sends nothing and leaves the
                            // dialog open.
                            String flag = jsonObject.getString("flag");
                            if (flag.equals("1")) {
                                // get throws JSONException when "datas" is absent, which skips the
                                // send. A flag-"1" reply therefore needs a "datas" entry to count
                                // as a success.
                                JSONObject datas = (JSONObject) jsonObject.get("datas");
                                message.what = 1;
                                mHandler.sendMessage(message);
                            } else if (flag.equals("0")) {
                                message.what = -1;
                                mHandler.sendMessage(message);
                            }
                        } catch (JSONException e) {
                            // A parse failure is only logged: no message is sent and the dialog
                            // stays open.
                            e.printStackTrace();

                        }
                    }
                };
                // Declared outside the try so that bos is still in scope after it.
                FileInputStream fis = null;
                ByteArrayOutputStream bos = null;
                String encodedata = null;
                try {
                    File file = new File(filePath);
                    // The existence check only prints. A missing file fails at the FileInputStream
                    // constructor below and goes to the catch.
                    boolean hasFile = file.exists();
                    System.out.println(hasFile);
                    fis = new FileInputStream(file);
                    bos = new ByteArrayOutputStream();
                    // Copies the file in 1024-byte chunks. read returns -1 at end of file, which
                    // ends the loop.
                    byte[] buffer = new byte[1024];
                    int len = 0;
                    while ((len = fis.read(buffer)) >= 0) {
                        bos.write(buffer, 0, len);
                    }
                    fis.close();
                } catch (Exception e) {
                    // Any read error ends this upload. The dialog and toast calls are posted with
                    // runOnUiThread because this code runs on the worker thread.
                    e.printStackTrace();
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            dialog.dismiss();
                            Toast.makeText(DatumUploadingActivity.this, "上传失败", Toast.LENGTH_SHORT).show();
                        }
                    });
                    // Returns before bos is used. For this file no request is made and no Handler
                    // message is sent, so the round will not reach its finish branch.
                    return;
                }
                // The whole file is now held in memory as one byte array.
                byte[] data = bos.toByteArray();

                // NO_WRAP keeps the Base64 text on one line with no embedded newlines. The output
                // is 4 characters for every 3 input bytes, so a 3,000,000-byte file becomes
                // 4,000,000 characters.
                encodedata = new String(Base64.encodeToString(data, Base64.NO_WRAP));
                // Read on the worker thread just before the body is built; getApplication returns
                // the same object for every upload.
                application = (CustomerApplication) getApplication();
                // Request body fields: USERID from the application, PROJECT_ID, C_TYPE from
                // arrayListss, FILE_BYTE holding the Base64 text, and FILE_NAME from arrayLists.
                // Gson turns this raw Map into a single JSON object.
                Map map = new HashMap();
                map.put("USERID", application.getEmployee_id());
                map.put("PROJECT_ID", PROJECT_ID);
                map.put("C_TYPE", type);
                map.put("FILE_BYTE", encodedata);
                map.put("FILE_NAME", fileName);
                // Posts the JSON with an EMPLOYEE_CODE header taken from Utils.getEmployee. The
                // connect, read and write timeouts are each 30000 ms, that is 30 seconds. The
                // reply goes to stringCallback above.
                OkHttpUtils.postJson().url("https://203.0.113.1:8080/appservice/business/uploadloadFile").content(new Gson().toJson(map)).addHeader("EMPLOYEE_CODE", Utils.getEmployee(DatumUploadingActivity.this).getEMPLOYEE_CODE()).build()
                        .connTimeOut(30000L)
                        .readTimeOut(30000L)
                        .writeTimeOut(30000L)
                        .execute(stringCallback);
            }
        }.start();
    }

    /**
     * Builds a preview for redisplay. It decodes the file at path t, scales it to one eighth per
     * side with ImageTools.zoomBitmap, and frees the full-size bitmap. If decodeFile returns null
     * because the file cannot be decoded, the getWidth call throws and initView stops there.
     */
    private Bitmap mapBit(String t) {
        Bitmap bitmap = BitmapFactory.decodeFile(t);
        // For example, a 2400 by 1600 image gives a 300 by 200 preview.
        Bitmap b = ImageTools.zoomBitmap(bitmap, bitmap.getWidth() / SCALE, bitmap.getHeight() / SCALE);
        // Frees the full-size pixels at once; only the scaled copy b is kept.
        bitmap.recycle();
        return b;
    }

    /**
     * Sets up the title bar and looks up the eighteen previews. It then redraws any previews
     * passed in and attaches the save and picker listeners. PROJECT_ID is read here, before any
     * listener can fire.
     */
    private void initView() {
        tvTitlebarTitle.setText("资信材料上传");
        ivTitlebarLeft.setBackgroundResource(R.drawable.titlebar_back);
        // Tapping this title-bar text runs onClickRight.
        tvTitlebarRight.setText("二手车");
        tvTitlebarRight.setTextColor(Color.WHITE);

        // Plain findViewById lookups; unlike the title bar, these views are not bound by
        // ButterKnife.
        datum_sfzzm = (ImageView) findViewById(R.id.datum_sfzzm);
        datum_imageView_1 = (ImageView) findViewById(R.id.datum_imageView_1);
        datum_imageView_2 = (ImageView) findViewById(R.id.datum_imageView_2);
        datum_imageView_3 = (ImageView) findViewById(R.id.datum_imageView_3);
        datum_imageView_4 = (ImageView) findViewById(R.id.datum_imageView_4);
        datum_imageView_5 = (ImageView) findViewById(R.id.datum_imageView_5);
        datum_imageView_6 = (ImageView) findViewById(R.id.datum_imageView_6);
        datum_imageView_7 = (ImageView) findViewById(R.id.datum_imageView_7);
        datum_imageView_8 = (ImageView) findViewById(R.id.datum_imageView_8);
        datum_imageView_9 = (ImageView) findViewById(R.id.datum_imageView_9);
        datum_imageView_10 = (ImageView) findViewById(R.id.datum_imageView_10);
        datum_imageView_11 = (ImageView) findViewById(R.id.datum_imageView_11);
        datum_imageView_12 = (ImageView) findViewById(R.id.datum_imageView_12);
        datum_imageView_13 = (ImageView) findViewById(R.id.datum_imageView_13);
        datum_imageView_14 = (ImageView) findViewById(R.id.datum_imageView_14);
        datum_imageView_15 = (ImageView) findViewById(R.id.datum_imageView_15);
        datum_imageView_16 = (ImageView) findViewById(R.id.datum_imageView_16);
        datum_imageView_17 = (ImageView) findViewById(R.id.datum_imageView_17);
        // Null when the extra is absent, in which case every upload body carries a null
        // PROJECT_ID.
        PROJECT_ID = getIntent().getStringExtra("PROJECT_ID");
        //回显已选图片
        m = (Map) getIntent().getSerializableExtra("map");
        if (m != null) {
            // Records that this session started from earlier picks; it is returned as the "intSB"
            // extra on success.
            intSB="1";
            Set set = m.entrySet();
            if (set != null) {
                // Each entry is tested against all eighteen keys. Unknown keys are ignored, and at
                // most one preview changes per entry.
                for (Iterator iterator = set.iterator(); iterator.hasNext(); ) {
                    Map.Entry mapentry = (Map.Entry) iterator.next();
                    Object key = mapentry.getKey();
                    // The value is read with toString and treated as a file path. Because
                    // key.equals is called on the key, a null key would throw here.
                    if (key.equals("iv0")) {
                        datum_sfzzm.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv1")) {
                        datum_imageView_1.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv2")) {
                        datum_imageView_2.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv3")) {
                        datum_imageView_3.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv4")) {
                        datum_imageView_4.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv5")) {
                        datum_imageView_5.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv6")) {
                        datum_imageView_6.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv7")) {
                        datum_imageView_7.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv8")) {
                        datum_imageView_8.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv9")) {
                        datum_imageView_9.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv10")) {
                        datum_imageView_10.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv11")) {
                        datum_imageView_11.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv12")) {
                        datum_imageView_12.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv13")) {
                        datum_imageView_13.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv14")) {
                        datum_imageView_14.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv15")) {
                        datum_imageView_15.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    if (key.equals("iv16")) {
                        datum_imageView_16.setImageBitmap(mapBit(m.get(key).toString()));
                    }
                    // Only the previews change here. arrayList stays empty, so pressing save
                    // without a new pick shows "请选择修改资料" instead of uploading.
                    if (key.equals("iv17")) {
                        datum_imageView_17.setImageBitmap(mapBit(m.get(key).toString()));
                    }

                }
            }
        }
        //保存并上传
        datum_button_save = (Button) findViewById(R.id.datum_button_save);
        // Starts one upload per queued picture. Pressing it again while a round is running
        // replaces dialog and resets anInt, so replies from both rounds count toward the same
        // anInt.
        datum_button_save.setOnClickListener(new View.OnClickListener() {
            @Override
            @Instrumented
            public void onClick(View v) {
                // VdsAgent.onClick is the analytics hook called first in every click handler in
                // this class.
                VdsAgent.onClick(this, v);
                // Nothing picked this session: it shows a prompt and returns before any dialog or
                // thread is created.
                if(arrayList.size()==0){
                    Toast toast = Toast.makeText(DatumUploadingActivity.this, "请选择修改资料", Toast.LENGTH_LONG);
                    toast.show();
                    VdsAgent.showToast(toast);
                    return;
                }
                // Shown for the whole round. It closes on the last success, a flag "0" reply, a
                // transport error or a file-read failure.
                dialog = new CustomProgressDialog(DatumUploadingActivity.this, "正在上传...", R.drawable.frame);
                dialog.show();
                VdsAgent.showDialog(dialog);
                // Reset before any upload is launched, so this round counts from zero up to
                // arrayList.size().
                anInt = 0;
                // Each index yields a path, an upload name and a type. With picks for iv0 and then
                // iv4, index 0 sends "1-1.身份证正面.png" with type "1" and index 1 sends "3.租赁申请表.png"
                // with type "3".
                for (int i = 0; i < arrayList.size(); i++) {
                    String cityfind = arrayList.get(i);
                    String cityfinds = arrayLists.get(i);
                    String cityfindss = arrayListss.get(i);
                    // Returns at once; reading, encoding and posting continue on a new thread.
                    initData(cityfind, cityfinds, cityfindss);
                }
            }
        });
        //银行流水
        datum_imageView_11.setOnClickListener(new View.OnClickListener() {
            // Slot iv11. Tapping its preview opens the picker. The camera replies with request
            // code 24 and the album with 25, and onActivityResult routes both back to
            // datum_imageView_11 with upload name "7.银行流水.png".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Every slot's listener carries its own copy of this method. The copies differ only in
            // the offset added to the request codes, which is 24 here.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                // Item 0 is the camera and item 1 the album; which, in onClick below, is the
                // tapped item's position.
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    // Camera: the capture app is asked to write the photo to a
                                    // file Uri rather than return it in the result Intent.
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // This branch runs for every call, because onClick
                                            // passes false. The photo goes to image.jpg in the
                                            // external storage root, the one file onActivityResult
                                            // decodes for every camera slot.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        // Since EXTRA_OUTPUT is set, onActivityResult reads the
                                        // photo from the file and ignores the returned data for
                                        // camera codes.
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 24 = 24: an even code, marking a camera result for
                                        // slot iv11.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 24);
                                        break;
                                    // Album: lets the user pick from the external image
                                    // collection. The chosen item's content Uri comes back through
                                    // data.getData().
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 24 = 25: an odd code, marking an album result for
                                        // slot iv11.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 24);
                                        break;
                                }
                            }
                        });
                // builder.show creates and displays the dialog, and VdsAgent.showDialog reports it
                // afterwards.
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //个人征信授权书
        datum_imageView_12.setOnClickListener(new View.OnClickListener() {
            // Slot iv12. Its camera code is 26 and its album code 27; both are queued as
            // "8.个人征信授权书.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // The same camera-or-album dialog as the other slots, with offset 26 added to both
            // base codes.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // All camera slots write to this same image.jpg, so
                                            // each capture replaces the last one. onActivityResult
                                            // reads the file as soon as this capture returns.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 26 = 26 routes the photo to datum_imageView_12.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 26);
                                        break;
                                    // Backing out of the dialog instead of tapping an item never
                                    // calls this onClick, so nothing is launched.
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 26 = 27 routes the picked image to
                                        // datum_imageView_12.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 26);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //结婚证明
        datum_imageView_13.setOnClickListener(new View.OnClickListener() {
            // Slot iv13. Its camera code is 28 and its album code 29; the upload name is
            // "10-2.结婚证明.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // The slot is known only through the offset 28 built into the request codes. No field
            // records which preview was tapped.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The Uri points at a fixed file name, so the camera
                                            // app overwrites any earlier image.jpg.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 28 = 28; onActivityResult tests it against
                                        // TAKE_PICTURE + 28.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 28);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 28 = 29; onActivityResult tests it against
                                        // CHOOSE_PICTURE + 28.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 28);
                                        break;
                                }
                            }
                        });
                // The dialog is not kept in a field; it closes when an item is tapped or the user
                // backs out.
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //结婚证
        datum_imageView_14.setOnClickListener(new View.OnClickListener() {
            // Slot iv14. Its camera code is 30 and its album code 31; the upload name is
            // "10-1.结婚证.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Builds the two-item chooser for slot iv14, using offset 30.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // Environment.getExternalStorageDirectory is the
                                            // shared storage root, so the photo lands outside the
                                            // app's private files.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 30 = 30. Any offset change here has to be made in
                                        // onActivityResult too, or the result falls through every
                                        // test and is dropped.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 30);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 30 = 31, the album half of the pair for slot iv14.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 30);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //户口
        datum_imageView_15.setOnClickListener(new View.OnClickListener() {
            // Slot iv15. Its camera code is 32 and its album code 33; the upload name is
            // "9-1.主页/集体户口首页.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv15, using offset 32.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The camera writes the photo here, and the result
                                            // handler later saves a scaled copy under a new name
                                            // before queueing it.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 32 = 32 for a photo taken for slot iv15.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 32);
                                        break;
                                    // An album pick keeps the original file: its MediaStore path
                                    // is queued as is, without scaling.
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 32 = 33 for an image picked for slot iv15.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 32);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //户口本
        datum_imageView_16.setOnClickListener(new View.OnClickListener() {
            // Slot iv16. Its camera code is 34 and its album code 35; the upload name is
            // "9-2.承租人户口.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv16, using offset 34.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The output Uri is a file Uri built from the storage
                                            // root and the fixed name image.jpg.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 34 = 34, matched by TAKE_PICTURE + 34 in
                                        // onActivityResult.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 34);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 34 = 35, matched by CHOOSE_PICTURE + 34 in
                                        // onActivityResult.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 34);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //配偶户口
        datum_imageView_17.setOnClickListener(new View.OnClickListener() {
            // Slot iv17, the highest slot. Its camera code is 36 and its album code 37, the
            // largest codes in use; the upload name is "9-3.配偶户口.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv17, using offset 36.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The same shared image.jpg as every other camera
                                            // slot.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 36 = 36, the last even code.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 36);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 36 = 37, the last odd code.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 36);
                                        break;
                                }
                            }
                        });
                // Shown and then reported to VdsAgent, the same two steps as every picker here.
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //土地使用证
        datum_imageView_10.setOnClickListener(new View.OnClickListener() {
            // Slot iv10. Its camera code is 22 and its album code 23; the upload name is
            // "6-5.土地使用证.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv10, using offset 22.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The photo is written to image.jpg, and the result
                                            // handler for code 22 decodes it from there.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 22 = 22 sends the photo to datum_imageView_10.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 22);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 22 = 23 sends the pick to datum_imageView_10.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 22);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //土地证
        datum_imageView_9.setOnClickListener(new View.OnClickListener() {
            // Slot iv9. Its camera code is 20 and its album code 21; the upload name is
            // "6-4.土地证.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv9, using offset 20.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // Same fixed output file as the other camera slots.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 20 = 20, the camera code for slot iv9.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 20);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 20 = 21, the album code for slot iv9.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 20);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });
        //房屋合同发票
        datum_imageView_8.setOnClickListener(new View.OnClickListener() {
            // Slot iv8. Its camera code is 18 and its album code 19; the upload name is
            // "6-2.房屋合同发票.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv8, using offset 18.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // Writes to the shared image.jpg, which
                                            // onActivityResult decodes for code 18.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 18 = 18 for slot iv8.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 18);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 18 = 19 for slot iv8.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 18);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });

        //房屋所有权
        datum_imageView_7.setOnClickListener(new View.OnClickListener() {
            // Slot iv7. Its camera code is 16 and its album code 17; the upload name is
            // "6-1.房屋所有权.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv7, using offset 16.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // Shared camera output file, overwritten by each
                                            // capture.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 16 = 16 for slot iv7.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 16);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 16 = 17 for slot iv7.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 16);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });

        //付款
        datum_imageView_6.setOnClickListener(new View.OnClickListener() {
            // Slot iv6. Its camera code is 14 and its album code 15; the upload name is
            // "5.支付表.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv6, using offset 14.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The full-size photo goes to image.jpg; only its
                                            // eighth-scale copy is later queued for upload.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 14 = 14 for slot iv6.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 14);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 14 = 15 for slot iv6.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 14);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });


        //代扣卡
        datum_imageView_5.setOnClickListener(new View.OnClickListener() {
            // Slot iv5. Its camera code is 12 and its album code 13; the upload name is
            // "4.代扣卡.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv5, using offset 12.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // Same image.jpg output as every other camera slot.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 12 = 12 for slot iv5.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 12);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 12 = 13 for slot iv5.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 12);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);

            }
        });

        //租赁申请表
        datum_imageView_4.setOnClickListener(new View.OnClickListener() {
            // Slot iv4. Its camera code is 10 and its album code 11; the upload name is
            // "3.租赁申请表.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv4, using offset 10.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The photo is written to image.jpg and read back by
                                            // the code-10 handler.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 10 = 10 for slot iv4.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 10);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 10 = 11 for slot iv4.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 10);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });

        //驾驶证副
        datum_imageView_3.setOnClickListener(new View.OnClickListener() {
            // Slot iv3. Its camera code is 8 and its album code 9; the upload name is
            // "2-2.驾驶证副本.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv3, using offset 8.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // Shared output file for the capture.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 8 = 8 for slot iv3.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 8);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 8 = 9 for slot iv3.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 8);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });

        //驾驶证正
        datum_imageView_2.setOnClickListener(new View.OnClickListener() {
            // Slot iv2. Its camera code is 6 and its album code 7; the upload name is
            // "2-1.驾驶证正本.png" with type "3".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv2, using offset 6.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The photo goes to image.jpg, which the code-6
                                            // handler decodes.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 6 = 6 for slot iv2.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 6);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 6 = 7 for slot iv2.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 6);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });


        //身份证反面
        datum_imageView_1.setOnClickListener(new View.OnClickListener() {
            // Slot iv1. Its camera code is 4 and its album code 5; the upload name is
            // "1-2.身份证反面.png". This is one of the two slots with type "1".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv1, using offset 4.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // Same fixed output file as every camera slot.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 4 = 4 for slot iv1.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 4);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 4 = 5 for slot iv1.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 4);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });

        //身份证正面
        datum_sfzzm.setOnClickListener(new View.OnClickListener() {
            // Slot iv0, the lowest slot. Its camera code is 2 and its album code 3; the upload
            // name is "1-1.身份证正面.png" with type "1".
            @Override
            @Instrumented
            public void onClick(View v) {
                VdsAgent.onClick(this, v);
                showPicturePicker(DatumUploadingActivity.this, false);
            }

            // Chooser for slot iv0, using offset 2, the smallest in use. Offset 0 would give
            // camera code 0, which equals TAKE_PICTURE itself.
            private void showPicturePicker(final Context context, final boolean isCrop) {
                final AlertDialog.Builder builder = new AlertDialog.Builder(DatumUploadingActivity.this);
                builder.setTitle("选择图片");
                builder.setItems(new String[]{"相机拍摄", "相册选取"},
                        new DialogInterface.OnClickListener() {
                            int REQUEST_CODE = 0;

                            @Override
                            @Instrumented
                            public void onClick(DialogInterface dialog, int which) {
                                VdsAgent.onClick(this, dialog, which);
                                switch (which) {
                                    case 0:
                                        Intent openCameraIntent = new Intent(
                                                MediaStore.ACTION_IMAGE_CAPTURE);
                                        Uri tempUri;
                                        if (isCrop) {
                                            REQUEST_CODE = CROP;
                                            SharedPreferences settings = getSharedPreferences("temp", Context.MODE_WORLD_WRITEABLE);
                                            String oldpath = Environment.getExternalStorageDirectory()
                                                    .getAbsolutePath();
                                            String oldname = settings.getString("tempName", "");
                                            ImageTools.deletePhotoAtPathAndName(oldpath, oldname);
                                            String newname = (System.currentTimeMillis()) + ".jpg";
                                            SharedPreferences.Editor editor = settings.edit();
                                            editor.putString("tempName", newname);
                                            editor.commit();
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            newname));
                                        } else {
                                            // The photo is written to image.jpg, which the code-2
                                            // handler decodes.
                                            REQUEST_CODE = TAKE_PICTURE;
                                            tempUri = Uri
                                                    .fromFile(new File(
                                                            Environment
                                                                    .getExternalStorageDirectory(),
                                                            "image.jpg"));
                                        }
                                        openCameraIntent.putExtra(
                                                MediaStore.EXTRA_OUTPUT, tempUri);
                                        // 0 + 2 = 2 for slot iv0.
                                        startActivityForResult(openCameraIntent,
                                                TAKE_PICTURE + 2);
                                        break;
                                    case 1:
                                        Intent openAlbumIntent = new Intent(
                                                Intent.ACTION_PICK,
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
                                        openAlbumIntent.setDataAndType(
                                                MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
                                                "image/*");
                                        // 1 + 2 = 3 for slot iv0.
                                        startActivityForResult(openAlbumIntent,
                                                CHOOSE_PICTURE + 2);
                                        break;
                                }
                            }
                        });
                AlertDialog show = builder.show();
                VdsAgent.showDialog(show);
            }
        });

    }


    /**
     * Routes each picker result to its slot by request code. A camera code (even, 2 to 36) decodes
     * image.jpg, shows a scaled preview, saves that scaled bitmap and queues the saved file's
     * path. An album code (odd, 3 to 37) looks up the picked item's file path in MediaStore, shows
     * a scaled preview and queues that original path. Both append to arrayList, arrayLists and
     * arrayListss and store the path in ssmap under the slot's key.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled or failed picker returns a different result code and changes nothing.
        if (resultCode == RESULT_OK) {
            // Camera code 2: slot iv0, datum_sfzzm.
            if (requestCode == TAKE_PICTURE + 2) {
                // Reads the full-size photo the camera wrote. This branch has no try, so if
                // decodeFile returns null the getWidth call throws out of onActivityResult.
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                // Integer division: a 3264 by 2448 photo becomes 408 by 306.
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                // Recycled right after scaling, so only c is used from here on.
                b.recycle();
                datum_sfzzm.setImageBitmap(c);
                // Hands the scaled bitmap c to ImageTools.savePhotoToSDCard under the storage
                // root, named from the current time in milliseconds. s is the absolute path of the
                // returned File, and that file is what gets uploaded.
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                // All three lists are appended together, so index i keeps pointing at the same
                // picture in each.
                arrayList.add(s);
                arrayLists.add("1-1.身份证正面.png");
                // Type "1" is used only by slots iv0 and iv1.
                arrayListss.add("1");
                // Overwrites any earlier iv0 path, while the lists above keep both entries. Two
                // picks for this slot therefore mean two uploads, but only the latest path is
                // returned.
                ssmap.put("iv0", s);
            } else if (requestCode == CHOOSE_PICTURE + 2) {
                ContentResolver resolver = getContentResolver();
                // Content Uri of the picked image, taken from the returned Intent.
                Uri originalUri = data.getData();
                try {
                    // Loads the full-size bitmap through the ContentResolver, only to build the
                    // preview.
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    // Queries the DATA column, the file-system path of the picked item. That path,
                    // not a scaled copy, is what gets uploaded.
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    // Throws if the column is missing; the catch below then skips this pick.
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    // If the cursor has no row, getString below throws and the catch skips the
                    // pick.
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    // The same one-eighth scaling as the camera branch.
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_sfzzm.setImageBitmap(b);
                    // ssmap is written before the lists here; the end state is the same as in the
                    // camera branch.
                    ssmap.put("iv0", s);
                    arrayList.add(s);
                    arrayLists.add("1-1.身份证正面.png");
                    arrayListss.add("1");
                } catch (Exception e) {
                    // Any failure in this branch is only logged. If it happens before
                    // setImageBitmap, the preview, the lists and ssmap all stay as they were.
                    e.printStackTrace();
                }
            }
            //身份证反面

            if (requestCode == TAKE_PICTURE + 4) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_1.setImageBitmap(c);
                // A new millisecond-based name on each capture, so two captures for the same slot
                // save to two different files.
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                // For this slot ssmap is updated before the lists, the reverse of iv0; the
                // resulting state is the same.
                ssmap.put("iv1", s);
                arrayList.add(s);
                arrayLists.add("1-2.身份证反面.png");
                arrayListss.add("1");
            } else if (requestCode == CHOOSE_PICTURE + 4) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    // Same DATA-column lookup as slot iv0; a missing column or an empty cursor
                    // lands in the catch.
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_1.setImageBitmap(b);
                    ssmap.put("iv1", s);
                    arrayList.add(s);
                    arrayLists.add("1-2.身份证反面.png");
                    arrayListss.add("1");
                } catch (Exception e) {
                    // Logged only; the slot stays unqueued if the lookup failed.
                    e.printStackTrace();
                }
            }
            //驾驶证正
            if (requestCode == TAKE_PICTURE + 6) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_2.setImageBitmap(c);
                // If this is the session's first pick, the path saved here becomes index 0 of
                // arrayList.
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                ssmap.put("iv2", s);
                arrayList.add(s);
                arrayLists.add("2-1.驾驶证正本.png");
                // Type "3", paired with the name "2-1.驾驶证正本.png" just appended.
                arrayListss.add("3");
            } else if (requestCode == CHOOSE_PICTURE + 6) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_2.setImageBitmap(b);
                    // Key iv2 matches the key initView looks for when redrawing datum_imageView_2.
                    ssmap.put("iv2", s);
                    arrayList.add(s);
                    arrayLists.add("2-1.驾驶证正本.png");
                    arrayListss.add("3");
                } catch (Exception e) {
                    // Logged only; the lists stay aligned because nothing was appended.
                    e.printStackTrace();
                }
            }
            //驾驶证副
            if (requestCode == TAKE_PICTURE + 8) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_3.setImageBitmap(c);
                // The saved copy is the eighth-scale bitmap c, not the full photo in image.jpg.
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("2-2.驾驶证副本.png");
                arrayListss.add("3");
                ssmap.put("iv3", s);
            } else if (requestCode == CHOOSE_PICTURE + 8) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    // The queued path points at the user's original image, read in full when it is
                    // uploaded.
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_3.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("2-2.驾驶证副本.png");
                    arrayListss.add("3");
                    ssmap.put("iv3", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //租赁申请表
            if (requestCode == TAKE_PICTURE + 10) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_4.setImageBitmap(c);
                // Saved under the storage root, next to image.jpg.
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                // Example: after picks for iv0 and then iv4, arrayLists is ["1-1.身份证正面.png",
                // "3.租赁申请表.png"] and arrayListss is ["1", "3"].
                arrayLists.add("3.租赁申请表.png");
                arrayListss.add("3");
                ssmap.put("iv4", s);
            } else if (requestCode == CHOOSE_PICTURE + 10) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    // DATA-column lookup for the picked image.
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_4.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("3.租赁申请表.png");
                    arrayListss.add("3");
                    ssmap.put("iv4", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //代扣卡
            if (requestCode == TAKE_PICTURE + 12) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_5.setImageBitmap(c);
                // The path of the scaled copy is what this slot queues.
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("4.代扣卡.png");
                arrayListss.add("3");
                ssmap.put("iv5", s);
            } else if (requestCode == CHOOSE_PICTURE + 12) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_5.setImageBitmap(b);
                    // Appended only after the preview is set, so a failed lookup adds nothing.
                    arrayList.add(s);
                    arrayLists.add("4.代扣卡.png");
                    arrayListss.add("3");
                    ssmap.put("iv5", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //付款
            if (requestCode == TAKE_PICTURE + 14) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_6.setImageBitmap(c);
                // The saved copy keeps the preview's reduced size, for example 408 by 306 for a
                // 3264 by 2448 capture.
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("5.支付表.png");
                arrayListss.add("3");
                ssmap.put("iv6", s);
            } else if (requestCode == CHOOSE_PICTURE + 14) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_6.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("5.支付表.png");
                    arrayListss.add("3");
                    ssmap.put("iv6", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //房屋所有权
            if (requestCode == TAKE_PICTURE + 16) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_7.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("6-1.房屋所有权.png");
                arrayListss.add("3");
                // The iv7 path goes back to the caller in ssmap once the whole round succeeds.
                ssmap.put("iv7", s);
            } else if (requestCode == CHOOSE_PICTURE + 16) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_7.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("6-1.房屋所有权.png");
                    arrayListss.add("3");
                    ssmap.put("iv7", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //房屋合同发票
            if (requestCode == TAKE_PICTURE + 18) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_8.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("6-2.房屋合同发票.png");
                arrayListss.add("3");
                // A repeated capture for iv8 replaces this key but leaves the earlier list entry
                // queued.
                ssmap.put("iv8", s);
            } else if (requestCode == CHOOSE_PICTURE + 18) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_8.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("6-2.房屋合同发票.png");
                    arrayListss.add("3");
                    ssmap.put("iv8", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //土地证
            if (requestCode == TAKE_PICTURE + 20) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_9.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("6-4.土地证.png");
                arrayListss.add("3");
                ssmap.put("iv9", s);
            } else if (requestCode == CHOOSE_PICTURE + 20) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_9.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("6-4.土地证.png");
                    arrayListss.add("3");
                    ssmap.put("iv9", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //土地使用证
            if (requestCode == TAKE_PICTURE + 22) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_10.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("6-5.土地使用证.png");
                arrayListss.add("3");
                ssmap.put("iv10", s);
            } else if (requestCode == CHOOSE_PICTURE + 22) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_10.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("6-5.土地使用证.png");
                    arrayListss.add("3");
                    ssmap.put("iv10", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //银行流水
            if (requestCode == TAKE_PICTURE + 24) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_11.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("7.银行流水.png");
                arrayListss.add("3");
                ssmap.put("iv11", s);
            } else if (requestCode == CHOOSE_PICTURE + 24) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_11.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("7.银行流水.png");
                    arrayListss.add("3");
                    ssmap.put("iv11", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //个人征信
            if (requestCode == TAKE_PICTURE + 26) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_12.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("8.个人征信授权书.png");
                arrayListss.add("3");
                ssmap.put("iv12", s);
            } else if (requestCode == CHOOSE_PICTURE + 26) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_12.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("8.个人征信授权书.png");
                    arrayListss.add("3");
                    ssmap.put("iv12", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //结婚证明
            if (requestCode == TAKE_PICTURE + 28) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_13.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("10-2.结婚证明.png");
                arrayListss.add("3");
                ssmap.put("iv13", s);
            } else if (requestCode == CHOOSE_PICTURE + 28) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_13.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("10-2.结婚证明.png");
                    arrayListss.add("3");
                    ssmap.put("iv13", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }

            //结婚证
            if (requestCode == TAKE_PICTURE + 30) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_14.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("10-1.结婚证.png");
                arrayListss.add("3");
                ssmap.put("iv14", s);
            } else if (requestCode == CHOOSE_PICTURE + 30) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_14.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("10-1.结婚证.png");
                    arrayListss.add("3");
                    ssmap.put("iv14", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }

            //户口
            if (requestCode == TAKE_PICTURE + 32) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_15.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("9-1.主页/集体户口首页.png");
                arrayListss.add("3");
                ssmap.put("iv15", s);
            } else if (requestCode == CHOOSE_PICTURE + 32) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_15.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("9-1.主页/集体户口首页.png");
                    arrayListss.add("3");
                    ssmap.put("iv15", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }
            //户口本
            if (requestCode == TAKE_PICTURE + 34) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_16.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("9-2.承租人户口.png");
                arrayListss.add("3");
                ssmap.put("iv16", s);
            } else if (requestCode == CHOOSE_PICTURE + 34) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_16.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("9-2.承租人户口.png");
                    arrayListss.add("3");
                    ssmap.put("iv16", s);
                } catch (Exception e) {
                    // Logged only.
                    e.printStackTrace();
                }
            }

            //配偶
            if (requestCode == TAKE_PICTURE + 36) {
                Bitmap b = BitmapFactory
                        .decodeFile((Environment.getExternalStorageDirectory() + "/image.jpg"));
                Bitmap c = ImageTools.zoomBitmap(b, b.getWidth() / SCALE,
                        b.getHeight() / SCALE);
                b.recycle();
                datum_imageView_17.setImageBitmap(c);
                String s = ImageTools.savePhotoToSDCard(c, Environment.getExternalStorageDirectory().getAbsolutePath(), String.valueOf(System.currentTimeMillis())).getAbsolutePath();
                arrayList.add(s);
                arrayLists.add("9-3.配偶户口.png");
                arrayListss.add("3");
                ssmap.put("iv17", s);
            } else if (requestCode == CHOOSE_PICTURE + 36) {
                ContentResolver resolver = getContentResolver();
                Uri originalUri = data.getData();
                try {
                    Bitmap cc = MediaStore.Images.Media.getBitmap(resolver,
                            originalUri);
                    Cursor cursor = managedQuery(originalUri, new String[]{MediaStore.Images.Media.DATA}, null, null, null);
                    int index = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                    cursor.moveToFirst();
                    String s = cursor.getString(index);
                    Bitmap b = ImageTools.zoomBitmap(cc, cc.getWidth() / SCALE,
                            cc.getHeight() / SCALE);
                    cc.recycle();
                    datum_imageView_17.setImageBitmap(b);
                    arrayList.add(s);
                    arrayLists.add("9-3.配偶户口.png");
                    arrayListss.add("3");
                    // The last slot key; ssmap can hold at most eighteen keys, iv0 to iv17.
                    ssmap.put("iv17", s);
                } catch (Exception e) {
                    // Logged only; a failed lookup leaves slot iv17 unqueued.
                    e.printStackTrace();
                }
            }

        }
    }
}
