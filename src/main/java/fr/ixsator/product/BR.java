/*
 * Declares a single binding variable id, _all, equal to 0.
 */
package fr.ixsator.product;

public class BR {
  public static final int _all = 0;
}
