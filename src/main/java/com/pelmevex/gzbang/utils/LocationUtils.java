/*
 * Gets the device's latitude and longitude through LocationManager and reports them to a
 * LocationCallback. getLocation() checks permission, then picks the GPS provider, else the network
 * provider, else opens the location settings screen. It reports the last known fix at once, falls
 * back to network lookup when there is none, and then registers locationListener for updates. Each
 * update is stored in the static location field and passed on through showLocation().
 * stopLocation() removes the listener, clears the callback and drops the singleton, so the next
 * getInstance() builds a new instance and the callback must be set again before getLocation().
 */
package com.pelmevex.gzbang.utils;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.location.Criteria;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.provider.Settings;

import androidx.core.app.ActivityCompat;

import java.util.List;

/**
 * 位置获取工具类
 */
public class LocationUtils {
    /**
     * Context from the getInstance() call that created the instance; contexts passed to later
     * calls are ignored.
     */
    private Context mContext;
    /**
     * volatile makes the double-checked locking in getInstance() publish a fully constructed
     * instance to other threads.
     */
    private static volatile LocationUtils uniqueInstance;
    /**
     * Assigned only inside getLocation(), so removeLocationUpdatesListener() does nothing with it
     * if getLocation() never got that far.
     */
    private LocationManager locationManager;
    private LocationCallback locationCallback;

    public LocationCallback getLocationCallback() {
        return locationCallback;
    }

    public void setLocationCallback(LocationCallback locationCallback) {
        this.locationCallback = locationCallback;
    }

    /**
     * Static, so the last fix is shared between instances and outlives stopLocation().
     */
    private static Location location ;


    /**
     * 定位回调，在此接口的方法中获取经纬度
     */
    public interface LocationCallback {
        /**
         * 获取经纬度
         *
         * @param latitude
         * @param longitude
         */
        void onGetLocation(double latitude, double longitude);
    }

    private LocationUtils(Context context) {
        mContext = context;
    }

    /**
     * 使用双重校验锁方式实现单例
     */
    public static LocationUtils getInstance(Context context) {
        // The first check skips the lock once the instance exists; the second check inside the
        // lock stops two threads from each creating one.
        if (uniqueInstance == null) {
            synchronized (LocationUtils.class) {
                if (uniqueInstance == null) {
                    uniqueInstance = new LocationUtils(context);
                }
            }
        }
        return uniqueInstance;
    }

    public void stopLocation() {
        removeLocationUpdatesListener();
    }

    /**
     * With no stored fix it restarts getLocation() instead of reporting; otherwise it reports the
     * stored coordinates to the callback, if one is set.
     */
    private void showLocation() {
        if (location == null) {
            getLocation();
        } else {
            double latitude = location.getLatitude();
            double longitude = location.getLongitude();
            if (null != locationCallback) {
                locationCallback.onGetLocation(latitude, longitude);
            }
        }
    }

    /**
     * 移除定位监听
     */
    private void removeLocationUpdatesListener() {
        // Resetting uniqueInstance here means the next getInstance() makes a new object with the
        // context given at that time; removeUpdates() drops this listener from every provider it
        // was registered on.
        if (locationManager != null) {
            uniqueInstance = null;
            locationManager.removeUpdates(locationListener);
        }
        if (locationCallback != null) {
            locationCallback = null;
        }
    }

    /**
     * 获取当前位置的经纬度
     */
    public void getLocation() {
        // Returns quietly only when both fine and coarse permission are missing; the callback is
        // not invoked.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // TODO: 如果测试中遇到提供者找不到需要自己手动处理权限问题
            return;
        }

        // 获取定位管理者
        Criteria criteria = new Criteria();
        // These criteria only feed getBestProvider(); the branches below choose the provider
        // themselves.
        criteria.setAccuracy(Criteria.ACCURACY_FINE);
        criteria.setAltitudeRequired(false);
        criteria.setBearingRequired(false);
        criteria.setCostAllowed(true);
        criteria.setPowerRequirement(Criteria.POWER_LOW);
        locationManager = (LocationManager) mContext.getSystemService(Service.LOCATION_SERVICE);

        // 获取定位提供者
        String provider = locationManager.getBestProvider(criteria, true);

        List<String> providers = locationManager.getProviders(true);
        // GPS wins whenever it is enabled, even if the network provider is also enabled.
        if (providers.contains(LocationManager.GPS_PROVIDER)) {
            //如果是GPS
            provider = LocationManager.GPS_PROVIDER;
            System.out.println("=====GPS_PROVIDER=====");
        } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
            //如果是Network
            provider = LocationManager.NETWORK_PROVIDER;
            System.out.println("=====NETWORK_PROVIDER=====");
        } else {
            System.out.println("=====NO_PROVIDER=====");
            //跳转到设置界面: ACTION_LOCATION_SOURCE_SETTINGS
            Intent intent = new Intent();
            // With no enabled provider the user is sent to the location settings screen and no
            // coordinates are reported.
            intent.setAction(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
            mContext.startActivity(intent);
            return;
        }

        // 获取自身当前位置，并实现位置监听
        location = locationManager.getLastKnownLocation(provider);
        // A cached fix is reported at once; without one, getLngAndLatWithNetwork() registers
        // network updates and may report 0, 0.
        if (null != location) {
            System.out.println("==显示当前设备的位置信息==");
            showLocation();
        } else {
            System.out.println("==Google服务被墙的解决办法==");
            getLngAndLatWithNetwork();
        }

        // Registers for updates every 5000 ms or 10 m of movement; after the network fallback the
        // same listener is registered on two providers.
        locationManager.requestLocationUpdates(provider, 5000, 10, locationListener);
    }

    /**
     * 位置监听
     */
    private LocationListener locationListener = new LocationListener() {
        /**
         * 位置变化时触发
         */
        @Override
        public void onLocationChanged(Location newLocation) {
            // Each update replaces the shared fix and goes through showLocation(), so the callback
            // is invoked on every change until stopLocation().
            System.out.println("==onLocationChanged==");
            location = newLocation;
            showLocation();
        }

        /**
         * 定位状态变化时触发
         */
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {


        }

        /**
         * 定位提供者禁用时触发
         */
        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        ;
    };

    /**
     * 用网络定位
     */
    private void getLngAndLatWithNetwork() {
        // Same permission guard as getLocation(): it bails out only when both permissions are
        // missing.
        if (ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_FINE_LOCATION)
                != PackageManager.PERMISSION_GRANTED && ActivityCompat.checkSelfPermission(mContext, Manifest.permission.ACCESS_COARSE_LOCATION)
                != PackageManager.PERMISSION_GRANTED) {
            // TODO: 如果测试中遇到提供者找不到需要自己手动处理权限问题
            return;
        }

        //获取地理位置管理器
        LocationManager locationManager = (LocationManager) mContext
                .getSystemService(Context.LOCATION_SERVICE);

        // Updates are requested before the cached fix is read, so a later network fix still
        // reaches the listener even if none is cached now.
        locationManager.requestLocationUpdates(LocationManager.NETWORK_PROVIDER, 5000, 10, locationListener);
        //获取Location
        location = locationManager
                .getLastKnownLocation(LocationManager.NETWORK_PROVIDER);
        if (location != null) {
            showLocation();
        } else {
            //未获取到位置时回调 0,0
            if (null != locationCallback) {
                // With no cached network fix, the caller receives latitude 0 and longitude 0.
                locationCallback.onGetLocation(0, 0);
            }
        }
    }
}
