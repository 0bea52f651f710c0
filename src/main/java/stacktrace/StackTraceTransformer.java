package stacktrace;

/** Transforms stack traces. */
public interface StackTraceTransformer {
  /** Returns the transformed stack trace. */
  StackTraceElement[] transformStackTrace(StackTraceElement[] stackTraceElements);
}
