// Stand-in for HUAWEI JOS's JosApps: init does nothing, and the update check answers at once that
// there is no update (a "status" extra of NO_UPGRADE_INFO and no "updatesdk_update_info").
package com.huawei.hms.jos;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.huawei.updatesdk.service.appmgr.bean.ApkUpgradeInfo;
import com.huawei.updatesdk.service.otaupdate.CheckUpdateCallBack;

public class JosApps {
  public static final int NO_UPGRADE_INFO = 3;

  public static JosAppsClient getJosAppsClient(Activity activity) {
    return new JosAppsClient();
  }

  public static AppUpdateClient getAppUpdateClient(Context context) {
    return new AppUpdateClient();
  }

  public static class JosAppsClient {
    public void init() {
    }
  }

  public static class AppUpdateClient {
    public void checkAppUpdate(Context context, CheckUpdateCallBack callBack) {
      callBack.onUpdateInfo(new Intent().putExtra("status", NO_UPGRADE_INFO));
    }

    /** The update dialog is the store's part. */
    public void showUpdateDialog(Context context, ApkUpgradeInfo info, boolean forceUpdate) {
    }
  }
}
