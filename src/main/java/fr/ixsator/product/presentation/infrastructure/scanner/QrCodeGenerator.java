/*
 * Contract for rendering a data string as a bitmap of a given size.
 */
package fr.ixsator.product.presentation.infrastructure.scanner;

import android.graphics.Bitmap;

public interface QrCodeGenerator {
    public Bitmap generate(final String data, int qrCodeSize, boolean resize);
}
