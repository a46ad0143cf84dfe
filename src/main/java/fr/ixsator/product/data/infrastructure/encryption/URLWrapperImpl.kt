/*
 * Percent-decodes a URL-encoded string as UTF-8, turning "+" into spaces; the checked encoding
 * exception, which UTF-8 never triggers, is rethrown unchecked.
 */
package fr.ixsator.product.data.infrastructure.encryption

import fr.ixsator.product.domain.infrastructure.encryption.URLWrapper
import java.io.UnsupportedEncodingException
import java.net.URLDecoder
import java.nio.charset.StandardCharsets

class URLWrapperImpl : URLWrapper {

    override fun encodeUrl(urlId: String): String {
        try {
            return URLDecoder.decode(urlId, StandardCharsets.UTF_8.toString())
        } catch (e: UnsupportedEncodingException) {
            throw RuntimeException(e)
        }
    }
}
