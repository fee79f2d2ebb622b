// Stand-in for HUAWEI ID's AccountAuthManager. The sign-in page is the store's part: it answers
// with a result intent carrying the signed-in AuthAccount as the Serializable extra
// EXTRA_AUTH_ACCOUNT; without it the sign-in counts as cancelled (status 2012).
package com.huawei.hms.support.account;

import android.content.Context;
import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.common.ApiException;
import com.huawei.hms.support.account.request.AccountAuthParams;
import com.huawei.hms.support.account.result.AuthAccount;
import com.huawei.hms.support.account.service.AccountAuthService;
import com.huawei.hms.support.api.client.Status;

public class AccountAuthManager {
  public static final String EXTRA_AUTH_ACCOUNT = "authAccount";

  public static AccountAuthService getService(Context context, AccountAuthParams params) {
    return new AccountAuthService();
  }

  public static Task<AuthAccount> parseAuthResultFromIntent(Intent data) {
    AuthAccount account =
        data == null ? null : (AuthAccount) data.getSerializableExtra(EXTRA_AUTH_ACCOUNT);
    if (account == null) {
      return Task.forException(new ApiException(new Status(2012, null)));
    }
    return Task.forResult(account);
  }
}
