/*
 * Runnable that reads the NDEF message cached on a scanned tag and posts one NFCReadingAnswer to
 * the event bus on every run. run starts from a not-supported answer and replaces it for each
 * well-known text record it decodes with readTextRecord, so the last text record decides what is
 * posted.
 */
package fr.ixsator.product.presentation.infrastructure.scanner;

import android.nfc.NdefMessage;
import android.nfc.NdefRecord;
import android.nfc.Tag;
import android.nfc.tech.Ndef;
import android.util.Log;

import fr.ixsator.product.domain.eventbus.AnswerFactory;
import fr.ixsator.product.domain.eventbus.EventBus;
import fr.ixsator.product.domain.eventbus.answer.ticketing.NFCReadingAnswer;
import fr.ixsator.product.domain.infrastructure.nfc.NFCResponseType;
import fr.ixsator.product.presentation.infrastructure.Logger;

import java.io.UnsupportedEncodingException;
import java.util.Arrays;

public class NFCReaderTask implements Runnable {

    public static final String LOG_TAG = "MAAS" + NFCReaderTask.class.getSimpleName();

    /**
     * Tag definition.
     */
    public final Tag tag;

    public final EventBus eventBus;

    public final AnswerFactory answerFactory;

    public NFCReaderTask(Tag tag, EventBus eventBus,
                         AnswerFactory answerFactory) {

        this.tag = tag;
        this.eventBus = eventBus;
        this.answerFactory = answerFactory;
    }

    /**
     * Read ndef record.
     *
     * @param record the record
     * @return the string
     * @throws UnsupportedEncodingException the unsupported encoding exception
     */
    public final String readTextRecord(NdefRecord record)
            throws UnsupportedEncodingException {

        // The payload holds a status byte, then the language code, then the text. Example: status
        // 0x02 followed by e, n, H, i is UTF-8 with a two-byte language code, so the text is read
        // from offset 3 for 5-2-1=2 bytes, giving Hi. An empty payload throws
        // ArrayIndexOutOfBoundsException at the status byte, and run does not catch it.
        byte[] payload = record.getPayload();

        // bit 7 of the status byte gives the text encoding
        String textEncoding = ((payload[0] & 128) == 0) ? "UTF-8" : "UTF-16";

        // bits 0 to 5 of the status byte give the language code length
        int languageCodeLength = payload[0] & 0x3F;

        return new String(payload, languageCodeLength + 1, payload.length - languageCodeLength - 1, textEncoding);
    }

    @Override
    public void run() {

        // This default is posted when the tag lacks the Ndef technology or no text record is
        // found.
        NFCReadingAnswer answer = answerFactory.createNFCReadingAnswer("", NFCResponseType.NDEF_NOT_SUPPORTED);

        Logger.Companion.getLogger().d(LOG_TAG, "Run NFC Task ");

        Ndef ndef = Ndef.get(tag);

        if (ndef != null) {

            // This uses the message cached when the tag was discovered, so no I/O with the tag
            // happens here. A null cache yields no records and leaves the default answer.
            NdefMessage message = ndef.getCachedNdefMessage();
            NdefRecord[] records = message != null ? message.getRecords() : new NdefRecord[0];

            for (NdefRecord record : records) {

                if (record.getTnf() == NdefRecord.TNF_WELL_KNOWN) {

                    if (Arrays.equals(record.getType(), NdefRecord.RTD_TEXT)) {

                        try {

                            String result = readTextRecord(record);
                            // Each decoded text record overwrites the answer, including an earlier
                            // encoding failure.
                            answer = answerFactory.createNFCReadingAnswer(result, NFCResponseType.SUCCESS);
                        } catch (UnsupportedEncodingException uee) {
                            Logger.Companion.getLogger().e(LOG_TAG, "error while reading nfc content", uee);
                            answer = answerFactory.createNFCReadingAnswer("", NFCResponseType.UNSUPPORTED_ENCODING);
                        }
                    }
                }
            }
        }

        Logger.Companion.getLogger().d(LOG_TAG, "POST answer : " + answer.getToken() + " type : " + answer.getStatus());
        Log.d("NFC", "before post");
        // The answer is posted from whichever thread runs this task.
        eventBus.post(answer);
    }
}
