/*
 * Maps a map scale to a zoom level, and a zoom level to the categories, point types and transport
 * modes read from that level's resources. The constructor reads each ZoomLevelConfigurationType's
 * scale threshold into a multimap sorted from highest to lowest scale. getZoomLevelForScale
 * returns the level of the first threshold the scale reaches. The three list getters resolve a
 * ZoomLevelType to its configuration and convert the configured resource array. The context must
 * be set before the multimap is built, since reading the thresholds needs it.
 */
package fr.ixsator.product.data.infrastructure.preferences;

import android.content.Context;
import android.util.TypedValue;

import com.google.common.collect.Lists;
import com.google.common.collect.Multimap;
import com.google.common.collect.Ordering;
import com.google.common.collect.TreeMultimap;

import fr.ixsator.product.data.R;
import fr.ixsator.product.domain.infrastructure.filter.ZoomLevelTypeManager;
import fr.ixsator.product.domain.type.PointType;
import fr.ixsator.product.domain.type.TransportModeType;
import fr.ixsator.product.domain.type.ZoomLevelType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class ZoomLevelTypeManagerImpl implements ZoomLevelTypeManager {
    public final Multimap<Float, ZoomLevelConfigurationType> levelsByScale;
    /**
     * The thresholds in levelsByScale are read once in the constructor, so replacing this context
     * later only affects the list getters.
     */
    public Context context;

    public ZoomLevelTypeManagerImpl(Context context){
        this.context = context;
        // Runs after the context assignment, because buildLevelMultimap reads resources through
        // that field.
        this.levelsByScale = buildLevelMultimap(ZoomLevelConfigurationType.values());
    }

    @Override
    public List<TransportModeType> getLevelsForZoom(ZoomLevelType zoomLevelType){
        List<TransportModeType> transportModeTypes;
        // An unmatched zoom level resolves to the NO_TRIP_POINTS configuration, so every call
        // reads some array.
        ZoomLevelConfigurationType zoomLevelConfigurationType=ZoomLevelConfigurationType.fromZoomLevelType(zoomLevelType);
        transportModeTypes=toTransportModes(ZoomLevelConfigurationType.getTransportModeResId(zoomLevelConfigurationType));
        return transportModeTypes;
    }
    @Override
    public List<String> getLevelsForTile(ZoomLevelType zoomLevelType){
        List<String> filters;
        ZoomLevelConfigurationType zoomLevelConfigurationType=ZoomLevelConfigurationType.fromZoomLevelType(zoomLevelType);
        // Lists.newArrayList copies the resource strings into a new mutable list, so callers may
        // change it without touching other results.
        filters=Lists.newArrayList(context.getResources().getStringArray(ZoomLevelConfigurationType.getCategoryResId(zoomLevelConfigurationType)));
        return filters;
    }

    @Override
    public List<PointType> getLevelsForMarker(ZoomLevelType zoomLevelType){
        List<PointType> pointTypes;
        ZoomLevelConfigurationType zoomLevelConfigurationType=ZoomLevelConfigurationType.fromZoomLevelType(zoomLevelType);
        // Point ids are converted one by one through PointType's companion, keeping the resource
        // order.
        pointTypes=toPointTypes(ZoomLevelConfigurationType.getPointTypeResId(zoomLevelConfigurationType));
        return pointTypes;
    }
    @Override
    public ZoomLevelType getZoomLevelForScale(float scale){
        ZoomLevelType zoomLevelType;
        ZoomLevelConfigurationType zoomLevelConfigurationType;
        // Entries come in descending scale order. With thresholds 3.0, 2.0 and 1.0, a scale of 2.5
        // skips 3.0 and returns the 2.0 level, while a scale of 0.5 matches none and falls
        // through.
        for (Map.Entry<Float,ZoomLevelConfigurationType> entry : levelsByScale.entries()){
            float currentMapDensity=entry.getKey();
            zoomLevelConfigurationType=entry.getValue();
            if (scale>=currentMapDensity){
                zoomLevelType=ZoomLevelConfigurationType.zoomLevelTypeOf(zoomLevelConfigurationType);
                return zoomLevelType;
            }
        }
        // Scales below every threshold give NO_TRIP_POINTS.
        return ZoomLevelType.NO_TRIP_POINTS;
    }
    public List<PointType> toPointTypes(int arrayResId) {
        List<PointType> pointTypes = new ArrayList<>();
        // An empty resource array gives an empty list.
        final int[] pointIds = context.getResources().getIntArray(arrayResId);
        for (int i = 0; i < pointIds.length; i++) {
            pointTypes.add(PointType.Companion.fromTypeId(pointIds[i]));
        }
        return pointTypes;
    }
    public final Multimap<Float, ZoomLevelConfigurationType> buildLevelMultimap(ZoomLevelConfigurationType[] levels) {
        // Scales sorted from highest to lowest, so the first matching level wins
        Multimap<Float, ZoomLevelConfigurationType> zoomLevels= TreeMultimap.create(Ordering.natural().reverse(), Ordering.natural());
        // One TypedValue is reused: getValue overwrites it for each configuration, and its float
        // is read before the next lookup.
        final TypedValue densityValue=new TypedValue();

        for (ZoomLevelConfigurationType mapConfig : levels) {
            // Resolves references and reads the value's raw data as a float threshold.
            context.getResources().getValue(ZoomLevelConfigurationType.getDimenResId(mapConfig),densityValue,true);
            zoomLevels.put(densityValue.getFloat(),mapConfig);
        }
        return zoomLevels;
    }
    public List<TransportModeType> toTransportModes(int arrayResId) {
        List<TransportModeType> travelModeTypes = new ArrayList<>();
        final int[] transportModeIds = context.getResources().getIntArray(arrayResId);
        for (int i = 0; i < transportModeIds.length; i++) {
            // Ids are converted in resource order with TransportModeType.fromTypeId; duplicates in
            // the array stay duplicates in the list.
            travelModeTypes.add(TransportModeType.fromTypeId(transportModeIds[i]));
        }
        return travelModeTypes;
    }

    /**
     * Each constant ties a ZoomLevelType to a dimension resource holding its scale threshold and
     * to three array resources: category strings, point type ids and transport mode ids.
     */
    public enum ZoomLevelConfigurationType {
        NO_TRIP_POINTS(ZoomLevelType.NO_TRIP_POINTS,R.dimen.generated__no_trip_point_zoom_type,
                R.array.generated__category_no_trip_point_zoom,R.array.generated__point_type_no_trip_point_zoom,
                R.array.generated__transport_mode_no_trip_point_zoom),
        DEFAULT_ZOOM(ZoomLevelType.DEFAULT_ZOOM,R.dimen.generated__default_zoom_value,
                R.array.generated__category_map_default_zoom,
                R.array.generated__point_type_map_default_zoom,R.array.generated__transport_mode_to_remove_default_zoom),
        FIRST_LEVEL_ZOOM(ZoomLevelType.FIRST_LEVEL_ZOOM,R.dimen.generated__first_level_zoom_value,
                R.array.generated__category_map_first_level_zoom,
                R.array.generated__point_type_map_first_level_zoom,R.array.generated__transport_mode_to_remove_first_level_zoom),
        SECOND_LEVEL_ZOOM(ZoomLevelType.SECOND_LEVEL_ZOOM,R.dimen.generated__second_level_zoom_value,
                R.array.generated__category_map_second_level_zoom,
                R.array.generated__point_type_map_second_level_zoom,R.array.generated__transport_mode_to_remove_second_level_zoom),
        THIRD_LEVEL_ZOOM(ZoomLevelType.THIRD_LEVEL_ZOOM,R.dimen.generated__third_level_zoom_value,
                R.array.generated__category_map_third_level_zoom,
                R.array.generated__point_type_map_third_level_zoom,R.array.generated__transport_mode_to_remove_third_level_zoom),
        FOURTH_LEVEL_ZOOM(ZoomLevelType.FOURTH_LEVEL_ZOOM,R.dimen.generated__fourth_level_zoom_value,
                R.array.generated__category_map_fourth_level_zoom,
                R.array.generated__point_type_map_fourth_level_zoom,R.array.generated__transport_mode_to_remove_fourth_level_zoom),
        FIFTH_LEVEL_ZOOM(ZoomLevelType.FIFTH_LEVEL_ZOOM,R.dimen.generated__fifth_level_zoom_value,
                R.array.generated__category_map_fifth_level_zoom,
                R.array.generated__point_type_map_fifth_level_zoom,R.array.generated__transport_mode_to_remove_fifth_level_zoom);

        public final int dimenResId;
        public final ZoomLevelType zoomLevelType;
        public final int categoryArrayResId;
        public final int pointTypeArrayResId;
        public final int transportModeArrayResId;

        private ZoomLevelConfigurationType( ZoomLevelType zoomLevelType, int dimenResId,int categoryArrayResId, int pointTypeArrayResId,int transportModeArrayResId) {
            this.zoomLevelType=zoomLevelType;
            this.dimenResId = dimenResId;
            this.categoryArrayResId=categoryArrayResId;
            this.pointTypeArrayResId=pointTypeArrayResId;
            this.transportModeArrayResId=transportModeArrayResId;
        }
        public ZoomLevelType getZoomLevelType() {
            return zoomLevelType;
        }

        public static ZoomLevelConfigurationType[] all(){
            // Builds a new array on each call, in the same order as values().
            return new ZoomLevelConfigurationType[]{
                    NO_TRIP_POINTS,
                    DEFAULT_ZOOM,
                    FIRST_LEVEL_ZOOM,
                    SECOND_LEVEL_ZOOM,
                    THIRD_LEVEL_ZOOM,
                    FOURTH_LEVEL_ZOOM,
                    FIFTH_LEVEL_ZOOM,
            };
        }

        public static final ZoomLevelConfigurationType fromZoomLevelType(ZoomLevelType zoomLevelType) {
            // Linear scan in declaration order; the first configuration whose zoom level is the
            // given one wins.
            for (ZoomLevelConfigurationType configuration : ZoomLevelConfigurationType.values()) {
                if (configuration.getZoomLevelType() == zoomLevelType) {
                    return configuration;
                }
            }
            // Also returned for null or for a zoom level that no configuration names.
            return NO_TRIP_POINTS;
        }

        public static ZoomLevelType zoomLevelTypeOf(ZoomLevelConfigurationType zoomLevelConfigurationType) {
            return zoomLevelConfigurationType.zoomLevelType;
        }

        public static int getDimenResId(ZoomLevelConfigurationType zoomLevelConfigurationType) {
            return zoomLevelConfigurationType.dimenResId;
        }

        public static int getCategoryResId(ZoomLevelConfigurationType zoomLevelConfigurationType) {
            return zoomLevelConfigurationType.categoryArrayResId;
        }

        public static int getPointTypeResId(ZoomLevelConfigurationType zoomLevelConfigurationType) {
            return zoomLevelConfigurationType.pointTypeArrayResId;
        }

        public static int getTransportModeResId(ZoomLevelConfigurationType zoomLevelConfigurationType) {
            return zoomLevelConfigurationType.transportModeArrayResId;
        }
    }

}
