// Stand-in for HUAWEI update SDK's ApkUpgradeInfo: an available update (the stand-in never has
// one).
package com.huawei.updatesdk.service.appmgr.bean;

import java.io.Serializable;

public class ApkUpgradeInfo implements Serializable {
}
