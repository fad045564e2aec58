// Stand-in for Baidu location's LocationClient (com.baidu.location): reports the position Android's LocationManager gives to the registered listeners, on the main thread.
package com.baidu.location;

import android.content.Context;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class LocationClient {

    /** Wait before the first report, and between looks while there is no fix yet. */
    private static final int WAIT_MS = 1000;

    private final Context context;
    private final LocationManager manager;
    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> listeners = new ArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private Location latest;

    private final LocationListener updates = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            latest = location;
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            report();
        }
    };

    public LocationClient(Context context) {
        this.context = context;
        this.manager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDLocationListener listener) {
        if (!listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void setLocOption(LocationClientOption option) {
        this.option = option;
    }

    /** Starts asking Android's providers; the first position goes to the listeners after a second. */
    public void start() {
        if (started) {
            return;
        }
        started = true;
        for (String provider : providers()) {
            try {
                manager.requestLocationUpdates(provider, Math.max(option.scanSpan, WAIT_MS), 0, updates,
                        Looper.getMainLooper());
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider: the others may still give a position
            }
        }
        main.postDelayed(tick, WAIT_MS);
    }

    public void stop() {
        started = false;
        main.removeCallbacks(tick);
        if (manager != null) {
            manager.removeUpdates(updates);
        }
    }

    private List<String> providers() {
        List<String> providers = new ArrayList<>();
        if (manager == null) {
            return providers;
        }
        if (option.openGps) {
            providers.add(LocationManager.GPS_PROVIDER);
        }
        providers.add(LocationManager.NETWORK_PROVIDER);
        return providers;
    }

    private Location newest() {
        Location best = latest;
        for (String provider : providers()) {
            try {
                Location known = manager.getLastKnownLocation(provider);
                if (known != null && (best == null || known.getTime() > best.getTime())) {
                    best = known;
                }
            } catch (SecurityException | IllegalArgumentException e) {
                // no permission or no such provider
            }
        }
        return best;
    }

    private void report() {
        if (!started) {
            return;
        }
        final Location location = newest();
        // Without any fix this stub calls no listener and looks again each second; Baidu's client
        // instead reports a location whose type names the failure.
        if (location == null) {
            main.postDelayed(tick, WAIT_MS);
            return;
        }
        // A scanSpan under 1000 gives one report per start(), as in Baidu's client; the request
        // interval above is still at least one second.
        if (option.scanSpan >= 1000) {
            main.postDelayed(tick, option.scanSpan);
        }
        final boolean needAddress = option.needAddress;
        new Thread(new Runnable() {
            @Override
            public void run() {
                final BDLocation bdLocation = new BDLocation(location, needAddress ? address(location) : null);
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (!started) {
                            return;
                        }
                        for (BDLocationListener listener : new ArrayList<>(listeners)) {
                            listener.onReceiveLocation(bdLocation);
                        }
                    }
                });
            }
        }, "LocationClient").start();
    }

    private Address address(Location location) {
        if (!Geocoder.isPresent()) {
            return null;
        }
        try {
            List<Address> found = new Geocoder(context, Locale.CHINA)
                    .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
            return found != null && !found.isEmpty() ? found.get(0) : null;
        } catch (Exception e) {
            return null;
        }
    }
}
