// Stand-in for the AMap search SDK (map search server): the address found for a point; with no server there is none.
package com.amap.api.services.geocoder;

public class RegeocodeAddress {
    private String formatAddress;

    public String getFormatAddress() {
        return formatAddress;
    }
}
