// Stand-in for HUAWEI Analytics' HiAnalyticsInstance: the app only holds it.
package com.huawei.hms.analytics;

public class HiAnalyticsInstance {
}
