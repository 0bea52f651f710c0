/*
 * Kotlin zero-argument lambda that SdkCore hands to a lazy; each invoke builds a new DefaultConfig
 * from SessionConfig.defaults.
 */
package app.session2;

import kotlin.jvm.functions.Function0;

public final class DefaultConfigFactory extends kotlin.jvm.internal.Lambda implements Function0 {
 public static final DefaultConfigFactory INSTANCE = new DefaultConfigFactory(0);

 public DefaultConfigFactory(int arity) { super(arity); }

 @Override
 public Object invoke() {
  return new DefaultConfig(SessionConfig.defaults);
 }
}
