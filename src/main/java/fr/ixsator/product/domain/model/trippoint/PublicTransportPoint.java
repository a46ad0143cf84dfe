/*
 * Describes a public transport point by its transport modes and accessibility types. A placeholder
 * is held in a nested Companion singleton and exposed as the interface constant NO_OP.
 */
package fr.ixsator.product.domain.model.trippoint;

import fr.ixsator.product.domain.type.AccessibilityType;
import fr.ixsator.product.domain.type.TransportModeType;

import java.util.List;

import kotlin.collections.CollectionsKt;

public interface PublicTransportPoint {

    Companion COMPANION = Companion.INSTANCE;

    PublicTransportPoint NO_OP = COMPANION.getNO_OP();

    final class Companion {
        static final Companion INSTANCE = new Companion();

        /**
         * The placeholder, also reachable as the interface constant NO_OP.
         */
        public final PublicTransportPoint getNO_OP() {
            return NO_OP;
        }

        private static final PublicTransportPoint NO_OP = new PublicTransportPoint() {
            // The placeholder's mode list holds one entry, UNKNOWN, rather than being empty, so an
            // emptiness check will not detect it. Its accessibility list is empty, and both lists
            // are built once and returned on every call.
            private final List<TransportModeType> NO_TRANSPORT_MODES = CollectionsKt.listOf(TransportModeType.UNKNOWN);
            private final List<AccessibilityType> NO_ACCESSIBILITY = CollectionsKt.emptyList();

            @Override
            public List<TransportModeType> getTransportModes() {
                return NO_TRANSPORT_MODES;
            }

            @Override
            public List<AccessibilityType> getAccessibilityTypeList() {
                return NO_ACCESSIBILITY;
            }
        };

        private Companion() {
        }
    }

    List<TransportModeType> getTransportModes();

    List<AccessibilityType> getAccessibilityTypeList();
}
