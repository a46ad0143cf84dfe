/*
 * Asks the CrowdsourcingBigComponent to request location permission each time it is invoked as a
 * Boolean suspend callback.
 */
package fr.ixsator.product.presentation.view.custom.crowdsourcing

import fr.ixsator.product.presentation.infrastructure.permissions.PermissionType

private class BigComponentOpenEventLocationAction(private val component: CrowdsourcingBigComponent) :
  suspend (Boolean) -> Unit {
  override suspend fun invoke(granted: Boolean) {  
        component.requestPermission(PermissionType.LOCATION)  
      }
}
