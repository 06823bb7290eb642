/*
 * Declares scheduling of a task Class for a consumer name, optionally with parameters, plus a
 * check for whether that pair is already scheduled.
 */
package org.selmelix.core.jobs;

import java.util.Map;

public interface TaskScheduler {
  boolean isScheduled(String consumerClassName, Class taskClass);

  void schedule(String consumerClassName, Class taskClass);

  void schedule(String consumerClassName, Class taskClass, Map<String, Object> taskParams);
}
