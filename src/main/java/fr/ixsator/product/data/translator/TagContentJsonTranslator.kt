/*
 * Turns JSON tag content into a ticketing Tag, keeping only tags of the single service given at
 * construction.
 */
package fr.ixsator.product.data.translator

import fr.ixsator.product.data.parser.TagContent
import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator
import fr.ixsator.product.domain.json.JsonParser

class TagContentJsonTranslator(
    private val jsonParser: JsonParser,
    private val supportedService: String,
) : TagContentTranslator {
    /**
     * A tag of another service than supportedService, or empty content, gives the
     * empty tag.
     */
    override fun translate(tagContentJson: String): Tag {
        val content = jsonParser.fromJson(tagContentJson, TagContent::class.java)
        return if (content != null && content.service == supportedService) {
            // A missing tag type or network code becomes an empty string. tagCode is passed on
            // exactly as parsed.
            Tag(content.service, content.tagType ?: "", content.networkCode ?: "", content.tagCode)
        } else {
            Tag.empty
        }
    }
}
