/*
 * Declares listing all plans with a page size, and starting the download of one plan by its UUID
 * with a force flag.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.DownloadReply;
import fr.ixsator.product.domain.repository.response.PlansReply;

public interface DownloadFileProvider {
    PlansReply getAllPlans(int pageSize);

    DownloadReply initDownload(String planUuid, boolean forceDownload);
}
