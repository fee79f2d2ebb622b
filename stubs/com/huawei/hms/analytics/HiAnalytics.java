// Stand-in for HUAWEI Analytics' HiAnalytics: hands out a HiAnalyticsInstance.
package com.huawei.hms.analytics;

import android.content.Context;

public class HiAnalytics {
  public static HiAnalyticsInstance getInstance(Context context) {
    return new HiAnalyticsInstance();
  }
}
