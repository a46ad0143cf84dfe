/*
 * Groups a read-only list of Plan items under an id and section name.
 */
package fr.ixsator.product.domain.model

class PlanSection(val id: Int, val planSectionName: String, val planList: List<Plan>)
