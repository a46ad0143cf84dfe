/*
 * A bindable, mutable holder for a list of schedule items, empty by default.
 */
package fr.ixsator.product.presentation.model.search

import fr.ixsator.product.presentation.model.Bindable

data class ScheduleElementListModel(var scheduleElements: List<SearchSchedulesItem> = listOf()) :
    Bindable
