package fr.ixsator.product.domain.repository;

import java.util.Date;

/**
 * Keeps the server's clock against the device's elapsed real time, so server time can be worked
 * out later.
 */
public interface TimeReferenceRepository {

    /**
     * date is the server's time; realTime the device's elapsed real time at that moment.
     */
    void saveTimeReference(Date date, long realTime);
}
