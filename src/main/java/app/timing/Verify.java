package app.timing;

public final class Verify {
  /**
   * Ensures the truth of an expression.
   *
   * @param expression a boolean expression
   * @param errorMessageTemplate a template for the exception message should the check fail
   * @param errorMessageArg the argument to be put into the message template
   * @throws IllegalStateException if {@code expression} is false
   */
  public static void verify(boolean expression, String errorMessageTemplate, Object errorMessageArg) {
    if (!expression) {
      // The message is formatted only on failure, so passing checks build no string. The template
      // uses String.format placeholders such as %s.
      throw new IllegalStateException(String.format(errorMessageTemplate, errorMessageArg));
    }
  }

}
