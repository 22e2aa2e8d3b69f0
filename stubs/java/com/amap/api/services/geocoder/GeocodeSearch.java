// Stand-in for the AMap search SDK (map search server): there is no server, so a point-to-address search answers with no address.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class GeocodeSearch {
    /** Coordinates of the map's own kind. */
    public static final String AMAP = "amap";
    /** The code of an answered search. */
    private static final int CODE_OK = 1000;

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /** Answers from the main looper (the app sets its listener after this call). */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (listener != null) {
                    // The address is always empty, so getFormatAddress gives null, while the AMap
                    // service sends back the address near the point.
                    listener.onRegeocodeSearched(new RegeocodeResult(new RegeocodeAddress()), CODE_OK);
                }
            }
        });
    }
}
