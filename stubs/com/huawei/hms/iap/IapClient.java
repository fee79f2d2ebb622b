// Stand-in for HUAWEI IAP's IapClient: billing is available, every product exists, and nothing is
// paid. The purchase page is the store's part: createPurchaseIntent's status starts an
// ACTION_PURCHASE intent, and the result comes back through the activity's onActivityResult with
// the extras named in IapClientHelper. Tests may add owned purchases to OWNED_PURCHASE_DATA (the
// InAppPurchaseData JSON) and OWNED_PURCHASE_SIGNATURES (one signature for each); main code never
// fills them.
package com.huawei.hms.iap;

import android.content.Intent;

import com.huawei.hmf.tasks.Task;
import com.huawei.hms.iap.entity.IsEnvReadyResult;
import com.huawei.hms.iap.entity.OrderStatusCode;
import com.huawei.hms.iap.entity.OwnedPurchasesReq;
import com.huawei.hms.iap.entity.OwnedPurchasesResult;
import com.huawei.hms.iap.entity.ProductInfoReq;
import com.huawei.hms.iap.entity.ProductInfoResult;
import com.huawei.hms.iap.entity.PurchaseIntentReq;
import com.huawei.hms.iap.entity.PurchaseIntentResult;
import com.huawei.hms.iap.entity.PurchaseResultInfo;
import com.huawei.hms.iap.util.IapClientHelper;
import com.huawei.hms.support.api.client.Status;

import java.util.ArrayList;
import java.util.List;

public class IapClient {
  /** Action of the intent that stands for the store's purchase page; it carries "productId". */
  public static final String ACTION_PURCHASE = "com.huawei.hms.iap.action.PURCHASE";

  public static final List<String> OWNED_PURCHASE_DATA = new ArrayList<>();

  public static final List<String> OWNED_PURCHASE_SIGNATURES = new ArrayList<>();

  public interface PriceType {
    int IN_APP_SUBSCRIPTION = 2;
  }

  public Task<IsEnvReadyResult> isEnvReady() {
    return Task.forResult(new IsEnvReadyResult());
  }

  public Task<ProductInfoResult> obtainProductInfo(ProductInfoReq req) {
    List<ProductInfoResult.ProductInfo> productInfoList = new ArrayList<>();
    for (String productId : req.getProductIds()) {
      productInfoList.add(new ProductInfoResult.ProductInfo(productId));
    }
    return Task.forResult(new ProductInfoResult(OrderStatusCode.ORDER_STATE_SUCCESS, productInfoList));
  }

  public Task<PurchaseIntentResult> createPurchaseIntent(PurchaseIntentReq req) {
    Intent purchasePage = new Intent(ACTION_PURCHASE).putExtra("productId", req.getProductId());
    return Task.forResult(
        new PurchaseIntentResult(new Status(OrderStatusCode.ORDER_STATE_SUCCESS, purchasePage)));
  }

  public Task<OwnedPurchasesResult> obtainOwnedPurchases(OwnedPurchasesReq req) {
    return Task.forResult(new OwnedPurchasesResult(new ArrayList<>(OWNED_PURCHASE_DATA),
        new ArrayList<>(OWNED_PURCHASE_SIGNATURES)));
  }

  public PurchaseResultInfo parsePurchaseResultInfoFromIntent(Intent data) {
    return new PurchaseResultInfo(IapClientHelper.parseRespCodeFromIntent(data),
        data.getStringExtra(IapClientHelper.EXTRA_IN_APP_PURCHASE_DATA),
        data.getStringExtra(IapClientHelper.EXTRA_IN_APP_DATA_SIGNATURE));
  }
}
