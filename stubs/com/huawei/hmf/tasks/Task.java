// Stand-in for HUAWEI's Task: an already finished task, so listeners run at once when added.
package com.huawei.hmf.tasks;

public final class Task<T> {
  private final T mResult;
  private final Exception mException;

  private Task(T result, Exception exception) {
    mResult = result;
    mException = exception;
  }

  /** A task that succeeded with result. */
  public static <T> Task<T> forResult(T result) {
    return new Task<>(result, null);
  }

  /** A task that failed with exception. */
  public static <T> Task<T> forException(Exception exception) {
    return new Task<>(null, exception);
  }

  public boolean isSuccessful() {
    return mException == null;
  }

  public T getResult() {
    return mResult;
  }

  public Exception getException() {
    return mException;
  }

  public Task<T> addOnSuccessListener(OnSuccessListener<T> listener) {
    if (isSuccessful()) {
      listener.onSuccess(mResult);
    }
    return this;
  }

  public Task<T> addOnFailureListener(OnFailureListener listener) {
    if (!isSuccessful()) {
      listener.onFailure(mException);
    }
    return this;
  }

  public Task<T> addOnCompleteListener(OnCompleteListener<T> listener) {
    listener.onComplete(this);
    return this;
  }
}
