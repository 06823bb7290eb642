/*
 * Supplies an ExecutorService from ApiModule.provideExecutorService through a stateless shared
 * INSTANCE. get() calls the module anew each time and rejects null with NullPointerException,
 * while VerificationComponent's DoubleCheck wrapper keeps one executor per component.
 */
package sqip.internal.api;

import static dagger.internal.Preconditions.checkNotNull;

import dagger.internal.Factory;

import java.util.concurrent.ExecutorService;

public final class ExecutorFactory implements Factory<ExecutorService> {
  private static final ExecutorFactory INSTANCE = new ExecutorFactory();

  @Override
  public ExecutorService get() {
    return provideExecutor();
  }

  public static ExecutorService provideExecutor() {
    return provideExecutorService();
  }

  public static ExecutorFactory createFactory() {
    return INSTANCE;
  }

  public static ExecutorService provideExecutorService() {
    return checkNotNull(ApiModule.provideExecutorService(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
