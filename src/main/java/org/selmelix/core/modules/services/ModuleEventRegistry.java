package org.selmelix.core.modules.services;

import org.selmelix.core.modules.ActivityEventListener;
import org.selmelix.core.modules.LifecycleListener;

/**
 * Event registry service for registering lifecycle events, activity related events, and
 * handling callbacks on the UI queue thread
 */
public interface ModuleEventRegistry {
  /**
   * Handle passed to a {@link RegistryConsumer}
   */
  interface RegistryHandle {

  }

  /**
   * Callback for transferring values that possibly resulted in an exception
   *
   * @param <T> return type of callback
   */
  interface ResultCallback<T> {
    /**
     * A result is delivered either through onSuccess with the value or through onFailure with the
     * thrown error.
     */
    void onSuccess(T returnVal);
    void onFailure(Throwable error);
  }

  /**
   * Callback interface receiving a {@link RegistryHandle}
   */
  interface RegistryConsumer {
    /**
     * RegistryHandle declares no methods, so a consumer can do nothing with the handle beyond
     * holding it or passing it on, unless it knows the concrete type.
     */
    void accept(RegistryHandle handle);
  }

  /**
   * Register a LifecycleListener
   * @param listener the listener to register
   */
  void registerLifecycleEventListener(LifecycleListener listener);

  /**
   * Unregister a LifecycleListener
   * @param listener the listener to unregister
   */
  void unregisterLifecycleEventListener(LifecycleListener listener);

  /**
   * Register an ActivityEventListener
   * @param listener the listener to register
   */
  void registerActivityEventListener(ActivityEventListener listener);

  /**
   *  Unregister an ActivityEventListener
   *  @param listener the listener to unregister
   */
  void unregisterActivityEventListener(ActivityEventListener listener);

  /**
   * Execute the Runnable on the UI queue thread.
   * @param runnable Code to be run
   */
  void runOnUiQueueThread(Runnable runnable);
}
