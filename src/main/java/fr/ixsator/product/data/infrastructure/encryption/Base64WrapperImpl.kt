/*
 * Decodes Base64 input with Android's Base64 and returns the resulting bytes as UTF-8 text.
 */
package fr.ixsator.product.data.infrastructure.encryption

import android.util.Base64
import fr.ixsator.product.domain.infrastructure.encryption.Base64Wrapper
import java.nio.charset.StandardCharsets

class Base64WrapperImpl : Base64Wrapper {

    override fun encodeBase64(base64Id: String): String {
        return String(Base64.decode(base64Id, Base64.NO_WRAP), StandardCharsets.UTF_8)
    }
}
