/*
 * Serializable hour string with a real-time flag, defaulting to empty and false.
 */
package fr.ixsator.product.data.database.model

import java.io.Serializable

data class AsyncHourSerializable(val hour: String = "", val isRealTime: Boolean = false) : Serializable
