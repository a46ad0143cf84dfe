/*
 * Parcelable adapter item that exposes a creation Date, the only member it adds to its two
 * parents.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcelable;

import fr.ixsator.product.presentation.model.AdapterItem;

import java.util.Date;

public interface InvoiceListItem extends Parcelable, AdapterItem {
    Date getCreationDate();
}
