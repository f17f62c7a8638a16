package app.golf.overlay

import android.graphics.Point
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.Projection
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.Polyline
import com.google.android.gms.maps.model.PolylineOptions

/**
 * Null-tolerant forms of the map calls the hole overlay makes with options that may be missing
 * (DeviceHelper gives no marker options without a location): nothing is drawn and null comes back.
 */
fun GoogleMap.addMarker(options: MarkerOptions?): Marker? = options?.let { addMarker(it) }

fun GoogleMap.addPolyline(options: PolylineOptions?): Polyline? = options?.let { addPolyline(it) }

fun Projection.toScreenLocation(position: LatLng?): Point = position?.let { toScreenLocation(it) } ?: Point(0, 0)
