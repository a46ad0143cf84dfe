/*
 * Maps a transport network name to its logo drawable; one networkName string may hold several
 * names that share a logo.
 */
package fr.ixsator.product.presentation.model.type

import fr.ixsator.product.R
import fr.ixsator.product.presentation.view.custom.extension.removeAccents

enum class NetworkType(val resIcon: Int, val networkName: String) {
    IXSATOR(R.drawable.ic_logo_ixsator, "ixsator"),
    MOBIGO(R.drawable.ic_logo_mobigo, "mobigo"),
    SNCF(R.drawable.ic_logo_sncf, "ter,sncf");

    companion object {

        /**
         * Matches by substring in declaration order: the lowercased, accent-stripped input must
         * appear inside an entry's lowercased networkName, so "TER" finds "ter,sncf" and returns
         * the SNCF logo, and the first entry that contains it wins.
         */
        fun getIconFromNetworkName(networkName: String): Int {
            for (network in NetworkType.values()) {
                val networkNameLower = network.networkName.lowercase()
                val listNetworkName = networkName.lowercase().removeAccents()
                if (networkNameLower.contains(listNetworkName)) {
                    return network.resIcon
                }
            }
            // The IXSATOR icon is used when no entry matches.
            return IXSATOR.resIcon
        }
    }

}
