// Stand-in for HUAWEI IAP's ProductInfoResult (and its ProductInfo): the products found.
package com.huawei.hms.iap.entity;

import java.util.List;

public class ProductInfoResult {
  private final int returnCode;
  private final List<ProductInfo> productInfoList;

  public ProductInfoResult(int returnCode, List<ProductInfo> productInfoList) {
    this.returnCode = returnCode;
    this.productInfoList = productInfoList;
  }

  public int getReturnCode() {
    return returnCode;
  }

  public List<ProductInfo> getProductInfoList() {
    return productInfoList;
  }

  /**
   * Only the product ID is kept here, while HUAWEI's ProductInfo also gives a name and a price.
   */
  public static class ProductInfo {
    private final String productId;

    public ProductInfo(String productId) {
      this.productId = productId;
    }

    public String getProductId() {
      return productId;
    }
  }
}
