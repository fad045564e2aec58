/*
 * Checks each requested permission. Only when some are missing on Android M or later does it route
 * the request through a headless fragment attached to the activity. The fragment calls the
 * platform requestPermissions and turns its single callback into one emitted Boolean followed by
 * completion on a PublishSubject. Only the still-missing permissions go to the system dialog.
 */
package com.utils.rxpermission;

import android.annotation.TargetApi;
import android.app.Activity;
import android.app.Fragment;
import android.app.FragmentManager;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.content.ContextCompat;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.PublishSubject;

/**
 * 运行时权限申请，结果以 rx Observable 返回：全部授予为 true，否则 false
 */
public class RxPermissions {

    private static final String TAG = "RxPermissions";
    private final Activity activity;

    public RxPermissions(Activity activity) {
        this.activity = activity;
    }

    /**
     * 申请权限；已全部授予时立即发出 true，否则弹出系统申请框，用户选择后发出结果
     */
    public Observable<Boolean> request(final String... permissions) {
        final List<String> missing = new ArrayList<>();
        for (String permission : permissions) {
            if (!isGranted(permission)) {
                missing.add(permission);
            }
        }
        // Below M there is no runtime dialog to show, so true is emitted even when a check
        // reported a permission as missing.
        if (missing.isEmpty() || Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return Observable.just(true);
        }
        return getFragment().request(missing.toArray(new String[missing.size()]));
    }

    public boolean isGranted(String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == PackageManager.PERMISSION_GRANTED;
    }

    private PermissionsFragment getFragment() {
        FragmentManager fm = activity.getFragmentManager();
        // Reuses the fragment found by TAG, so repeated requests share one headless fragment.
        PermissionsFragment fragment = (PermissionsFragment) fm.findFragmentByTag(TAG);
        if (fragment == null) {
            fragment = new PermissionsFragment();
            fm.beginTransaction().add(fragment, TAG).commitAllowingStateLoss();
            // Runs the add immediately, so the fragment is attached before request calls
            // requestPermissions on it in the same call.
            fm.executePendingTransactions();
        }
        return fragment;
    }

    /**
     * 无界面的 Fragment，接收系统的申请结果
     */
    public static class PermissionsFragment extends Fragment {
        private static final int REQUEST_CODE = 42;
        private PublishSubject<Boolean> subject;

        @TargetApi(Build.VERSION_CODES.M)
        Observable<Boolean> request(String[] permissions) {
            // A fresh subject per call. PublishSubject does not replay, so the caller must
            // subscribe before the user answers.
            subject = PublishSubject.create();
            requestPermissions(permissions, REQUEST_CODE);
            return subject;
        }

        @Override
        public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
            if (requestCode != REQUEST_CODE || subject == null) {
                return;
            }
            // An empty grantResults counts as denied; otherwise a single denial makes the whole
            // result false.
            boolean granted = grantResults.length > 0;
            for (int result : grantResults) {
                granted = granted && result == PackageManager.PERMISSION_GRANTED;
            }
            PublishSubject<Boolean> s = subject;
            // The field is cleared before emitting, so a repeated callback is ignored by the null
            // check above.
            subject = null;
            s.onNext(granted);
            s.onCompleted();
        }
    }
}
