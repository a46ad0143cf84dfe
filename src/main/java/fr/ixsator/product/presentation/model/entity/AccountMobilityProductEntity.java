package fr.ixsator.product.presentation.model.entity;

import android.os.Parcelable;

import fr.ixsator.product.presentation.model.AdapterItem;

public interface AccountMobilityProductEntity extends Parcelable, AdapterItem {
    /**
     * Implementers that don't override this all get the companion's shared DEFAULT product, never
     * null.
     */
    default AccountMobilityGenericProductEntity getProduct() {
        return AccountMobilityGenericProductEntity.Companion.getDEFAULT();
    }
}
