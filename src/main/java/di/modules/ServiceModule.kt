/*
 * Koin module; factory builds a new SignUpViewModel or Tracer on every request.
 */
package di.modules

import analytics.Tracer
import org.koin.dsl.module
import signup.SignUpViewModel

val serviceModule = module {
    factory<SignUpViewModel> { SignUpViewModel() }
    factory<Tracer> { ComposeTracer() }
}
