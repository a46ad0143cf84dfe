/*
 * Declares fetches of account mobility services and of usage services, both taking a forceRefresh
 * flag, and of the partner description, each returned as a reply object.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.GetAccountMobilityPartnerReply;
import fr.ixsator.product.domain.repository.response.GetAccountMobilityServicesReply;

public interface AccountMobilityServiceProvider {
    GetAccountMobilityServicesReply getAccountMobilityServices(boolean forceRefresh);

    GetAccountMobilityServicesReply getAccountMobilityUsageServices(boolean forceRefresh);

    GetAccountMobilityPartnerReply getPartnerDescription();
}
