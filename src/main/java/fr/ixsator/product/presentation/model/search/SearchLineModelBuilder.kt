package fr.ixsator.product.presentation.model.search

import android.content.Context

import fr.ixsator.product.R
import fr.ixsator.product.data.infrastructure.extension.normalizeForSort
import fr.ixsator.product.domain.model.Line
import fr.ixsator.product.presentation.model.entity.GenericErrorElement
import fr.ixsator.product.presentation.model.entity.LineEntity
import fr.ixsator.product.presentation.model.mapper.LineModelMapper
import fr.ixsator.product.presentation.model.type.SearchVisualState
import fr.ixsator.product.presentation.view.custom.extension.removeAccents
import fr.ixsator.product.presentation.view.type.SearchContextType

import javax.inject.Inject

/**
 * Turns domain lines and search events into SearchLineModel snapshots for the line search screen.
 */
class SearchLineModelBuilder @Inject constructor(
        private val context: Context,
        private val lineModelMapper: LineModelMapper
) {
    /**
     * Every build method copies this field, changes it, reassigns it and returns it, so each call
     * starts from the previous result. The title and the stored recent and favorite rows carry
     * over through loading, error and search states, which makes the outcome depend on call order.
     */
    private var searchModel: SearchLineModel = DEFAULT_MODEL

    fun buildInitialModel(searchContextType: SearchContextType): SearchLineModel {
        // The title comes from the string resource that the context type carries.
        val screenTitleLabel = context.getString(searchContextType.titleResId)
        searchModel = searchModel.copy(screenTitleLabel = screenTitleLabel)

        return searchModel
    }

    fun buildRecentAndFavoriteLineList(
            favoriteLinesList: List<Line>,
            recentLinesList: List<Line>
    ): SearchLineModel {
        // Favorites come first and distinctBy keeps the first occurrence, so favorites [A, B] with
        // recents [B, C] give [A, B, C].
        val lines = (favoriteLinesList + recentLinesList).distinctBy { it.lineId }
        // True puts every line under one favorites header, each marked recent.
        val lineItems = createLineItemList(lines, true)

        // The rows are stored twice, so buildDefaultModel can restore them after a search has
        // replaced searchLineListItem.
        searchModel =
                searchModel.copy(
                        searchLineListItem = lineItems,
                        recentAndFavoriteLineListItem = lineItems,
                        searchVisualState = SearchVisualState.Result
                )
        return searchModel
    }

    fun buildDefaultModel(): SearchLineModel {
        // This returns to the stored recent and favorite rows and clears the terms. The state is
        // Result when that list has any rows and Default when it is empty.
        searchModel =
                searchModel.copy(
                        searchLineListItem = searchModel.recentAndFavoriteLineListItem,
                        searchVisualState =
                                if (searchModel.recentAndFavoriteLineListItem.isNotEmpty()) {
                                    SearchVisualState.Result
                                } else {
                                    SearchVisualState.Default
                                },
                        searchedTerms = EMPTY_STR
                )
        return searchModel
    }

    fun buildLoadingModel(): SearchLineModel {
        // Only the state changes, so the previous rows stay in the model while loading, and the
        // same holds for the error and no-result builders below.
        searchModel = searchModel.copy(searchVisualState = SearchVisualState.Loading)

        return searchModel
    }

    fun buildErrorModel(genericErrorElement: GenericErrorElement): SearchLineModel {
        searchModel =
                searchModel.copy(searchVisualState = SearchVisualState.Error(genericErrorElement))
        return searchModel
    }

    fun buildNoResultModel(genericErrorElement: GenericErrorElement): SearchLineModel {
        searchModel =
                searchModel.copy(searchVisualState = SearchVisualState.NoResult(genericErrorElement))
        return searchModel
    }

    fun buildLineResultModel(lineList: List<Line>, searchQuery: String): SearchLineModel {
        // Search results are grouped by network, and the stored recent and favorite rows are left
        // untouched.
        val lineItems = createLineItemList(lineList)
        searchModel =
                searchModel.copy(
                        searchLineListItem = lineItems,
                        searchVisualState = SearchVisualState.Result,
                        searchedTerms = searchQuery
                )
        return searchModel
    }

    private fun createLineItemList(
            lines: List<Line>,
            isFavorite: Boolean = false
    ): List<LineSearchListItem> {
        val items = mutableListOf<LineSearchListItem>()
        val lineEntityList = lines.map { lineModelMapper.mapLineToLineEntity(it) }
        // Empty input adds no header in either branch, so the result is an empty list.
        if (isFavorite && lineEntityList.isNotEmpty()) {
            val header = context.getString(R.string.favorites)
            items.add(LineSearchHeaderItem(header))
            lineEntityList.forEach {
                items.add(
                        LineSearchItem(
                                lineEntity = it,
                                isRecentResearch = true
                        )
                )
            }
        } else {
            // Each network name becomes a header, followed by its lines in input order. Headers
            // are sorted by their accent-stripped, normalized name.
            lineEntityList
                    .groupBy { it.networkName }
                    .toSortedMap(
                            compareBy<String> {
                                normalizeForSort(it.removeAccents())
                            }.thenBy { it }
                    )
                    .forEach { (header, lines) ->
                        items.add(LineSearchHeaderItem(header))
                        lines.forEach {
                            items.add(
                                    LineSearchItem(
                                            lineEntity = it
                                    )
                            )
                        }
                    }
        }
        return items
    }

    companion object Factory {
        const val EMPTY_STR = ""
        private val DEFAULT_MODEL = SearchLineModel(
                screenTitleLabel = EMPTY_STR,
                searchLineListItem = emptyList(),
                recentAndFavoriteLineListItem = emptyList(),
                searchVisualState = SearchVisualState.Default,
                searchedTerms = EMPTY_STR
        )
    }

    /**
     * This maps an entity back to a domain Line and does not read or change searchModel.
     */
    fun getLine(lineEntity: LineEntity): Line {
        return lineModelMapper.mapLineEntityToLine(lineEntity)
    }
}
