package fr.ixsator.product.presentation.view.adapter.type

/** The kinds of rows of a card's offer list; adapters pick each row's view from it. */
enum class CardOfferType {
    LOADABLE_OFFER,
    OTHER_OFFER
}
