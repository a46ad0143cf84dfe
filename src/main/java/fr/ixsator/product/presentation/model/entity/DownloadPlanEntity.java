/*
 * Marker contract with no members; implementers need only be Parcelable to count as a
 * DownloadPlanEntity.
 */
package fr.ixsator.product.presentation.model.entity;

import android.os.Parcelable;

public interface DownloadPlanEntity extends Parcelable {

}
