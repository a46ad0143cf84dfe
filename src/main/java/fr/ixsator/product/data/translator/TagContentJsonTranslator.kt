package fr.ixsator.product.data.translator

import fr.ixsator.product.data.parser.TagContent
import fr.ixsator.product.domain.eventbus.answer.ticketing.Tag
import fr.ixsator.product.domain.eventbus.answer.ticketing.TagContentTranslator
import fr.ixsator.product.domain.json.JsonParser

import unnamed.NullCastGuard

class TagContentJsonTranslator(
    private val jsonParser: JsonParser,
    private val supportedService: String,
) : TagContentTranslator {
    /**
     * Parsing still runs, so any failure thrown by the parser or the guard surfaces here even
     * though the result is discarded.
     */
    override fun translate(tagContentJson: String): Tag {
        // The parsed content is not used: an empty tag is always returned
        NullCastGuard.guard(jsonParser.fromJson(tagContentJson, TagContent::class.java))
        return Tag.empty
    }
}
