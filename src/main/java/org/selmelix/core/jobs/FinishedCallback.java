/*
 * Declares a single-method callback that receives a result map keyed by strings.
 */
package org.selmelix.core.jobs;

import java.util.Map;

public interface FinishedCallback {
  void onFinished(Map<String, Object> result);
}
