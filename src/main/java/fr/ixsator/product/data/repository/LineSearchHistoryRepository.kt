/*
 * Keeps a bounded history of searched lines through LineDataWriter and LineDataReader and
 * translates rows with LineTranslator. Reads filter the stored history by transport mode and cap
 * it at maxResults. Saves append a line and then trim the history when it exceeds maxHistorySize.
 */
package fr.ixsator.product.data.repository

import fr.ixsator.product.data.database.accessor.LineDataReader
import fr.ixsator.product.data.database.accessor.LineDataWriter
import fr.ixsator.product.data.translator.LineTranslator
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.domain.repository.SearchHistoryRepository
import fr.ixsator.product.domain.type.CategoryType
import fr.ixsator.product.domain.type.TransportModeType

class LineSearchHistoryRepository(
    private val lineDataWriter: LineDataWriter,
    private val lineDataReader: LineDataReader,
    private val lineTranslator: LineTranslator,
    private val maxHistorySize: Int,
    private val maxResults: Int
) : SearchHistoryRepository<Line> {
    override fun getSearchHistory(
        transportModeTypeList: List<TransportModeType>,
        categoryTypeList: List<CategoryType>
    ): List<Line> {
        val linesSearchHistory = lineDataReader.linesSearchHistory

        val linesDataBaseObjectSearchHistory = if (linesSearchHistory == null) {
            emptyList()
        } else {
            // An empty transportModeTypeList means no filtering; otherwise a line is kept only if
            // its mode id maps to a listed TransportModeType.
            val filteredList = if (transportModeTypeList.isNotEmpty()) {
                linesSearchHistory.filter { line ->
                    transportModeTypeList.contains(
                        TransportModeType.fromTypeId(
                            line.transportModeTypeId
                        )
                    )
                }
            } else {
                linesSearchHistory
            }
            // With 8 matches and maxResults 5, the first 5 are returned.
            filteredList.take(maxResults)
        }
        return lineTranslator.toLines(linesDataBaseObjectSearchHistory)
    }

    override fun save(search: Line) {

        lineTranslator.toLineDataBaseObject(search).also { lineDataBaseObject ->
            lineDataWriter.storeLineInSearchHistory(lineDataBaseObject)
        }

        // The history is re-read after storing; with maxHistorySize 20, 21 rows trigger one
        // deleteFirstLocation call and 20 rows trigger none.
        lineDataReader.linesSearchHistory?.also { lineDataBaseObjects ->
            if (lineDataBaseObjects.size > maxHistorySize) {
                lineDataWriter.deleteFirstLocation()
            }
        }
    }

}
