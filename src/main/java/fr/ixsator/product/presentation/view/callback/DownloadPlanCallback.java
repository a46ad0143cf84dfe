/*
 * Listener asked to download the given PlanEntity when its download action is clicked.
 */
package fr.ixsator.product.presentation.view.callback;

import androidx.annotation.NonNull;

import fr.ixsator.product.presentation.model.entity.PlanEntity;

public interface DownloadPlanCallback {
    void onDownloadPlanClicked(@NonNull PlanEntity planEntity);
}
