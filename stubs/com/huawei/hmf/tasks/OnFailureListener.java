// Stand-in for HUAWEI's OnFailureListener: called with a task's exception.
package com.huawei.hmf.tasks;

public interface OnFailureListener {
  void onFailure(Exception exception);
}
