// Stand-in for HUAWEI's ApiException: a failure carrying a Status; the message is the status code.
package com.huawei.hms.common;

import com.huawei.hms.support.api.client.Status;

public class ApiException extends Exception {
  private final Status mStatus;

  public ApiException(Status status) {
    super(String.valueOf(status.getStatusCode()));
    mStatus = status;
  }

  public int getStatusCode() {
    return mStatus.getStatusCode();
  }

  public Status getStatus() {
    return mStatus;
  }
}
