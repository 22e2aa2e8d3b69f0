/*
 * Reports one position per init call. The newest last-known fix among the enabled providers is
 * passed on at once. Only when no such fix exists is a one-shot listener registered on every
 * enabled provider. report wraps the Location in an AMapLocation and always passes true as the
 * success flag.
 */
package com.lm.gaoyi.jobwanted.tool;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Bundle;
import android.os.Looper;
import android.support.v4.content.ContextCompat;

import com.amap.api.location.AMapLocation;

/**
 * Finds the device position once, from the last known fix or else the first new one, and hands
 * it on as an AMapLocation. Without a location permission nothing is reported.
 */
public class GooleMapUtils {

    private static GooleMapUtils instence;

    /**
     * Created lazily and synchronized, so two first callers get the same instance; it keeps no
     * state between calls.
     */
    public static synchronized GooleMapUtils getInstence() {
        if (instence == null) {
            instence = new GooleMapUtils();
        }
        return instence;
    }

    public void init(Context context, final GetGooleMapListener listener) {
        // If both permissions are denied, init returns without calling the listener, so a caller
        // waiting for a result gets none.
        if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) != PackageManager.PERMISSION_GRANTED
                && ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) != PackageManager.PERMISSION_GRANTED) {
            return;
        }
        final LocationManager manager = (LocationManager) context.getApplicationContext().getSystemService(Context.LOCATION_SERVICE);
        Location best = null;
        // Only enabled providers are checked, and the fix with the latest time wins; for example,
        // a network fix from a minute ago beats a GPS fix from an hour ago.
        for (String provider : manager.getProviders(true)) {
            Location location = manager.getLastKnownLocation(provider);
            if (location != null && (best == null || location.getTime() > best.getTime())) {
                best = location;
            }
        }
        if (best != null) {
            report(best, listener);
            return;
        }
        // The first fix from any provider removes this listener from all of them, so later fixes
        // are not reported.
        LocationListener once = new LocationListener() {
            @Override
            public void onLocationChanged(Location location) {
                manager.removeUpdates(this);
                report(location, listener);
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
        for (String provider : manager.getProviders(true)) {
            // A time and distance of zero ask for a fix as soon as possible; delivery on the main
            // looper runs the callback on the UI thread.
            manager.requestLocationUpdates(provider, 0, 0, once, Looper.getMainLooper());
        }
    }

    private void report(Location location, GetGooleMapListener listener) {
        AMapLocation aMapLocation = new AMapLocation(location);
        listener.onMapListener(aMapLocation.getAddress(), aMapLocation, true);
    }

    public interface GetGooleMapListener {
        void onMapListener(String gooletext, AMapLocation location, boolean isok);
    }
}
