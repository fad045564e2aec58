/*
 * Provides a transformer that moves an Observable's work onto the io scheduler, delivers results
 * on the main thread, and stops delivery when a given Activity is destroyed. It uses a scheduler
 * built on a main-thread Handler, so no Android-specific Rx library is needed, and a lifecycle
 * watcher that emits once for that Activity.
 */
package com.utils;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;

import rx.Observable;
import rx.Scheduler;
import rx.schedulers.Schedulers;
import rx.subjects.PublishSubject;

/**
 * RxJava 线程切换
 */
public class RxUtils {
    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    /**
     * Each task is posted to the main looper's queue, so it runs later, never inline, even when
     * called from the main thread.
     */
    private static final Scheduler MAIN_THREAD = Schedulers.from(new Executor() {
        @Override
        public void execute(Runnable command) {
            MAIN.post(command);
        }
    });

    /**
     * 在 io 线程订阅、在主线程接收，界面销毁（onDestroy）时不再接收。
     */
    public static <T> Observable.Transformer<T, T> io_main_lifecycle(final Activity activity) {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                // subscribeOn moves the upstream work to io threads, and observeOn hands every
                // item and terminal event to the main thread. takeUntil then completes the stream
                // and unsubscribes upstream when the destroy signal fires.
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(MAIN_THREAD)
                        .takeUntil(destroyed(activity));
            }
        };
    }

    private static Observable<Object> destroyed(final Activity activity) {
        final PublishSubject<Object> subject = PublishSubject.create();
        // A new lifecycle callback is registered each time the transformer is applied. It stays
        // registered until this exact Activity instance is destroyed.
        activity.getApplication().registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityDestroyed(Activity a) {
                if (a == activity) {
                    // The callback unregisters itself before emitting, so it fires at most once
                    // and drops its reference to the Activity.
                    a.getApplication().unregisterActivityLifecycleCallbacks(this);
                    // Emitting any item is enough, because takeUntil reacts to the first onNext.
                    subject.onNext(a);
                }
            }

            @Override
            public void onActivityCreated(Activity a, Bundle savedInstanceState) {
            }

            @Override
            public void onActivityStarted(Activity a) {
            }

            @Override
            public void onActivityResumed(Activity a) {
            }

            @Override
            public void onActivityPaused(Activity a) {
            }

            @Override
            public void onActivityStopped(Activity a) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity a, Bundle outState) {
            }
        });
        return subject;
    }
}
