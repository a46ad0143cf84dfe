/*
 * Holds structuring lines in memory; getStructuringLines returns the live list itself, so any
 * change a caller makes to it alters the stored contents.
 */
package fr.ixsator.product.data.repository.line;

import fr.ixsator.product.domain.repository.StructuringLinesRepository;

import java.util.ArrayList;
import java.util.List;

public class InMemoryLineRepositoryStructuring implements StructuringLinesRepository {
    public final List mListStructuringLine = new ArrayList<>();

    @Override
    public List getStructuringLines() {
        return mListStructuringLine;
    }
}
