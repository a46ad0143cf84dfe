package fr.ixsator.product.presentation.infrastructure.scanner

import android.graphics.Bitmap
import android.graphics.Color

import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.google.zxing.qrcode.decoder.ErrorCorrectionLevel

import java.util.HashMap

class ZXingQrCodeGenerator(
    private val writer: QRCodeWriter,
) : QrCodeGenerator {

    private val format = BarcodeFormat.QR_CODE
    /**
     * Generate a new QR Code using the ZXING library.
     *
     * @param dataToDisplay the string content to be encoded as a QR Code
     * @param size          the width and height of the qr code to create
     * @param flag          not used by this generator
     * @return the newly generated QR Code, or null if the content is null or empty
     */
    override fun generate(dataToDisplay: String?, size: Int, flag: Boolean): Bitmap? {
        var bitMatrix: BitMatrix? = null
        // Avoid trying to generate a QrCode if DATA is not valid (empty or null)
        var qrCode: Bitmap? = null
        if (dataToDisplay != null && !dataToDisplay.isEmpty()) {
            val encodeHints: Map<EncodeHintType, Any> = createEncodeHints()
            // The bitmap takes the matrix dimensions. ZXing can make these larger than size when
            // the content needs more modules.
            bitMatrix = writer.encode(dataToDisplay, format, size, size, encodeHints)
            val matrixWidth = bitMatrix.width
            val matrixHeight = bitMatrix.height
            // Holds one ARGB int per module. A 300x300 matrix needs 90000 entries.
            val rows = matrixWidth * matrixHeight
            val pixels = IntArray(rows)
            for (y in 0 until matrixHeight) {
                // Offset of row y in the flat array. For y = 2 and width 300, it starts at 600.
                val row = y * matrixWidth
                for (x in 0 until matrixWidth) {
                    // set modules of the matrix are drawn black, the others white
                    pixels[row + x] = if (bitMatrix.get(x, y)) Color.BLACK else Color.WHITE
                }
            }
            qrCode = Bitmap.createBitmap(matrixWidth, matrixHeight, Bitmap.Config.ARGB_8888)
            // The stride equals matrixWidth because the rows in pixels are packed with no padding.
            qrCode.setPixels(pixels, 0, matrixWidth, 0, 0, matrixWidth, matrixHeight)
        }
        return qrCode
    }

    /**
     * Create a specific set of hints to be attached to the BarcodeFormat.QR_CODE creation through
     * the ZXING library.
     *
     * @return the hints used to encode the QR code
     */
    private fun createEncodeHints(): Map<EncodeHintType, Any> {
        val encodeHints: MutableMap<EncodeHintType, Any> = HashMap()
        // Characters outside ISO-8859-1 cannot be encoded as-is.
        encodeHints[EncodeHintType.CHARACTER_SET] = "ISO-8859-1"
        // No quiet zone is added, so any margin around the code has to come from the layout.
        encodeHints[EncodeHintType.MARGIN] = 0
        // Level Q lets a scanner recover about 25% of damaged codewords.
        encodeHints[EncodeHintType.ERROR_CORRECTION] = ErrorCorrectionLevel.Q
        return encodeHints
    }
}
