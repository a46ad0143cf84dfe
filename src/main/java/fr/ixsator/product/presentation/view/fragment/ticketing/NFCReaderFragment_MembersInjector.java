/*
 * Gives NFCReaderFragment its NFC controller through one static setter that writes the argument
 * into the fragment's field as is.
 */
package fr.ixsator.product.presentation.view.fragment.ticketing;

import dagger.MembersInjector;

import fr.ixsator.product.presentation.infrastructure.scanner.NFCController;

public abstract class NFCReaderFragment_MembersInjector implements MembersInjector<NFCReaderFragment> {
  public static void injectNfcController(NFCReaderFragment instance,
      NFCController nfcController) {
    instance.nfcController = nfcController;
  }
}
