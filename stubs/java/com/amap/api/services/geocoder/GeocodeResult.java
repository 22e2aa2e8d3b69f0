// Stand-in for the AMap search SDK (map search server): the answer to an address search; none is made here.
package com.amap.api.services.geocoder;

public class GeocodeResult {
}
