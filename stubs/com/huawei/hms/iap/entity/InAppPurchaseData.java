// Stand-in for HUAWEI IAP's InAppPurchaseData: a purchase receipt read from JSON such as
// {"purchaseTime":1700000000000,"expirationDate":1731536000000,"purchaseState":0,"isSubValid":true}
// (times in epoch milliseconds; a missing key reads as 0 or false).
package com.huawei.hms.iap.entity;

import org.json.JSONException;
import org.json.JSONObject;

public class InAppPurchaseData {
  private final long purchaseTime;
  private final long expirationDate;
  private final int purchaseState;
  private final boolean isSubValid;

  public InAppPurchaseData(String json) throws JSONException {
    JSONObject receipt = new JSONObject(json);
    purchaseTime = receipt.optLong("purchaseTime");
    expirationDate = receipt.optLong("expirationDate");
    purchaseState = receipt.optInt("purchaseState");
    isSubValid = receipt.optBoolean("isSubValid");
  }

  public long getPurchaseTime() {
    return purchaseTime;
  }

  public long getExpirationDate() {
    return expirationDate;
  }

  public int getPurchaseState() {
    return purchaseState;
  }

  public boolean isSubValid() {
    return isSubValid;
  }
}
