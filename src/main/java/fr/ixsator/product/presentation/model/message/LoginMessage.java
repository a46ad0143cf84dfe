package fr.ixsator.product.presentation.model.message;

import fr.ixsator.product.domain.repository.response.type.StatusCodeType;

public enum LoginMessage {
  /**
   * UNKNOWN is the fallback of fromStatus, and it is also the direct match for UNKNOWN_ERROR.
   */
  UNKNOWN(-69, StatusCodeType.UNKNOWN_ERROR, 2131887503),
  NETWORK_ISSUE(-1, StatusCodeType.NETWORK_ISSUE, 2131886277),
  ERROR_BAD_MAIL_OR_PASSWORD(0, StatusCodeType.UNAUTHORIZED, 2131888253);

  private final int errorId;
  private final StatusCodeType statusCodeType;
  private final int errorMessageId;

  LoginMessage(int errorId, StatusCodeType statusCodeType, int errorMessageId) {
    this.errorId = errorId;
    this.statusCodeType = statusCodeType;
    this.errorMessageId = errorMessageId;
  }

  /**
   * The first constant whose status matches wins. A null argument or an unlisted status returns
   * UNKNOWN.
   */
  public static LoginMessage fromStatus(StatusCodeType statusCodeType) {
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
