// Stand-in for HUAWEI IAP's IapClientHelper: reads the return code of a result intent from the
// EXTRA_RETURN_CODE extra; with none there, the cancel code.
package com.huawei.hms.iap.util;

import android.content.Intent;

import com.huawei.hms.iap.entity.OrderStatusCode;

public class IapClientHelper {
  /** Extras of a login or purchase result intent: an int, and two strings for a purchase. */
  public static final String EXTRA_RETURN_CODE = "returnCode";

  public static final String EXTRA_IN_APP_PURCHASE_DATA = "inAppPurchaseData";

  public static final String EXTRA_IN_APP_DATA_SIGNATURE = "inAppDataSignature";

  public static int parseRespCodeFromIntent(Intent intent) {
    if (intent == null) {
      return OrderStatusCode.ORDER_STATE_CANCEL;
    }
    return intent.getIntExtra(EXTRA_RETURN_CODE, OrderStatusCode.ORDER_STATE_CANCEL);
  }
}
