/*
 * A started service that listens to the GPS and network location providers and broadcasts each
 * fix. A fix passes through sendLocation, which reverse-geocodes it on a worker thread, then sends
 * a "location" broadcast from the main thread with latitude, longitude and address extras.
 * Listening stops only in onDestroy.
 */
package com.telvodex.xydistrict.service;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;

import java.io.IOException;
import java.util.List;

/**
 * 定位服务：每次定位后解析地址，并发送 "location" 广播（latitude、longitude、address）。
 */
public class LocationService extends Service {

    private LocationManager locationManager;
    /**
     * The main-thread handler moves the broadcast off the geocoding thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    /**
     * Only onLocationChanged does any work. Provider status callbacks are ignored.
     */
    private LocationListener locationListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            sendLocation(location);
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

    @Override
    public IBinder onBind(Intent intent) {
        // Returning null means the service cannot be bound. It runs only through startService.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
        // GPS is tried first, so its cached fix wins. The network provider's cached fix is used
        // only if GPS had none.
        String[] providers = {LocationManager.GPS_PROVIDER, LocationManager.NETWORK_PROVIDER};
        Location last = null;
        try {
            for (String provider : providers) {
                if (locationManager.isProviderEnabled(provider)) {
                    if (last == null) {
                        last = locationManager.getLastKnownLocation(provider);
                    }
                    // Updates arrive at most every 5000 ms and only after at least 10 m of
                    // movement. They are delivered on the main looper.
                    locationManager.requestLocationUpdates(provider, 5000, 10, locationListener, Looper.getMainLooper());
                }
            }
        } catch (SecurityException e) {
            // 没有定位权限
            e.printStackTrace();
        }
        // Sending the cached fix right away gives listeners a position before the first live
        // update.
        if (last != null) {
            sendLocation(last);
        }
        // START_NOT_STICKY means the system will not restart the service after killing it.
        return START_NOT_STICKY;
    }

    /**
     * 在子线程解析地址，再回到主线程发送广播
     */
    private void sendLocation(final Location location) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                // The address stays an empty string when the geocoder fails or returns no address
                // line. The coordinates are still sent.
                String address = "";
                try {
                    List<Address> list = new Geocoder(LocationService.this)
                            .getFromLocation(location.getLatitude(), location.getLongitude(), 1);
                    if (list != null && list.size() > 0 && list.get(0).getAddressLine(0) != null) {
                        address = list.get(0).getAddressLine(0);
                    }
                } catch (IOException e) {
                    e.printStackTrace();
                }
                final Intent intent = new Intent("location");
                intent.putExtra("latitude", location.getLatitude());
                intent.putExtra("longitude", location.getLongitude());
                intent.putExtra("address", address);
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        sendBroadcast(intent);
                    }
                });
            }
        }).start();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (locationManager != null) {
            // This unregisters the shared listener from every provider it was registered with.
            locationManager.removeUpdates(locationListener);
        }
    }
}
