/*
 * Builds an NFC reader task for each scanned tag, passing on the injected event bus and answer
 * factory.
 */
package fr.ixsator.product.presentation.infrastructure.scanner

import android.nfc.Tag

import fr.ixsator.product.domain.eventbus.AnswerFactory
import fr.ixsator.product.domain.eventbus.EventBus

import javax.inject.Inject

class FrontEndTaskFactory @Inject constructor(
    private val eventBus: EventBus,
    private val answerFactory: AnswerFactory
) {

    /**
     * Each call makes a new task for the given tag.
     */
    fun createNfcReaderTask(tag: Tag) = NFCReaderTask(tag, eventBus, answerFactory)

}
