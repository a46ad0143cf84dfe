package fr.ixsator.product.presentation.infrastructure.map

import fr.ixsator.hiddenmenu.api.HiddenMenuInterface
import fr.ixsator.mapwrapperlib.view.adapter.MapTileAdapter
import fr.ixsator.product.presentation.view.type.MapTrafficLayerType
import okhttp3.Interceptor

/**
 * Adaptateur de couches de trafic (Tile Overlay).
 * Cet adaptateur spécialise la création de calques de trafic en ajoutant les
 * paramètres `zoom` et `predict` à l'URL.
 *
 * @property mapLayerType La source du trafic.
 * @property zoom Valeur du paramètre `zoom` ajoutée à l'URL, si présente.
 * @property predict Valeur du paramètre `predict` ajoutée à l'URL, si présente.
 * @property chuckInterceptor Intercepteur réseau (non renvoyé par [getInterceptor]).
 */
internal class TrafficMapTileAdapter(
    private val mapLayerType: MapTrafficLayerType,
    val zoom: Int?,
    val predict: Int?,
    private val chuckInterceptor: Interceptor
) : MapTileAdapter {

    override fun getGeoServerFormat(): String? {
        return HiddenMenuInterface.instance.environment.data[mapLayerType.url]?.let { format ->
            if (zoom != null || predict != null) {
                format + "&viewparams=" +
                        (zoom?.let { "zoom:$it;" } ?: "") +
                        (predict?.let { "predict:$it;" } ?: "")
            } else format }
    }

    /**
     * The id ignores zoom and predict, so two adapters of the same layer type share it.
     */
    override fun getId(): String = mapLayerType.zoomId

    override fun getInterceptor(): Interceptor? = null

    override fun getSize(): Int = 512
}
