/*
 * Groups timetable stop list rows under the AdapterItem contract.
 */
package fr.ixsator.product.presentation.model.stop;

import fr.ixsator.product.presentation.model.AdapterItem;

public interface TimeTableStopListItem extends AdapterItem {
}
