// Stand-in for HUAWEI ID's AccountAuthService: no account has authorised the app yet, so silent
// sign-in fails (status 2002) and the app opens the sign-in page (a SIGN_IN_ACTION intent).
package com.huawei.hms.support.account.service;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthService {
  public static final String SIGN_IN_ACTION = "com.huawei.hms.support.account.action.SIGN_IN";

  public Task<AuthAccount> silentSignIn() {
    return Task.forException(new ApiException(new Status(2002, null)));
  }

  public Intent getSignInIntent() {
    return new Intent(SIGN_IN_ACTION);
  }
}
