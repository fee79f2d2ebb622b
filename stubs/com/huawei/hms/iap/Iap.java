// Stand-in for HUAWEI IAP's Iap: hands out the stand-in IapClient.
package com.huawei.hms.iap;

import android.content.Context;

public class Iap {
  public static IapClient getIapClient(Context context) {
    return new IapClient();
  }
}
