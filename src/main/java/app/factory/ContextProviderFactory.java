/*
 * Wraps another provider so that every get() call takes the Context it returns and wraps it in a
 * new ContextHolder.
 */
package app.factory;

import android.content.Context;

import provider.InstanceProvider;

public final class ContextProviderFactory implements InstanceProvider {
  private final InstanceProvider provider;

  public ContextProviderFactory(InstanceProvider provider) {
    this.provider = provider;
  }

  @Override
  public final Object get() {
    // The cast throws ClassCastException if the wrapped provider yields anything other than a
    // Context.
    Context context = (Context) provider.get();
    return new ContextHolder(context);
  }
}
