/*
 * Empty interface that declares no members, usable only as a common type.
 */
package fr.ixsator.product.presentation.model.plantrip;

public interface SectionModel {
}
