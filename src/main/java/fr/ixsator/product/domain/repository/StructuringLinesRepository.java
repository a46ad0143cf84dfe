package fr.ixsator.product.domain.repository;

import fr.ixsator.product.domain.model.StructuringLine;

import java.util.List;

/**
 * Read-only access to the structuring lines.
 */
public interface StructuringLinesRepository {

    List<StructuringLine> getStructuringLines();
}
