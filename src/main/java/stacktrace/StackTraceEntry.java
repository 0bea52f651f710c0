package stacktrace;

/**
 * Holds a stack trace with two strings. Linked entries are built through the "cause" field.
 */
public final class StackTraceEntry {
  public final String tag;
  public final String message;

  public final StackTraceElement[] stackTrace;

  public final StackTraceEntry cause;

  public StackTraceEntry(
      String tag,
      String message,
      StackTraceElement[] stackTrace,
      StackTraceEntry cause) {
    this.tag = tag;
    this.message = message;
    // The array is stored as passed, so later changes made by the caller show up here.
    this.stackTrace = stackTrace;
    this.cause = cause;
  }
}
