/*
 * Holds a FragmentManager passed in at construction; it has no other members.
 */
package fr.ixsator.product.presentation.controller;

import androidx.fragment.app.FragmentManager;

public class FragmentVisualStateController {
    public final FragmentManager fragmentManager;

    public FragmentVisualStateController(FragmentManager fragmentManager) {
        this.fragmentManager = fragmentManager;
    }
}
