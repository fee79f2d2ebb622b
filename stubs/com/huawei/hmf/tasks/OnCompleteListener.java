// Stand-in for HUAWEI's OnCompleteListener: called with the finished task, success or failure.
package com.huawei.hmf.tasks;

public interface OnCompleteListener<T> {
  void onComplete(Task<T> task);
}
