package com.amap.api.services.geocoder;

/**
 * Stand-in for the search SDK's forward-geocode result (com.amap.api.services.geocoder.GeocodeResult).
 * The app starts no forward geocode, so none is made.
 */
public class GeocodeResult {
}
