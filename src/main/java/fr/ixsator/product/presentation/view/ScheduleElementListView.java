/*
 * Types AppView with ScheduleElementListModel and declares no further methods.
 */
package fr.ixsator.product.presentation.view;

import fr.ixsator.product.presentation.model.search.ScheduleElementListModel;

public interface ScheduleElementListView extends AppView<ScheduleElementListModel> {
}
