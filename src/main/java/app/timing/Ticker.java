package app.timing;

/**
 * A time source; returns a time value representing the number of nanoseconds elapsed since some
 * fixed but arbitrary point in time.
 */
public abstract class Ticker {
  /**
   * Constructor for use by subclasses.
   */
  protected Ticker() {}

  /**
   * Returns the number of nanoseconds elapsed since this ticker's fixed point of reference.
   */
  public abstract long read();

  /**
   * The default ticker, backed by the platform's timer.
   */
  private static final Ticker systemTicker =
      new Ticker() {
        @Override
        public long read() {
          // System.nanoTime has an arbitrary origin and may be negative. Only the difference
          // between two reads in one process is meaningful.
          return System.nanoTime();
        }
      };

  /**
   * Returns the default ticker, backed by the platform's timer.
   */
  public static Ticker systemTicker() {
    return systemTicker;
  }
}
