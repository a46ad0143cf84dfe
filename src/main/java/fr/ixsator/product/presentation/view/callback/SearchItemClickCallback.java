package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.search.SearchItem;

public interface SearchItemClickCallback {

    /**
     * Receives the clicked search result (trip point, stop, airport, train station ...);
     * implementations check the concrete type.
     */
    void onSearchItemClicked(@NonNull SearchItem searchItem);
}
