/*
 * Contract for an adapter item that carries an Int id, a server name string, and the two Int
 * values resLabel and resIcon.
 */
package fr.ixsator.product.presentation.model.crowdsourcing

import fr.ixsator.product.presentation.model.AdapterItem

interface CrowdsourcingEventType : AdapterItem {
    val id: Int
    val serverName: String
    val resLabel: Int
    val resIcon: Int
}
