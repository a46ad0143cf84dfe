/*
 * Declares one keyword search for schedule elements, capped in count, filtered by a list of
 * element types and given a lat/lng position.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.ScheduleElementSearchReply;
import fr.ixsator.product.domain.type.ScheduleElementsType;

import java.util.List;

public interface ScheduleElementsProvider {

    /**
     * in_maxResponses is a primitive int and cannot be null.
     */
    ScheduleElementSearchReply searchScheduleElements(String in_keywords, int in_maxResponses, List<ScheduleElementsType> in_scheduleElementType, double in_lat, double in_lng);
}
