/*
 * Provides one shared instance that asks the system for a single location fix. It prefers the
 * network provider over GPS, waits up to TIMEOUT_MS, and reverse-geocodes the result. start()
 * delivers exactly one result to the callback stored at that moment. The fix and the timeout both
 * run on the main looper and share a done flag, so whichever comes first wins and the other does
 * nothing. A fix or timeout is delivered on a new thread, but when no provider exists or the
 * request throws, the empty result is delivered at once on the thread that called start().
 */
package com.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * 定位：start() 取一次当前位置并换成地址，结果交给 LocationCallBack（在后台线程回调，调用方自行切回主线程）。
 * 定位失败（无权限、无定位服务、超时、地址解析不了）时地址为空串，经纬度为 0。
 */
public class LocationUtils {
    /** 等待定位的最长时间 */
    private static final long TIMEOUT_MS = 15000;
    /**
     * There is only one callback, so a later setCallBack replaces the earlier one for every start
     * still pending.
     */
    private static LocationUtils instance;
    private LocationCallBack callBack;
    /**
     * Runs the timeout on the main thread, the same looper the fix listener uses.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface LocationCallBack {
        void callBack(String addr, String province, double latitude, double longitude, String city,
                      String district, String street, String streetNumber, String locationDescribe);
    }

    private LocationUtils() {
    }

    public static synchronized LocationUtils getInstance() {
        if (instance == null) {
            instance = new LocationUtils();
        }
        return instance;
    }

    public void setCallBack(LocationCallBack callBack) {
        this.callBack = callBack;
    }

    @SuppressLint("MissingPermission")
    public void start() {
        final Context context = AppUtils.getAppContext();
        final LocationManager manager = context == null ? null
                : (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        String provider = null;
        if (manager != null) {
            // The network provider is preferred when it is enabled; GPS is used only when the
            // network provider is off.
            if (manager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                provider = LocationManager.NETWORK_PROVIDER;
            } else if (manager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                provider = LocationManager.GPS_PROVIDER;
            }
        }
        if (provider == null) {
            // No usable provider, or no context before AppUtils.init: the empty result is
            // delivered right away on this thread.
            deliver(context, null);
            return;
        }
        // An array is used because the anonymous classes cannot reassign a local variable. Only
        // main-thread code touches it.
        final boolean[] done = {false};
        final LocationListener listener = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                if (!done[0]) {
                    done[0] = true;
                    manager.removeUpdates(this);
                    deliverInBackground(context, location);
                }
            }

            @Override
            public void onStatusChanged(String p, int status, Bundle extras) {
            }

            @Override
            public void onProviderEnabled(String p) {
            }

            @Override
            public void onProviderDisabled(String p) {
            }
        };
        try {
            // A missing permission or an unknown provider throws here, and the caller gets the
            // empty result instead.
            manager.requestSingleUpdate(provider, listener, Looper.getMainLooper());
        } catch (SecurityException | IllegalArgumentException e) {
            deliver(context, null);
            return;
        }
        // If no fix arrives within TIMEOUT_MS, updates are removed and the empty result is
        // delivered once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                if (!done[0]) {
                    done[0] = true;
                    manager.removeUpdates(listener);
                    deliverInBackground(context, null);
                }
            }
        }, TIMEOUT_MS);
    }

    private void deliverInBackground(final Context context, final Location location) {
        // Geocoder can block on network I/O, so delivery is moved off the main thread.
        new Thread(new Runnable() {
            @Override
            public void run() {
                deliver(context, location);
            }
        }).start();
    }

    private void deliver(Context context, Location location) {
        // The callback is read once, so a setCallBack during geocoding cannot split one delivery
        // between two callbacks.
        LocationCallBack target = callBack;
        if (target == null) {
            return;
        }
        if (location == null) {
            target.callBack("", "", 0, 0, "", "", "", "", "");
            return;
        }
        Address address = null;
        try {
            List<Address> list = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            if (list != null && !list.isEmpty()) {
                address = list.get(0);
            }
        } catch (IOException | IllegalArgumentException e) {
            e.printStackTrace();
        }
        // When no address is found, the coordinates are still passed along with empty text fields.
        if (address == null) {
            target.callBack("", "", location.getLatitude(), location.getLongitude(), "", "", "", "", "");
            return;
        }
        // Null address parts become "" so that callers never receive null strings.
        target.callBack(text(address.getAddressLine(0)), text(address.getAdminArea()),
                location.getLatitude(), location.getLongitude(), text(address.getLocality()),
                text(address.getSubLocality()), text(address.getThoroughfare()),
                text(address.getSubThoroughfare()), text(address.getFeatureName()));
    }

    private static String text(String s) {
        return s == null ? "" : s;
    }
}
