// Stand-in for HUAWEI IAP's IsEnvReadyResult: billing is available; no carrier is known.
package com.huawei.hms.iap.entity;

public class IsEnvReadyResult {
  private String carrierId;

  public String getCarrierId() {
    return carrierId;
  }
}
