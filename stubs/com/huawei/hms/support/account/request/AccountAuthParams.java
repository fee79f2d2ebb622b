// Stand-in for HUAWEI ID's AccountAuthParams: sign-in parameters (the stand-in needs none).
package com.huawei.hms.support.account.request;

public class AccountAuthParams {
  public static final AccountAuthParams DEFAULT_AUTH_REQUEST_PARAM = new AccountAuthParams();
}
