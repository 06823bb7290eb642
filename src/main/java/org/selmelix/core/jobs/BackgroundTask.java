package org.selmelix.core.jobs;

import android.os.Bundle;

import java.util.Map;

/**
 * Represents a scheduled task.
 */
public interface BackgroundTask {

  /**
   * Returns the task's id.
   *
   * @return an id of the task
   */

  String getTaskId();

  /**
   * Returns the task's name.
   *
   * @return a name of the task
   */

  String getTaskName();

  /**
   * Returns the task's parameters.
   *
   * @return parameters of the task
   */

  Map<String, Object> getTaskParams();

  /**
   * Reports a failure of the task.
   *
   * @param context   A bundle with data.
   * @param error     The error.
   */

  void fail(Bundle context, Error error);

  /**
   * Reports a failure of the task and notifies the given callback.
   *
   * @param context  A bundle with data.
   * @param error    The error.
   * @param callback Callback to be notified.
   */

  void failWithCallback(Bundle context, Error error, FinishedCallback callback);
}
