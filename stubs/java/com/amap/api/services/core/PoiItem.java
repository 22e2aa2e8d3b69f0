// Stand-in for the AMap search SDK (map search server): a found place; with no server none is ever found.
package com.amap.api.services.core;

public class PoiItem {
    private String title;
    private String snippet;
    private String cityName;
    private String provinceName;
    private String adName;
    private LatLonPoint latLonPoint;

    public String getTitle() {
        return title;
    }

    public String getSnippet() {
        return snippet;
    }

    public String getCityName() {
        return cityName;
    }

    public String getProvinceName() {
        return provinceName;
    }

    public String getAdName() {
        return adName;
    }

    public LatLonPoint getLatLonPoint() {
        return latLonPoint;
    }
}
