/*
 * Stateless final class whose instances serve only as an AdapterItem; it declares no fields or
 * methods.
 */
package fr.ixsator.product.presentation.model.entity;

import fr.ixsator.product.presentation.model.AdapterItem;

public final class SelectionNetworkChangeEntity implements AdapterItem
{
}
