package app.event;

/** Interface for error reporting. */
public interface ErrorListener {
  /** Called with the exception that occurred. */
  void onError(Exception exception);
}
