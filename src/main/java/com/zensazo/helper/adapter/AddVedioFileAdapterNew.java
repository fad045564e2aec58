/*
 * Shows a list of video upload records in a RecyclerView and drives their uploads. updateData
 * turns each DBUploadFilesBean into an UploadTask by building a multipart POST (form JSON, chunk
 * metadata and the file itself) and handing it to OkUpload. It then replaces the adapter's items
 * and keeps the tasks in values, in the same order as the beans. Each ViewHolder bound at a
 * position takes the task at that position, registers a ListUploadListener under the file key and
 * renders the thumbnail, audit state and progress from the task's bean. Row clicks start, pause or
 * resume the task, and the delete button removes it or hands finished uploads to OnSwipeListener.
 */
package com.zensazo.helper.adapter;

import android.app.Activity;
import android.content.Context;
import android.text.format.Formatter;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.InjectView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.example.admin.frameworks.R;
import com.example.admin.frameworks.bean.EmployeeBean;
import com.example.admin.frameworks.utils.GsonUtil;
import com.example.admin.frameworks.utils.StringUtil;
import com.example.admin.frameworks.utils.Util;
import com.zensazo.helper.ConfigNew;
import com.zensazo.helper.utils.ACache;
import com.zensazo.helper.utils.LoggerUtils;
import com.zensazo.helper.utils.ToastUtils;
import com.zensazo.helper.utils.Utils;
import com.zensazo.helper.utils.upload.OkUpload;
import com.zensazo.helper.utils.upload.UploadTask;
import com.zensazo.helper.utils.upload.listener.UploadListener;
import com.zensazo.helper.view.swipedelmenuayout.SwipeMenuLayout;
import com.lzy.okgo.OkGo;
import com.lzy.okgo.convert.StringConvert;
import com.lzy.okgo.request.PostRequest;
import com.telbelix.zensazo.modules.uploadfiles.bean.UploadResultBean;
import com.telbelix.zensazo.modules.uploadfiles.bean.dbbean.DBUploadFilesBean;
import com.telbelix.zensazo.utils.Constants;
import com.utils.LogUtils;
import com.views.recyclerview.adapter.BaseViewHolder;
import com.views.recyclerview.adapter.RecyclerArrayAdapter;

import java.io.File;
import java.text.NumberFormat;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class AddVedioFileAdapterNew extends RecyclerArrayAdapter<DBUploadFilesBean> {
    private Context context;
    private NumberFormat numberFormat;
    private LayoutInflater inflater;
    private ACache aCache;
    /**
     * The list last passed to updateData, held by reference, so remove() edits the caller's list
     * too.
     */
    private List<DBUploadFilesBean> dbUploadFilesBeans;
    /**
     * Upload tasks indexed like the adapter items; setData reads values.get(position), so this
     * list and the items must stay aligned.
     */
    private List<UploadTask<?>> values;

    private EmployeeBean employeeBean;
    private String prjStsCd;
    /**
     * Selects the upload endpoint: 2 means the used-car endpoint, any other value means the
     * default one; it is also passed on to OkUpload.addTask.
     */
    private int URL_select;
    private OnSwipeListener onSwipeListener;

    public AddVedioFileAdapterNew(Context context, String prjStsCd, int URL_select) {
        super(context);
        this.context = context;
        aCache = ACache.get(context);
        numberFormat = NumberFormat.getPercentInstance();
        numberFormat.setMinimumFractionDigits(2);
        inflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        // The employee is read once here; its id, token and code are used in every request built
        // later.
        this.employeeBean = Utils.getEmployee(context);
        this.dbUploadFilesBeans = new ArrayList<>();
        this.values = new ArrayList<>();
        this.prjStsCd = prjStsCd;
        this.URL_select = URL_select;
    }

    /**
     * Rebuilds every task from scratch on each call, including after a single deletion in
     * remove(), then resets the adapter items to the same list and returns the new tasks.
     */
    public List<UploadTask<?>> updateData(List<DBUploadFilesBean> dbUploadFilesBeans) {
        this.dbUploadFilesBeans = dbUploadFilesBeans;
        this.values = new ArrayList<>();
        for (int i = 0; i < this.dbUploadFilesBeans.size(); i++) {
            JSONArray jsonArray = new JSONArray();
            DBUploadFilesBean bean = this.dbUploadFilesBeans.get(i);
            JSONObject bizData = new JSONObject();
            try {
                bizData.put("orgCd", bean.getOrgCd());
                bizData.put("cfgCd", bean.getCfgCd());
                bizData.put("cfgDtlCd", bean.getCfgDtlCd());
                bizData.put("pkId", bean.getPkId());
                bizData.put("modulePath", bean.getModulePath());
                bizData.put("tabNm", bean.getTabNm());
                bizData.put("id", bean.getCfgDtl_id());

                JSONArray jsonFileArray = new JSONArray();
                JSONObject fileJSON = new JSONObject();
                fileJSON.put("fileName", bean.getDatNm() + ".MP4");
                fileJSON.put("recId", bean.getRecId());
                // 是用索引 fileKey当key
                fileJSON.put("fileKey", bean.getFileKey());
                // Takes the location from static fields at the moment the request is built,
                // formatted as "longitude,latitude".
                fileJSON.put("gpsCd", Constants.CURRENT_LOCATION_LONGITUDE + "," + Constants.CURRENT_LOCATION_LATITUDE);

                jsonFileArray.put(fileJSON);
                bizData.put("fileArray", jsonFileArray);
                jsonArray.put(bizData);

                JSONObject chunkData = new JSONObject();
                Random random = new Random();
                // Combines employee id, name, size, the current time and two random longs so that
                // each call yields a different key even for the same file.
                String key = employeeBean.getEMPLOYEE_ID() + bean.getDatNm() + bean.getFileSize() + System.currentTimeMillis() + random
                        .nextLong() + random.nextLong();

                // 数据包
                chunkData.put("modulePath", bean.getModulePath());
                // 分块的总数
                chunkData.put("chunks", "0");
                // 当前块所在的序号，
                chunkData.put("chunk", "0");
                // The same MD5 of the key is sent as both fileName and md5, so the stored name
                // differs from originFileName.
                chunkData.put("fileName", Utils.getMD5(key));
                // md5加密的文件名
                chunkData.put("md5", Utils.getMD5(key));
                chunkData.put("lastModifiedDate", bean.getModifiedDate());
                chunkData.put("originFileName", bean.getDatNm());
                chunkData.put("type", "video/mp4");
                chunkData.put("ext", "mp4");
                chunkData.put("size", bean.getFileSize());

                // Builds the POST: tag(context) lets OkGo cancel it by context; the three headers
                // carry token, app version code and employee code; "data" holds the form JSON
                // array; "chunkData" the metadata; the file itself goes under a part named by the
                // bean's fileKey. StringConvert turns the response body into the String that later
                // reaches ListUploadListener.onFinish.
                UploadTask task = OkUpload.addTask(bean, (PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) ((PostRequest) OkGo.post(URL_select != 2 ? ConfigNew.CHUNKFILEUPLOAD : ConfigNew.CHUNKFILEUPLOAD_USEDCAR).tag(context)).headers("TOKEN", employeeBean.getTOKEN())).headers("VER_ID", Util.getVersioncode(context))).headers("EMPLOYEE_CODE", employeeBean.getEMPLOYEE_CODE())).params("data", jsonArray.toString(),
                        new boolean[0])).params("chunkData", chunkData.toString(),
                        new boolean[0])).params(bean.getFileKey(), new File(bean.getFilePath()))).converter(new StringConvert()), URL_select);
                values.add(task);
            } catch (JSONException e) {
                // If building the JSON fails, no task is added for this bean, while the bean is
                // still added to the items below.
                e.printStackTrace();
            }

        }

        // Replacing the items after the loop means values is already rebuilt when the new rows are
        // bound.
        clear();
        addAll(dbUploadFilesBeans);

        return values;
    }

    @Override
    public BaseViewHolder OnCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(parent, R.layout.item_add_upload_vedio);
    }

    public class ViewHolder extends BaseViewHolder<DBUploadFilesBean> {
        @InjectView(R.id.tv_VedioPrecent)
        TextView tvVedioPrecent;
        @InjectView(R.id.video_icon)
        ImageView videoIcon;
        @InjectView(R.id.video_icon_statue)
        ImageView videoIconStatue;
        @InjectView(R.id.video_name)
        TextView videoName;
        @InjectView(R.id.video_State)
        ImageView videoState;
        @InjectView(R.id.video_progressbar)
        ProgressBar videoProgressbar;
        @InjectView(R.id.video_totalsize)
        TextView videoTotalsize;
        @InjectView(R.id.video_network_speed)
        TextView videoNetworkSpeed;
        @InjectView(R.id.video_rl_uploaded)
        RelativeLayout videoRlUploaded;
        @InjectView(R.id.layoutConten)
        LinearLayout layoutConten;
        @InjectView(R.id.btnDelete)
        Button btnDelete;
        @InjectView(R.id.swipeMenuLayout)
        SwipeMenuLayout swipeMenuLayout;
        /**
         * The file key of the task currently shown; ListUploadListener compares it to tell whether
         * this holder still shows its task.
         */
        private String tag;
        private UploadTask<?> task;

        public ViewHolder(ViewGroup parent, int res) {
            super(parent, res);
            ButterKnife.inject(this, itemView);
        }

        public ViewHolder(View itemView) {
            super(itemView);
            ButterKnife.inject(this, itemView);
        }

        @Override
        public void setData(DBUploadFilesBean bean, int position) {
            super.setData(bean, position);
            // Relies on values matching the adapter items index for index, as set by updateData.
            UploadTask<?> task = values.get(position);
            String tag = createTag(task);
            // A new listener is registered on every bind, tagged with the bean's file key from
            // createTag.
            task.register(new ListUploadListener(tag, this, context));
            setTag(tag);
            setTask(task);
            bind();
            // Renders from the task's own bean rather than the bean passed in, since upload
            // progress is written to the task's bean.
            refresh(task.dbUploadFilesBean);
        }

        public void setTask(UploadTask<?> task) {
            this.task = task;
        }

        public void bind() {
            DBUploadFilesBean item = task.dbUploadFilesBean;
            /*
             * 上传完成的，通过RecId从缓存中获取视屏的图片数据，
             * 再通过Glide设置图标
             * 若不是上传完的，则用Glide通过FilePath
             */
            if (item.getUpdateStatus() == 5) {
                try {
                    byte[] thumbnail = aCache.getAsBinary(item.getRecId());
                    Glide.with(context).load(thumbnail).placeholder(R.drawable.wpz3).into(videoIcon);
                } catch (Exception e) {
                    LoggerUtils.e(e.toString());
                }
            } else {
                Glide.with(context).load(item.getFilePath()).placeholder(R.drawable.wpz3)
                        .error(R.drawable.wpz3).into(videoIcon);
            }
            videoName.setText(item.getFileName());
            // A blank audit code is written back into the bean as "0", so later checks such as
            // remove() see "0" instead of a blank value.
            if (StringUtil.isSpace(item.getRecAudStsCd())) {
                item.setRecAudStsCd("0");
            }
            switch (item.getRecAudStsCd()) {
                case "0":
                    videoState.setImageResource(R.drawable.verify_status_ing);//0 验证中
                    break;
                case "1":
                    videoState.setImageResource(R.drawable.verify_status_pass);//1 已通过
                    break;
                case "2":
                    videoState.setImageResource(R.drawable.verify_status_error);//2 验证错误
                    break;
                default:
                    //未验证 用灰色的圈
                    videoState.setImageResource(R.drawable.verify_status_ing);
                    break;
            }
        }

        /**
         * Shows bytes sent over total size, a status line and progress; for example, fraction
         * 0.4567 gives bar progress 4567 of 10000 and text "45%", because the cast truncates.
         */
        public void refresh(DBUploadFilesBean item) {
            String currentSize = Formatter.formatFileSize(context, item.getCurrentSize());
            String totalSize = Formatter.formatFileSize(context, item.getFileSize());
            videoTotalsize.setText(currentSize + "/" + totalSize);
            // Visibility is restored on every call because holders are recycled and status 5 hides
            // the bar.
            videoProgressbar.setVisibility(View.VISIBLE);

            /*
             * 进度条下面的文字(点击上传、等待中)之类。以及进度条的是否显示
             * 已经上传完的，进度条不显示，文字显示为已上传
             * 没有上传完的，进度条只显示相应进度，文字显示如点击上传、等待中等。
             */
            switch (item.getUpdateStatus()) {
                case 0://未上传状态
                    videoNetworkSpeed.setText("点击上传");
                    break;
                case 1://等待中的状态
                    videoNetworkSpeed.setText("等待中");
                    break;
                case 2://上传中状态
                    // Speed is formatted as a file size per second, so 1536 bytes gives about "1.5
                    // kB/s", depending on the locale.
                    String networkSpeed = Formatter.formatFileSize(context, item.getSpeed());
                    videoNetworkSpeed.setText(String.format("%s/s", networkSpeed));
                    break;
                case 3://暂停的状态
                    videoNetworkSpeed.setText("暂停");
                    break;
                case 4://上传失败后的状态
                    videoNetworkSpeed.setText("上传出错");
                    break;
                case 5://上传结束后的状态
                    videoProgressbar.setVisibility(View.GONE);
                    videoNetworkSpeed.setText("完成");
                    videoTotalsize.setText("已上传");
                    break;
                default:
                    videoNetworkSpeed.setText("点击上传");
                    break;
            }
            //进度条现实的进度值  总进度为10000
            videoProgressbar.setMax(10000);
            // The bar uses 10000 steps, so progress shows at 0.01 % resolution while the text
            // shows whole percents.
            videoProgressbar.setProgress((int) (item.getFraction() * 10000));
            // 进度条下面的文字之外的百分比显示
            if (item.getUpdateStatus() == 5) {
                // Finished uploads always show 100% whatever the stored fraction.
                tvVedioPrecent.setText("100%");
            } else {
                tvVedioPrecent.setText(((int) (item.getFraction() * 100)) + "%");
            }
        }

        @OnClick(R.id.layoutConten)
        public void upload() {
            DBUploadFilesBean task = this.task.dbUploadFilesBean;
            int status = task.getUpdateStatus();
            // Status 1 (waiting) and values outside 0 to 5 fall through with no action, so taps on
            // queued items are ignored.
            switch (status) {
                case 0://未上传状态

                    /*
                     * 点击操作响应的就是task.start()
                     * 当点击上传后会启动线程 在线程中加入任务到上传队列中
                     * 加入上传队列后，并且 更新UI(this.task.dbUploadFilesBean)
                     * 并更新数据库中的数据
                     */
                    this.task.start();

                    // Refreshes right after start() so the new status shows before the first
                    // progress callback.
                    refresh(task);
                    break;
                case 2://上传中的状态
                    this.task.pause();
                    refresh(task);
                    break;
                case 3://暂停状态
                case 4://上传失败状态
                    this.task.start();
                    refresh(task);
                    break;
                // Finished uploads are not restarted; the user only sees a toast.
                case 5://上传完成状态
                    ToastUtils.showLongToast("文件已上传");
                    break;
            }
        }

        @OnClick(R.id.btnDelete)
        public void remove() {

            // Approved videos (audit code "1") cannot be deleted whatever their upload status.
            if (task.dbUploadFilesBean.getRecAudStsCd().equals("1")) {//已通过的视频不能删除
                ToastUtils.showLongToast("已验证的视频不能删除!");
            } else {

                // Unfinished uploads are removed through the task itself. Finished ones are left
                // to the OnSwipeListener, and if none is set the tap does nothing.
                if (task.dbUploadFilesBean.getUpdateStatus() != 5) {
                    task.remove();
                    /*
                     * 在删除之后, 在上传框里删除一个, 而不会完全清空所有上传的项目;
                     */
                    int deleteIndex = -1;
                    // Matches by fileKey and removes only the first match.
                    for (int i = 0; i < dbUploadFilesBeans.size(); i++) {
                        DBUploadFilesBean filesBean = dbUploadFilesBeans.get(i);
                        String fileKey = filesBean.getFileKey();
                        if (fileKey.equals(task.dbUploadFilesBean.getFileKey())) {
                            deleteIndex = i;
                            break;
                        }
                    }
                    if (deleteIndex != -1) {
                        dbUploadFilesBeans.remove(deleteIndex);
                    }
                    // Rebuilds all remaining tasks and rows, so every other row gets a fresh
                    // UploadTask from OkUpload.addTask.
                    updateData(dbUploadFilesBeans);
                } else {
                    if (onSwipeListener != null) {
                        onSwipeListener.onDelUploadFinishFile(task.dbUploadFilesBean);
                    }
                }
            }

        }

        public void setTag(String tag) {
            this.tag = tag;
        }

        public String getTag() {
            return tag;
        }
    }

    /**
     * Goes over every task in OkUpload's global map, not only this adapter's, and unregisters the
     * listener tagged with that task's file key.
     */
    public void unRegister() {
        for (UploadTask<?> task : OkUpload.getInstance().getTaskMap().values()) {
            task.unRegister(createTag(task));
        }
    }

    /**
     * The file key serves both as listener tag and holder tag, so the two match for the same bean.
     */
    private String createTag(UploadTask<?> task) {
        return task.dbUploadFilesBean.getFileKey();
    }

    /**
     * Static, so it keeps only the holder and context passed in; one instance is created per bind.
     */
    private static class ListUploadListener extends UploadListener<String> {

        private ViewHolder holder;
        private Context context;

        ListUploadListener(Object tag, ViewHolder holder, Context context) {
            super(tag);
            this.holder = holder;
            this.context = context;
        }

        @Override
        public void onStart(DBUploadFilesBean item) {
        }

        @Override
        public void onProgress(DBUploadFilesBean item) {
            // 只有当holder仍绑定着这个任务时才刷新进度条
            if (tag == holder.getTag()) {
                holder.refresh(item);
            }
        }

        @Override
        public void onFinish(String s, DBUploadFilesBean bean) {
            try {
                // s is the response body produced by the request's StringConvert.
                UploadResultBean uploadResultBean = GsonUtil.GsonToBean(s, UploadResultBean.class);
                LogUtils.e("上传完文件返回值\r\n" + s + "DBUploadFilesBean\r\n" + bean + "\r\n" + uploadResultBean);

                if (uploadResultBean != null) {
                    int success = uploadResultBean.getSuccess();
                    String message = uploadResultBean.getInfo() != null ? uploadResultBean
                            .getInfo() : "";
                    // success 9 shows the server's info text in a dialog, which needs the
                    // adapter's context to be an Activity. success 10 passes the raw response to
                    // Utils.forceUpdate; other codes do nothing here. Parse and cast failures are
                    // only logged.
                    if (success == 9) {
                        Utils.showDialogHint((Activity) context, message);
                    } else if (success == 10) {
                        Utils.forceUpdate(context, s);
                    }
                }
            } catch (Exception e) {
                LoggerUtils.e(e.toString());
            }
        }

        @Override
        public void onError(DBUploadFilesBean item) {
        }

        @Override
        public void onRemove(DBUploadFilesBean item) {
        }
    }

    public OnSwipeListener getOnSwipeListener() {
        return onSwipeListener;
    }

    public void setOnSwipeListener(OnSwipeListener onSwipeListener) {
        this.onSwipeListener = onSwipeListener;
    }

    /**
     * Lets the host decide how to delete a finished upload, since remove() does not touch those
     * itself.
     */
    public interface OnSwipeListener {

        void onDelUploadFinishFile(DBUploadFilesBean bean);

    }
}
