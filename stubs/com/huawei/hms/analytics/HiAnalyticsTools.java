// Stand-in for HUAWEI Analytics' HiAnalyticsTools: nothing is collected, so there is no log to
// enable.
package com.huawei.hms.analytics;

public class HiAnalyticsTools {
  public static void enableLog() {
  }
}
