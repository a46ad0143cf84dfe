/*
 * Publishes favorite changes as in-process broadcasts through LocalBroadcastManager, all on the
 * one action FAVORITE_EVENT_BROADCASTER, so a single receiver tells them apart by the
 * ACTION_EVENT_BROADCASTER extra. Add and update calls convert their raw integer codes into
 * FavoriteType and SpecificFavoriteType and funnel into sendFavoriteEvent. That method writes the
 * codes back as extras together with the id, bearer id, direction and line id. stopBroadcast sends
 * the same action with a remove-all marker and no other data.
 */
package fr.ixsator.product.data.infrastructure.sender;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import fr.ixsator.product.domain.infrastructure.sender.FavoritesBroadcastSender;
import fr.ixsator.product.domain.type.FavoriteType;
import fr.ixsator.product.domain.type.SpecificFavoriteType;

public class FavoritesBroadcastSenderImpl implements FavoritesBroadcastSender {

    /**
     * Obtained once per instance; getInstance returns the process-wide manager, so these
     * broadcasts only reach receivers registered inside this app.
     */
    public final LocalBroadcastManager broadcastManager;

    public FavoritesBroadcastSenderImpl(Context context) {
        broadcastManager = LocalBroadcastManager.getInstance(context);
    }


    @Override
    public void broadcastFavorite(int favoriteTypeValue, String id, String peopleFareBearerId, int subFavoriteTypeValue, int direction, int lineId) {
        // Adds are flagged with isAdded true; the codes are turned into enums here and back into
        // codes inside sendFavoriteEvent.
        sendFavoriteEvent(FavoriteType.fromCode(favoriteTypeValue), id, true, peopleFareBearerId, SpecificFavoriteType.fromServerId(subFavoriteTypeValue), direction, lineId);
    }

    @Override
    public void stopBroadcast() {
        final Intent intent = new Intent("FAVORITE_EVENT_BROADCASTER");
        // Receivers can tell this event from add/delete events only by this action value; no
        // favorite extras are attached.
        intent.putExtra("ACTION_EVENT_BROADCASTER", "ACTION_REMOVE_ALL_EVENT_BROADCASTER");
        broadcastManager.sendBroadcast(intent);
    }

    @Override
    public void broadcastFavoriteUpdate(int favoriteTypeValue, String id, String peopleFareBearerId, int subFavoriteTypeValue, int direction, int lineId) {
        // Identical to broadcastFavorite except that ADD_OR_DELETE is false, so receivers read an
        // update as the non-add case.
        sendFavoriteEvent(FavoriteType.fromCode(favoriteTypeValue), id, false, peopleFareBearerId, SpecificFavoriteType.fromServerId(subFavoriteTypeValue), direction, lineId);
    }

    public final void sendFavoriteEvent(FavoriteType favoriteType, String id, boolean isAdded, String peopleFareBearerId, SpecificFavoriteType subFavoriteType, int direction, int lineId) {
        final Intent intent = new Intent("FAVORITE_EVENT_BROADCASTER");
        intent.putExtra("ADD_OR_DELETE_FAVORITE_EVENT_BROADCASTER", isAdded);
        intent.putExtra("ID_FAVORITE_EVENT_BROADCASTER", id);
        // The fare bearer id travels under the STREET_NUMBER key, so receivers must read it from
        // that key.
        intent.putExtra("STREET_NUMBER_FAVORITE_EVENT_BROADCASTER", peopleFareBearerId);
        intent.putExtra("DIRECTION_FAVORITE_EVENT_BROADCASTER", direction);
        intent.putExtra("LINE_ID_FAVORITE_EVENT_BROADCASTER", lineId);
        // Enums are sent as their numeric codes, so the receiver must map them back with the same
        // code tables.
        intent.putExtra("FAVORITE_TYPE_EVENT_BROADCASTER", favoriteType.getCode());
        intent.putExtra("ACTION_EVENT_BROADCASTER", "ACTION_ADD_DELETE_EVENT_BROADCASTER");
        intent.putExtra("SPECIFIC_FAVORITE_TYPE_EVENT_BROADCASTER", subFavoriteType.getServerId());
        broadcastManager.sendBroadcast(intent);
    }
}
