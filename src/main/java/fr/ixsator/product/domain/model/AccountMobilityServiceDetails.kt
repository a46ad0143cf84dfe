package fr.ixsator.product.domain.model

/**
 * Details the user gives to subscribe to a mobility service, such as a driver license or a private
 * vehicle.
 */
interface AccountMobilityServiceDetails
