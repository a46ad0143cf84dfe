/*
 * Decides, for a StatusCodeType from loading nearby results, which string resource to use and
 * whether to show it at all.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public enum AroundMeMessage {
  NETWORK_ISSUE(
      -2,
      StatusCodeType.NETWORK_ISSUE,
      R.string.around_me_loading_error,
      true
  ),
  /**
   * Shares its string with NETWORK_ISSUE; only the display flag differs.
   */
  OTHER_STATUS(
      1,
      StatusCodeType.UNKNOWN_ERROR,
      R.string.around_me_loading_error,
      false
  );

  private final int id;
  private final StatusCodeType statusCodeType;
  private final int messageId;
  private final boolean displayMessage;

  AroundMeMessage(int id, StatusCodeType statusCodeType, int messageId, boolean displayMessage) {
    this.id = id;
    this.statusCodeType = statusCodeType;
    this.messageId = messageId;
    this.displayMessage = displayMessage;
  }

  /**
   * Matches by identity in declaration order: NETWORK_ISSUE returns the constant whose
   * displayMessage is true, while UNKNOWN_ERROR, null or any other status ends at OTHER_STATUS,
   * whose message is not displayed.
   */
  public static AroundMeMessage fromLogOffStatusType(StatusCodeType statusCodeType) {
    for (AroundMeMessage message : values()) {
      if (message.statusCodeType == statusCodeType) {
        return message;
      }
    }
    return OTHER_STATUS;
  }

  public int getStringMessageId() {
    return this.messageId;
  }

  public boolean hasToDisplayMessage() {
    return this.displayMessage;
  }
}
