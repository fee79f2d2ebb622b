// Stand-in for HUAWEI's Status: a status code and, optionally, an intent (the resolution) to start
// for a result.
package com.huawei.hms.support.api.client;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;

public class Status {
  private final int mStatusCode;
  private final Intent mResolution;

  public Status(int statusCode, Intent resolution) {
    mStatusCode = statusCode;
    mResolution = resolution;
  }

  public int getStatusCode() {
    return mStatusCode;
  }

  public boolean hasResolution() {
    return mResolution != null;
  }

  public void startResolutionForResult(Activity activity, int requestCode)
      throws IntentSender.SendIntentException {
    activity.startActivityForResult(mResolution, requestCode);
  }

  @Override
  public String toString() {
    return "Status{statusCode=" + mStatusCode + ", resolution=" + mResolution + "}";
  }
}
