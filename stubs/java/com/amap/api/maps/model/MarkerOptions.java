// Stand-in for the AMap map SDK (map renderer): where a new marker goes and its title.
package com.amap.api.maps.model;

public class MarkerOptions {
    LatLng position;
    String title;

    public MarkerOptions position(LatLng position) {
        this.position = position;
        return this;
    }

    public MarkerOptions title(String title) {
        this.title = title;
        return this;
    }

    /** Markers are not drawn here. */
    public MarkerOptions icon(BitmapDescriptor icon) {
        return this;
    }

    /** Markers are not dragged here. */
    public MarkerOptions draggable(boolean draggable) {
        return this;
    }
}
