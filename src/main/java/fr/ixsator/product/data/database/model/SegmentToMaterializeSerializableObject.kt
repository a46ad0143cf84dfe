/*
 * A Java-serializable holder of six segment text fields, each starting as an empty string and
 * filled in by assignment after construction.
 */
package fr.ixsator.product.data.database.model

import java.io.Serializable

class SegmentToMaterializeSerializableObject : Serializable {
     var segmentsEndDateToMaterialize: String = ""
     var segmentsStartDateToMaterialize: String = ""
     var segmentsArrivalToMaterialize: String = ""
     var segmentsLabelEquipmentTrain: String = ""
     var segmentsTrainNumber: String = ""
     var segmentsDepartureToMaterialize: String = ""
}
