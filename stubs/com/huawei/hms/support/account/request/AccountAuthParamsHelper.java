// Stand-in for HUAWEI ID's AccountAuthParamsHelper: builds sign-in parameters.
package com.huawei.hms.support.account.request;

public class AccountAuthParamsHelper {
  private final AccountAuthParams mParams;

  public AccountAuthParamsHelper(AccountAuthParams params) {
    mParams = params;
  }

  /** Asks for an ID token; what the account carries is the sign-in page's part. */
  public AccountAuthParamsHelper setIdToken() {
    return this;
  }

  public AccountAuthParams createParams() {
    return mParams;
  }
}
