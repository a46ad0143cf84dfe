/*
 * Lists the selectable traffic map overlays, each pairing a zoomId with a url. None has an empty
 * url, and only TrafficColor lets callers override both values.
 */
package fr.ixsator.product.presentation.view.type

sealed class MapTrafficLayerType(
    open val zoomId:String,
    open val url:String
){
    object None : MapTrafficLayerType(zoomId = "NONE", url = "")
    data class TrafficColor(override val zoomId:String = "TRAFFIC_COLOR", override val url: String = "traffic_color_url") : MapTrafficLayerType(zoomId = zoomId, url = url)
    object BikePath : MapTrafficLayerType(zoomId = "BIKE_PATH", url = "bike_path_url")

}
