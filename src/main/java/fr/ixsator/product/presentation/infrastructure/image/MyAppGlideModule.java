/*
 * AppGlideModule subclass that overrides nothing, so Glide runs with its default app-wide
 * configuration.
 */
package fr.ixsator.product.presentation.infrastructure.image;

import com.bumptech.glide.module.AppGlideModule;

public final class MyAppGlideModule extends AppGlideModule {
}
