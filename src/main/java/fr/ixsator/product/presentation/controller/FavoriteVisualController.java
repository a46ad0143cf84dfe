/*
 * Keeps an in-memory index of which lines, trip points and trips are favorites, so views can draw
 * like buttons and their accessibility descriptions. setFavorites loads the index, and the
 * receiver, registered in the constructor for local broadcasts, adds, removes or clears entries as
 * favorite events arrive. Favorite keys go in a synchronized set and home or work style specific
 * types in a synchronized map under the same key. A lookup matches only if it builds a
 * FavoriteKeyTuple equal to the stored one.
 */
package fr.ixsator.product.presentation.controller;

import fr.ixsator.product.R;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.domain.model.FavoriteKeyTuple;
import fr.ixsator.product.domain.model.Line;
import fr.ixsator.product.domain.model.Trip;
import fr.ixsator.product.domain.model.trippoint.Favorite;
import fr.ixsator.product.domain.model.trippoint.TripPoint;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;
import fr.ixsator.product.presentation.infrastructure.drawable.DrawablePainter;
import fr.ixsator.product.presentation.view.custom.LikeButtonView;

import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class FavoriteVisualController extends BroadcastReceiver {
    public final Context context;
    public final DrawablePainter drawablePainter;
    public final Set<FavoriteKeyTuple> favoriteKeys;
    public final Map<FavoriteKeyTuple, SpecificFavoriteType> specificFavoriteTypes;

    public FavoriteVisualController(Context context, DrawablePainter painter) {
        this.context = context;
        this.drawablePainter = painter;
        // Wrapped in synchronized collections because the broadcast receiver and UI callers may
        // both touch them.
        this.favoriteKeys = Collections.synchronizedSet(new HashSet());
        this.specificFavoriteTypes = Collections.synchronizedMap(new HashMap());
        // Registration happens at construction, so an instance starts receiving favorite events as
        // soon as it exists.
        LocalBroadcastManager.getInstance(context).registerReceiver(this, new IntentFilter("FAVORITE_EVENT_BROADCASTER"));
    }

    /**
     * Only adds keys and never clears, so calling it twice keeps earlier entries; keys equal to
     * existing ones are not duplicated by the set.
     */
    public void setFavorites(List<Line> followedLines, List<TripPoint> followedTripPoints, List<Trip> followedTrips) {
        Iterator<Line> it = followedLines.iterator();
        while (it.hasNext()) {
            this.favoriteKeys.add(new FavoriteKeyTuple(FavoriteType.LINE, String.valueOf(it.next().getLineId())));
        }
        for (TripPoint tp : followedTripPoints) {
            String idTrip = String.valueOf(tp.getGeoLocalizablePoint().getId());
            Favorite favorite = tp.getFavorite();
            // Trip point keys include street number, direction and line id, so a trip point lookup
            // must supply the same three values to match.
            FavoriteKeyTuple favoriteKeyTuple = new FavoriteKeyTuple(favorite.getFavoriteType(), idTrip, tp.getGeoLocalizablePoint().getStreetNumber(), favorite.getDirection(), favorite.getLineId());
            this.favoriteKeys.add(favoriteKeyTuple);
            // Only trip points with a specific type other than NONE get a map entry, which is what
            // hasSpecificFavoriteType checks.
            if (tp.getFavorite().getSpecificFavoriteType() != SpecificFavoriteType.NONE) {
                this.specificFavoriteTypes.put(favoriteKeyTuple, tp.getFavorite().getSpecificFavoriteType());
            }
        }
        for (Trip trip : followedTrips) {
            this.favoriteKeys.add(new FavoriteKeyTuple(FavoriteType.ITINERARY, trip.getId()));
        }
    }

    public final String getFavoriteDescription(Context context, boolean activated) {
        // activated selects the "remove" description and otherwise the "add" one, so the text
        // names the action a tap would perform.
        return context.getResources().getString(activated ? R.string.favorite_remove_content_description : R.string.favorite_add_content_description);
    }

    public boolean isFavorite(FavoriteType type, String id) {
        // Looks up with an empty street number and direction and line id of 0, so it matches only
        // keys stored with those same values.
        return isFavoriteAtStreetNumber(type, id, "");
    }

    public boolean isFavoriteWithDirection(FavoriteType type, String id, int direction, int lineId) {
        // Empty street number here, so it matches keys that were stored with an empty street
        // number and the given direction and line id.
        FavoriteKeyTuple keyTuple = new FavoriteKeyTuple(type, id, "", direction, lineId);
        return this.favoriteKeys.contains(keyTuple);
    }

    public boolean isFavoriteAtStreetNumber(FavoriteType type, String id, String streerNUmber) {
        FavoriteKeyTuple keyTuple = new FavoriteKeyTuple(type, id, streerNUmber, 0, 0);
        return this.favoriteKeys.contains(keyTuple);
    }

    public boolean hasSpecificFavoriteType(FavoriteType type, String id, String streerNUmber) {
        FavoriteKeyTuple keyTuple = new FavoriteKeyTuple(type, id, streerNUmber, 0, 0);
        return this.specificFavoriteTypes.containsKey(keyTuple);
    }

    public void updateLikeButtonDescription(LikeButtonView likeBtn, boolean activated) {
        likeBtn.setContentDescription(getFavoriteDescription(likeBtn.getContext(), activated));
    }

    @Override // android.content.BroadcastReceiver
    public void onReceive(Context context, Intent intent) {
        // Intents without an action extra are ignored, and so is any action other than the two
        // handled below.
        String action = intent.getStringExtra("ACTION_EVENT_BROADCASTER");
        String idFavorite = null;
        if (action == null) {
            return;
        }
        if (action.equals("ACTION_REMOVE_ALL_EVENT_BROADCASTER")) {
            this.favoriteKeys.clear();
            this.specificFavoriteTypes.clear();
        } else if (action.equals("ACTION_ADD_DELETE_EVENT_BROADCASTER")) {
            idFavorite = intent.getStringExtra("ID_FAVORITE_EVENT_BROADCASTER");
            // Missing extras fall back to 0 or false, so an intent without the add flag is treated
            // as a delete.
            FavoriteType favoriteType = FavoriteType.fromCode(intent.getIntExtra("FAVORITE_TYPE_EVENT_BROADCASTER", 0));
            SpecificFavoriteType specificFavoriteType = SpecificFavoriteType.fromServerId(intent.getIntExtra("SPECIFIC_FAVORITE_TYPE_EVENT_BROADCASTER", 0));
            boolean addFavorite = intent.getBooleanExtra("ADD_OR_DELETE_FAVORITE_EVENT_BROADCASTER", false);
            // If this extra is absent the street number is null, and the key is built with null
            // rather than an empty string.
            String streetNumber = intent.getStringExtra("STREET_NUMBER_FAVORITE_EVENT_BROADCASTER");
            int direction = intent.getIntExtra("DIRECTION_FAVORITE_EVENT_BROADCASTER", 0);
            int lineId = intent.getIntExtra("LINE_ID_FAVORITE_EVENT_BROADCASTER", 0);
            FavoriteKeyTuple keyTuple = new FavoriteKeyTuple(favoriteType, idFavorite, streetNumber, direction, lineId);
            if (addFavorite) {
                this.favoriteKeys.add(keyTuple);
                if (specificFavoriteType != SpecificFavoriteType.NONE) {
                    this.specificFavoriteTypes.put(keyTuple, specificFavoriteType);
                }
            } else {
                this.favoriteKeys.remove(keyTuple);
                // Specific types are only touched when the event carries one other than NONE,
                // mirroring how they are added.
                if (specificFavoriteType != SpecificFavoriteType.NONE) {
                    this.specificFavoriteTypes.remove(keyTuple);
                }
            }
        }
    }
}
