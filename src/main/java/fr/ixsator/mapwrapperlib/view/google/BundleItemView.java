/*
 * Groups the views of a bundle's members under one id and passes every MapItemView call on to
 * them. View ids are gathered from all members, updates are routed to members by matching id,
 * removal removes each member, and type lookups test this view first, then the members in
 * iteration order, recursing into nested bundles.
 */
package fr.ixsator.mapwrapperlib.view.google;

import fr.ixsator.mapwrapperlib.model.MapItemModel;
import fr.ixsator.mapwrapperlib.model.google.BundleItemModel;
import fr.ixsator.mapwrapperlib.view.MapItemView;

import java.util.ArrayList;
import java.util.Collection;

/**
 * The views drawn for the members of a BundleItemModel, handled as one item.
 */
public class BundleItemView implements MapItemView {

    private final String id;
    private final Collection<MapItemView> mapItemViews;

    public BundleItemView(String id, Collection<MapItemView> mapItemViews) {
        this.id = id;
        this.mapItemViews = mapItemViews;
    }

    @Override
    public String getId() {
        return id;
    }

    public Collection<MapItemView> getMapItemViews() {
        return mapItemViews;
    }

    @Override
    public Collection<String> getViewIds() {
        // Builds a new list on every call: a bundle of two markers yields the two marker ids, and
        // a nested bundle adds its own members' ids.
        Collection<String> viewIds = new ArrayList<>();
        for (MapItemView mapItemView : mapItemViews) {
            viewIds.addAll(mapItemView.getViewIds());
        }
        return viewIds;
    }

    /**
     * Each member model updates the member view with the same id; members without a view are left
     * out.
     */
    @Override
    public void update(MapItemModel mapItemModel) {
        // A model that is not a BundleItemModel throws ClassCastException here.
        BundleItemModel bundleItemModel = (BundleItemModel) mapItemModel;
        for (MapItemModel memberModel : bundleItemModel.getMapModels()) {
            // Null members are skipped; a view whose id no member carries gets no update and keeps
            // its previous state.
            if (memberModel == null) continue;
            for (MapItemView mapItemView : mapItemViews) {
                // Matching uses a nested loop over members and views, so duplicate ids update
                // every view that matches.
                if (memberModel.getId().equals(mapItemView.getId())) {
                    mapItemView.update(memberModel);
                }
            }
        }
    }

    @Override
    public void remove() {
        for (MapItemView mapItemView : mapItemViews) {
            mapItemView.remove();
        }
    }

    @Override
    public boolean containsViewOfType(Class<? extends MapItemView> viewType) {
        if (viewType.isInstance(this)) return true;
        for (MapItemView mapItemView : mapItemViews) {
            if (mapItemView.containsViewOfType(viewType)) return true;
        }
        return false;
    }

    @Override
    public <T extends MapItemView> T getViewOfType(Class<T> viewType) {
        // This view is tested first, so asking for BundleItemView returns this bundle even when it
        // nests another; otherwise the first member that has a match wins.
        if (viewType.isInstance(this)) return viewType.cast(this);
        for (MapItemView mapItemView : mapItemViews) {
            T view = mapItemView.getViewOfType(viewType);
            if (view != null) return view;
        }
        return null;
    }
}
