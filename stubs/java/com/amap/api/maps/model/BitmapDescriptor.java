// Stand-in for the AMap map SDK (map renderer): a marker picture; markers are not drawn here.
package com.amap.api.maps.model;

public class BitmapDescriptor {
}
