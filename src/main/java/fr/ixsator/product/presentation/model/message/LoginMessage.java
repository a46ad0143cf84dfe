/*
 * Maps a login StatusCodeType to the error string resource to show, with UNKNOWN as the fallback
 * for any unlisted status.
 */
package fr.ixsator.product.presentation.model.message;

import fr.ixsator.product.R;
import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public enum LoginMessage {
  UNKNOWN(-69, StatusCodeType.UNKNOWN_ERROR, R.string.login_error_unknown),
  NETWORK_ISSUE(-1, StatusCodeType.NETWORK_ISSUE, R.string.login_error_network_issue),
  ERROR_BAD_MAIL_OR_PASSWORD(0, StatusCodeType.UNAUTHORIZED, R.string.login_error_bad_mail_or_password);

  private final int errorId;
  private final StatusCodeType statusCodeType;
  private final int errorMessageId;

  LoginMessage(int errorId, StatusCodeType statusCodeType, int errorMessageId) {
    this.errorId = errorId;
    this.statusCodeType = statusCodeType;
    this.errorMessageId = errorMessageId;
  }

  public static LoginMessage fromStatus(StatusCodeType statusCodeType) {
    // Checks constants in declaration order by identity: UNAUTHORIZED yields
    // ERROR_BAD_MAIL_OR_PASSWORD and UNKNOWN_ERROR matches UNKNOWN directly, while null or an
    // unlisted status matches nothing and reaches the fallback.
    for (LoginMessage errorInfo : values()) {
      if (errorInfo.statusCodeType == statusCodeType) {
        return errorInfo;
      }
    }
    return UNKNOWN;
  }

  public int getErrorMessageId() {
    return errorMessageId;
  }
}
