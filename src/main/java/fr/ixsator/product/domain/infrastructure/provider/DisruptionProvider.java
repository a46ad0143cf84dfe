/*
 * Declares disruption reads: all disrupted lines, one disruption by id, a batch by hash ids, a
 * preview, disruptions by line or by stop, and a line's disruptions at a timestamp string.
 */
package fr.ixsator.product.domain.infrastructure.provider;

import fr.ixsator.product.domain.repository.response.disruptions.DisruptionPreviewReply;
import fr.ixsator.product.domain.repository.response.disruptions.DisruptionReply;
import fr.ixsator.product.domain.repository.response.disruptions.GetAllDisruptedLinesReply;
import fr.ixsator.product.domain.repository.response.disruptions.GetDisruptionsByTypeReply;
import fr.ixsator.product.domain.repository.response.disruptions.LineDisruptionsReply;

import java.util.List;

public interface DisruptionProvider {
    GetAllDisruptedLinesReply getAllDisruptedLines();

    DisruptionReply getDisruption(String disruptionId);

    /**
     * disruptionHashIds is a raw List, and the batch comes back as the same DisruptionReply type
     * as a single lookup.
     */
    DisruptionReply getDisruptionBatch(boolean includeHidden, List disruptionHashIds);

    DisruptionPreviewReply getDisruptionPreview();

    GetDisruptionsByTypeReply getDisruptionsByLine(String lineId);

    GetDisruptionsByTypeReply getDisruptionsByStop(String stopId);

    LineDisruptionsReply getLineDisruptions(String lineId, String timestampString);
}
