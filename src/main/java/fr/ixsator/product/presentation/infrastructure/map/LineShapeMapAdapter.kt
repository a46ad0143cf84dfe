package fr.ixsator.product.presentation.infrastructure.map

import android.content.Context
import android.graphics.Bitmap
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Dash
import com.google.android.gms.maps.model.Gap
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.gms.maps.model.PatternItem
import com.google.android.gms.maps.model.PolylineOptions
import fr.ixsator.mapwrapperlib.model.MapItemModel
import fr.ixsator.mapwrapperlib.model.MapShapeModel
import fr.ixsator.mapwrapperlib.model.Position
import fr.ixsator.mapwrapperlib.model.PositionBounds
import fr.ixsator.mapwrapperlib.model.google.MarkerItemModel
import fr.ixsator.mapwrapperlib.model.google.PolylineShapeModel
import fr.ixsator.mapwrapperlib.view.adapter.MapDynamicItemAdapter
import fr.ixsator.mapwrapperlib.view.adapter.MapShapeAdapter
import fr.ixsator.product.domain.type.TransportModeType
import fr.ixsator.product.presentation.infrastructure.bitmap.BitMapProvider
import fr.ixsator.product.presentation.infrastructure.resources.ColorProvider
import fr.ixsator.product.presentation.model.map.MapLineShape
import fr.ixsator.product.presentation.model.map.StructuringLinesThicknessType

/**
 * Adaptateur spécialisé pour le dessin des tracés de lignes (Polyline) et de leurs étiquettes (Markers) sur la carte.
 *
 * Cet adaptateur gère concrètement la conversion entre les données Métier ([MapLineShape]) et les primitives graphiques de la carte.
 * Il se charge de :
 * 1.  Dessiner les tracés (Polylines) avec la bonne couleur, épaisseur et style.
 * 2.  Créer les Marqueurs d'étiquettes qui identifient la ligne.
 * 3.  Gérer la mémoire pour ne pas recréer des images inutiles.
 *
 * Important : une seule étiquette est créée par ligne ([MapLineShape.lineId]).
 *
 * @property context Contexte Android.
 * @property colorProvider Fournisseur de couleurs.
 * @property bitMapProvider Fournisseur d'images géométriques pour les étiquettes.
 */
class LineShapeMapAdapter(
    private val context: Context,
    private val colorProvider: ColorProvider,
    private val bitMapProvider: BitMapProvider
) : MapShapeAdapter, MapDynamicItemAdapter {

    // La "bibliothèque" de toutes les lignes actuellement connues
    private val lineShapes = mutableListOf<MapLineShape>()

    // Position géographique du premier point -> Index de la ligne
    private val shapeIndexByPosition = mutableMapOf<LatLng, Int>()

    // Les polylignes construites à partir de toutes les lignes connues
    private val polylineModels = mutableListOf<PolylineShapeModel>()

    // Dernier tracé fusionné ajouté pour des trajets vélo
    private var mergedBicycleShape: MapLineShape? = null

    /**
     * Only read during updateShapes; changing it has no effect on markers until the next call.
     */
    var labelsVisible = false

    private var markerModels: MutableList<MarkerItemModel> = mutableListOf()
    private val bitmapCache = mutableMapOf<String, Bitmap>()

    // Pattern pour les tracés pointillés
    private val dashPattern: List<PatternItem> = listOf(
        Dash(20f), Gap(20f), Dash(20f), Gap(20f)
    )

    override fun getMapItemCount(): Int = markerModels.size

    override fun getMapItem(index: Int): MapItemModel {
        return markerModels[index]
    }

    /**
     * Retrouve les informations métier d'une ligne à partir de la position de son premier point.
     */
    fun findShape(position: LatLng): MapLineShape? {
        val index = shapeIndexByPosition[position]
        // Guards against an index left over from before lineShapes shrank.
        return if (index != null && index < lineShapes.size) {
            lineShapes[index]
        } else {
            null
        }
    }

    /**
     * Remplace les tracés existants par de nouveaux.
     *
     * Si tous les nouveaux tracés sont des trajets vélo ([areAllBicycleTrips]), un tracé fusionné
     * regroupant toutes leurs géométries est ajouté et rendu visible.
     * Sinon, les nouveaux tracés sont ajoutés tels quels.
     * Dans les deux cas, la visibilité des nouveaux tracés est fixée à [showAll].
     *
     * @param newShapes La liste des tracés à ajouter.
     * @param showAll Visibilité appliquée aux nouveaux tracés.
     */
    private fun replaceShapes(newShapes: List<MapLineShape>, showAll: Boolean) {
        // Removal uses equality, so shapes equal to incoming ones are dropped first and re-adding
        // them creates no duplicates.
        lineShapes.removeAll(newShapes)

        // An empty list is never treated as all-bicycle, so first() below cannot throw.
        if (areAllBicycleTrips(newShapes)) {
            val baseShape = newShapes.first()
            // The merged shape copies the first shape's other fields; its geometry is each trip's
            // points concatenated in list order.
            val mergedShape = baseShape.copy(
                lineGeometry = newShapes.map { it.lineGeometry }.flatten()
            )
            // The merged shape stays visible whatever showAll is; the originals it replaces are
            // not added to lineShapes.
            mergedShape.isVisible = true
            mergedBicycleShape?.let { previous -> lineShapes.removeAll { it === previous } }
            lineShapes.add(mergedShape)
            mergedBicycleShape = mergedShape
        } else {
            lineShapes.addAll(newShapes)
        }

        // In the merged case, these shapes are no longer in lineShapes, so this visibility only
        // affects the caller's objects.
        newShapes.forEach { shape ->
            shape.isVisible = showAll
        }
    }

    /**
     * Masque tous les tracés existants qui ne figurent pas dans [newShapes].
     *
     * @param newShapes La liste des tracés à ne pas masquer.
     */
    private fun hideShapesExcept(newShapes: List<MapLineShape>) {
        // Works on a copy so lineShapes keeps every shape; hidden shapes are still built as
        // invisible polylines.
        val shapesToHide = lineShapes.toMutableList()
        shapesToHide.removeAll(newShapes)
        shapesToHide.forEach { shape ->
            shape.isVisible = false
        }
    }

    /**
     * Fonction utilitaire pour déterminer si tous les éléments d'une liste non vide sont de type TRIP et BICYCLE
     */
    private fun areAllBicycleTrips(shapes: List<MapLineShape>): Boolean {
        return shapes.isNotEmpty() && shapes.all {
            it.transportModeType == TransportModeType.BICYCLE &&
                    it.thicknessType == StructuringLinesThicknessType.TRIP
        }
    }

    /**
     * Indices refer to lineShapes order, so this must run after every change to that list. Shapes
     * without points are not indexed, and when two shapes start at the same point the later index
     * wins.
     */
    private fun indexShapesByPosition() {
        shapeIndexByPosition.clear()
        lineShapes.forEachIndexed { index, shape ->
            // On enregistre l'index de la ligne actuelle à la position de son premier point
            shape.lineGeometry.firstOrNull()?.let { startPosition ->
                shapeIndexByPosition[startPosition] = index
            }
        }
    }

    /**
     * Recalcule la liste des polylignes en reprenant la visibilité de chaque tracé.
     * Applique les couleurs et les styles automatiquement.
     */
    private fun buildPolylines() {
        // One polyline per shape, hidden ones included, in lineShapes order, so shape indices line
        // up with getMapShape.
        polylineModels.clear()
        lineShapes.forEachIndexed { index, shape ->
            val builder = PolylineOptions()
                .addAll(shape.lineGeometry)
                .width(context.resources.getDimension(shape.thicknessType.thickness))
                .color(colorProvider.parseColorOrDefault(shape.lineColor))
                .visible(shape.isVisible)
                // Applique le style pointillé si c'est un mode piéton
                .pattern(if (shape.transportModeType == TransportModeType.WALK) dashPattern else null)
                .geodesic(true) // Courbure terrestre
                .clickable(true)

            val polylineModel = PolylineShapeModel.Builder(shape.uniqueMapId, builder)
                .hasOptimizedUpdates(true)
                .build()

            polylineModels.add(polylineModel)
        }
    }

    /**
     * Crée un marqueur par ligne visible, identifié par [MapLineShape.lineId].
     * Le marqueur est placé au milieu des points de direction "1" situés dans [bounds],
     * triés par longitude ; à défaut, au milieu du tracé central de la ligne.
     */
    private fun createLineMarkers(bounds: PositionBounds) {
        markerModels.clear()

        // Shapes with an empty lineId never get a label.
        val visibleShapes = lineShapes.filter { it.isVisible && it.lineId != "" }
        // groupBy keeps first-appearance order, so marker order follows lineShapes order.
        val shapesByLine = visibleShapes.groupBy { it.lineId }

        shapesByLine.forEach { (lineId, mapShapes) ->
            val shapeDirection1: List<MapLineShape> =
                mapShapes.filter { it.lineDirection == "1" }

            val points = shapeDirection1
                .asSequence()
                .map { shape ->
                    shape.lineGeometry.filter {
                       isWithin(it, bounds.southwestPosition, bounds.northeastPosition)
                    }
                }
                .filterNotNull()
                .flatten()
                .sortedBy { it.longitude }
                .toList()

            if (points.isNotEmpty()) {
                // Upper middle after sorting by longitude: 5 points give index 2, 4 points also
                // give index 2.
                val middleAllPoint = points[points.size / 2]
                // The icon always comes from the group's first shape.
                val options = createMarkerOptions(mapShapes.first(), middleAllPoint)

                markerModels.add(
                    MarkerItemModel.Builder(lineId, options).build()
                )
            } else {
                // Fallback when no direction "1" point lies in bounds: the middle shape's middle
                // point. That shape must have at least one point, or indexing throws.
                val points2 = mapShapes[mapShapes.size / 2]
                val middleAllPoint = points2.lineGeometry[points2.lineGeometry.size / 2]
                val options = createMarkerOptions(mapShapes.first(), middleAllPoint)

                markerModels.add(
                    MarkerItemModel.Builder(lineId, options).build()
                )
            }
        }
    }

    private fun isWithin(
        point: LatLng,
        southwestPosition: Position,
        northeastPosition: Position
    ): Boolean {
        // Inclusive box test; a box crossing the antimeridian (southwest longitude above
        // northeast) matches nothing.
        return point.latitude >= southwestPosition.latitude && point.latitude <= northeastPosition.latitude &&
                point.longitude >= southwestPosition.longitude && point.longitude <= northeastPosition.longitude
    }

    // Méthodes d'accès aux modèles géométriques
    override fun getMapShape(index: Int): MapShapeModel {
        return polylineModels[index]
    }

    override fun getMapShapeCount(): Int {
        return polylineModels.size
    }

    fun updateShapes(
        newMapLineShapes: List<MapLineShape>,
        bounds: PositionBounds? = null,
        showAll: Boolean = true
    ) {
        // Masque les tracés absents de la nouvelle liste
        hideShapesExcept(newMapLineShapes)

        // Calcul de visibilité en fonction de showAll
        replaceShapes(newMapLineShapes, showAll)

        // Reconstruction de l'index :
        indexShapesByPosition()

        // Reconstruction de la géométrie à afficher
        buildPolylines()

        // Gestion des étiquettes
        if (labelsVisible) {
            // With labels on but no bounds, markers from the previous call are kept unchanged.
            bounds?.let { createLineMarkers(it) }
        } else {
            clearMarkers()
        }
    }

    private fun clearMarkers() {
        markerModels.clear()
    }

    /**
     * Crée les options d'affichage du marqueur.
     * Génère l'image de la ligne via [bitMapProvider].
     */
    private fun createMarkerOptions(shape: MapLineShape, middlePoint: LatLng): MarkerOptions {
        return MarkerOptions().apply {
            this.title(DynamicMarkerType.LINE_INFO_WINDOW.getValue())
            this.position(middlePoint)
            // Bottom centre of the icon sits on the point.
            this.anchor(0.5f, 1f)
            this.visible(labelsVisible)
            val bitmap = getLineBitmap(shape)
            val descriptor = bitmap.let { BitmapDescriptorFactory.fromBitmap(it) }
            this.icon(descriptor)
        }
    }

    private fun getLineBitmap(shape: MapLineShape): Bitmap {
        // Keyed by lineId only: the first shape seen for a line fixes its bitmap for this
        // adapter's lifetime.
        return bitmapCache.getOrPut(shape.lineId) {
            bitMapProvider.createLineBitmap(shape)
        }
    }

    override fun getMapItemFromId(id: String?): MapItemModel? =
        markerModels.firstOrNull { it.id == id }
}
