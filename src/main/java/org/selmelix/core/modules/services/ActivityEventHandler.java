/*
 * Declares a handler that is called with an event name and a Bundle of data.
 */
package org.selmelix.core.modules.services;

import android.os.Bundle;

public interface ActivityEventHandler {
  void onEvent(String name, Bundle bundle);
}
