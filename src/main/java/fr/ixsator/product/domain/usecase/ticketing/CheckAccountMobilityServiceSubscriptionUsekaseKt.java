/*
 * Adds a missing-service-subscription flag to a list of missing account information states when a
 * condition holds.
 */
package fr.ixsator.product.domain.usecase.ticketing;

import fr.ixsator.product.domain.type.AccountMobilityMissingInformationState;

import java.util.Collection;
import java.util.List;

import kotlin.collections.CollectionsKt;

public abstract class CheckAccountMobilityServiceSubscriptionUsekaseKt {
    public static final List withMissingServiceSubscription(boolean z, List list) {
        return addMissingServiceSubscription(z, list);
    }

    /**
     * When z is false the same list object is returned unchanged. Otherwise the input is copied
     * into a new mutable list and the flag is appended, so [A] with true gives [A,
     * MISSING_SERVICE_SUBSCRIPTION] and the caller's list is left as it was.
     */
    public static final List addMissingServiceSubscription(boolean z, List list) {
        List mutableList;
        if (!z) {
            return list;
        }
        mutableList = CollectionsKt.toMutableList((Collection) list);
        mutableList.add(AccountMobilityMissingInformationState.MISSING_SERVICE_SUBSCRIPTION);
        return mutableList;
    }
}
