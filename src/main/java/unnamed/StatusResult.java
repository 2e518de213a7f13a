/*
 * Result holder that pairs a Status with an optional account, label and token, plus a flag for
 * whether the result came from a cache. Every field is final and set once in the constructor. The
 * ApiConstants.Result getters return the stored values unchanged.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

final class StatusResult implements ApiConstants.Result {
  private final Status status;
  private final AccountInfo account;
  private final String label;
  private final String token;
  private final boolean fromCache;

  /**
   * Status-only form: account, label and token stay null and fromCache is false.
   */
  public StatusResult(Status status) {
    this(status, null, null, null, false);
  }

  public StatusResult(Status status, AccountInfo account, String label, String token, boolean fromCache) {
    this.status = status;
    this.account = account;
    this.label = label;
    this.token = token;
    this.fromCache = fromCache;
  }

  @Override
  public final AccountInfo getAccount() {
    return account;
  }

  @Override
  public final Status getStatus() {
    return status;
  }

  @Override
  public final String getLabel() {
    return label;
  }

  @Override
  public final boolean isFromCache() {
    return fromCache;
  }

  @Override
  public final String getToken() {
    return token;
  }
}
