package fr.ixsator.product.presentation.model.mapper

import fr.ixsator.product.domain.model.Disruption
import fr.ixsator.product.domain.model.disruptions.AffectedLine
import fr.ixsator.product.domain.type.DisruptionType
import fr.ixsator.product.presentation.model.entity.AffectedDirectionEntity
import fr.ixsator.product.presentation.model.entity.AffectedStopEntity
import fr.ixsator.product.presentation.model.entity.DisruptedLineEntity
import fr.ixsator.product.presentation.model.entity.DisruptionEntity
import javax.inject.Inject

class DisruptionEntityMapper @Inject constructor() {

    companion object{
        /**
         * Stands in for a null description, so DisruptionEntity.description is never null.
         */
        private const val NO_DESCRIPTION = ""
    }
    /**
     * Transform a [List] of [Disruption] into a new [List] of [DisruptionEntity]
     *
     *  @param disruptionList list of disruptions given by the domain
     *
     *  @return [List] of [DisruptionEntity] for ui purpose
     */
    fun disruptionListToDisruptionEntityList(disruptionList: List<Disruption>): List<DisruptionEntity> {
        // Produces one entity per disruption, in input order. An empty input gives an empty list.
        val disruptionEntityList = mutableListOf<DisruptionEntity>()
        for (disruption in disruptionList) {
            disruptionEntityList.add(disruptionToDisruptionEntity(disruption))
        }
        return disruptionEntityList
    }

    /**
     * Keys are copied unchanged and each list is converted in order. The result is a new map, so
     * the input map is left as it was.
     */
    fun disruptionListToDisruptionEntityMapByDirection(disruptionMap: Map<Int, List<Disruption>>): Map<Int, List<DisruptionEntity>>{
        val entityMap = mutableMapOf<Int, List<DisruptionEntity>>()
        for(entry in disruptionMap){
            entityMap[entry.key] = disruptionListToDisruptionEntityList(entry.value)
        }
        return entityMap
    }

    /**
     * Transform a [Disruption] into a new [DisruptionEntity]
     *
     *  @param disruption disruption given by the domain
     *
     *  @return a [DisruptionEntity] for ui purpose
     */
    fun disruptionToDisruptionEntity(disruption: Disruption): DisruptionEntity =
        DisruptionEntity(
            id = disruption.id,
            disruptionName = disruption.title,
            description = disruption.description ?: NO_DESCRIPTION,
            disruptionType = DisruptionType.fromCode(disruption.disruptionTypeId),
            disruptedLineEntityList = disruption.affectedLineList.map {
                affectedLineToDisruptedLineEntity(it)
            },
            beginValidityDate = disruption.effectiveStartDate,
            endValidityDate = disruption.effectiveEndDate,
            isMajorDisruption = disruption.isMajor,
            internalId = disruption.internalId
        )


    /**
     * Transform a [AffectedLine] into a new [DisruptedLineEntity]
     *
     * @param disruptedLine entity retrieve from the data
     *
     * @return a new [DisruptedLineEntity]
     */
    fun affectedLineToDisruptedLineEntity(disruptedLine: AffectedLine): DisruptedLineEntity =
        DisruptedLineEntity(
            internalId = disruptedLine.internalId,
            name = disruptedLine.lineName,
            networkName = disruptedLine.network.name,
            number = disruptedLine.lineNumber,
            color = disruptedLine.lineColor,
            id = disruptedLine.id,
            transportMode = disruptedLine.transportModeType,
            direction = disruptedLine.direction,
            affectedDirectionEntityList = disruptedLine.affectedDirectionList.map {
                // affectedStopNumber and affectedJourneyNumber are taken from the server counts. They
                // are not worked out from the size of affectedStopList, so the two can differ.
                AffectedDirectionEntity(
                    directionName = it.directionName,
                    affectedStopNumber = it.affectedStopNumber,
                    affectedJourneyNumber = it.affectedJourneyNumber,
                    affectedStopList = it.affectedStopList.map {
                        AffectedStopEntity(
                            id = it.id,
                            logicalStopId = it.logicalStopId,
                            name = it.name,
                            city = it.city,
                            internalId = it.internalId
                        )
                    },
                    id = it.id,
                    internalId = it.internalId
                )
            }
        )
}
