/*
 * Wraps LocationManager so that building the object at once asks for updates from whichever of the
 * network and GPS providers are switched on. It also fills latitude, longitude, altitude and
 * accuracy from their last known fixes. Callers then read those fields through the getters. The
 * first live update from either provider overwrites them through setLocation and unregisters this
 * listener from both providers. canGetLocation is set only in the constructor and stays as it is
 * if providers change later; when it is false, showSettingsAlert can send the user to the location
 * settings.
 */
package com.fenrorel.qhsdd.hanoi;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.appcompat.app.AlertDialog;

/**
 * Reads the device's position from the GPS and network providers. canGetLocation() tells whether
 * a provider is on; the values stay 0 until a fix is known.
 */
public class GpsTracker implements LocationListener {
    private final Context mContext;

    /**
     * Provider states as read once by getLocation; no callback refreshes them afterwards.
     */
    boolean isGPSEnabled = false;
    boolean isNetworkEnabled = false;
    boolean canGetLocation = false;

    /**
     * The Location last passed to setLocation; null until some fix has been applied.
     */
    Location location;
    double latitude;
    double longitude;
    public double altitude;
    public double accuracy;

    // Cập nhật vị trí: 10 m, 1 phút
    private static final long MIN_DISTANCE_CHANGE_FOR_UPDATES = 10;
    /**
     * 1000 * 60 = 60000 ms, so updates come at most once a minute and only after a move of at
     * least 10 m.
     */
    private static final long MIN_TIME_BW_UPDATES = 1000 * 60;

    protected LocationManager locationManager;

    public GpsTracker(Context context) {
        this.mContext = context;
        getLocation();
    }

    /**
     * Network first, then GPS; a GPS fix replaces the network one. Without the location
     * permission the providers throw, and the values stay as they are.
     */
    @SuppressLint("MissingPermission")
    private void getLocation() {
        // Everything sits in one try, so a throw in the GPS branch still keeps any fix already
        // taken in the network branch.
        try {
            locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
            isGPSEnabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
            isNetworkEnabled = locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER);

            // canGetLocation only says a provider is on; it stays true even when neither provider
            // has a cached fix and the coordinates remain 0.
            if (isGPSEnabled || isNetworkEnabled) {
                this.canGetLocation = true;
                if (isNetworkEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Location l = locationManager.getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
                    if (l != null) {
                        setLocation(l);
                    }
                }
                if (isGPSEnabled) {
                    locationManager.requestLocationUpdates(LocationManager.GPS_PROVIDER,
                            MIN_TIME_BW_UPDATES, MIN_DISTANCE_CHANGE_FOR_UPDATES, this);
                    Location l = locationManager.getLastKnownLocation(LocationManager.GPS_PROVIDER);
                    if (l != null) {
                        setLocation(l);
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * All four readings come from the same Location, so they always describe one fix; accuracy is
     * the float radius in metres widened to double.
     */
    private void setLocation(Location l) {
        location = l;
        latitude = l.getLatitude();
        longitude = l.getLongitude();
        altitude = l.getAltitude();
        accuracy = l.getAccuracy();
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public boolean canGetLocation() {
        return this.canGetLocation;
    }

    // Hỏi người dùng bật định vị, "Cài đặt" mở trang cài đặt vị trí của máy
    public void showSettingsAlert() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
        alertDialog.setTitle("Định vị GPS");
        alertDialog.setMessage("Định vị chưa được bật. Bạn có muốn mở cài đặt?");
        alertDialog.setPositiveButton("Cài đặt", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                mContext.startActivity(intent);
            }
        });
        alertDialog.setNegativeButton("Hủy", new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {
                dialog.cancel();
            }
        });
        alertDialog.show();
    }

    // Giữ vị trí mới nhất rồi thôi lắng nghe, để mỗi lần đọc không để lại listener
    @Override
    public void onLocationChanged(Location location) {
        setLocation(location);
        // removeUpdates drops this listener from both providers at once, so after the first
        // callback no further fix arrives until a new GpsTracker is made.
        locationManager.removeUpdates(this);
    }

    /**
     * The remaining LocationListener callbacks are empty, so a provider being switched on or off
     * later does not change canGetLocation.
     */
    @Override
    public void onStatusChanged(String provider, int status, Bundle extras) {
    }

    @Override
    public void onProviderEnabled(String provider) {
    }

    @Override
    public void onProviderDisabled(String provider) {
    }
}
