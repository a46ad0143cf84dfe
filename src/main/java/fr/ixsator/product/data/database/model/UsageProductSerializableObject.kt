/*
 * Holds the details of one usage product as mutable properties that Java serialization can write;
 * only the two validity dates may be null, and every other field has a non-null default.
 */
package fr.ixsator.product.data.database.model

import java.io.Serializable
import java.util.Date

class UsageProductSerializableObject : Serializable {

    var validityStartDate: Date? = null
    var validityEndDate: Date? = null
    var customText: String = ""
    var balance: Int = 0
    var category: String = ""
    var passengers: Int = 1
    var networkName: String = ""
    var networkIconUrl: String = ""
    var networkCode: String = ""
    var origin: String = ""
    var destination: String = ""
    var validityDuration: Int = 0
    var label: String = ""
    var partnerReference: String = ""

}
