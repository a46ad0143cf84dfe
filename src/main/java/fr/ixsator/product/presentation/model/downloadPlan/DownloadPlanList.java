/*
 * Joins ViewModel and AdapterItem without adding members, so one object can serve as both.
 */
package fr.ixsator.product.presentation.model.downloadPlan;

import fr.ixsator.product.presentation.model.AdapterItem;
import fr.ixsator.product.presentation.model.ViewModel;

public interface DownloadPlanList extends ViewModel, AdapterItem {

}
