package fr.ixsator.product.presentation.view.callback;

public interface QuickAccessCallback {

    /**
     * Called each time a page of the quick access pager is bound.
     */
    void onQuickAccessPageDisplayed(int position);

    String getQuickAccessTripText();

    String getQuickAccessTripContentDescription();

    void onQuickAccessTripClicked();

    void onFollowedTripClicked();

    void onTicketlessClicked();
}
