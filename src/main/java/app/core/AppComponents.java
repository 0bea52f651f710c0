/*
 * Shared accessors for the context, clock, lifecycle config, diagnostic logger and executor.
 */
package app.core;

import android.content.Context;

import Bd.LifecycleConfig;
import pa.Clock;

public
interface AppComponents {

	Context getContext();

	Clock getClock();

	LifecycleConfig getConfig();

	DiagnosticLogger getLogger();

	AppServices getExecutor();
}
