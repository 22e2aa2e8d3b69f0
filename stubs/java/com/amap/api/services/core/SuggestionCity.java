// Stand-in for the AMap search SDK (map search server): a city suggested for a search; with no server none is.
package com.amap.api.services.core;

public class SuggestionCity {
}
