package app.timing;

import static java.util.concurrent.TimeUnit.NANOSECONDS;

import androidx.core.util.Preconditions;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

/**
 * Keeps the total from finished spans in elapsedNanos and adds the live span from startTick while
 * running.
 */
public final class Stopwatch {

  private final Ticker ticker = Ticker.systemTicker();

  private boolean isRunning;
  private long elapsedNanos;
  private long startTick;

  /** Creates (but does not start) a new stopwatch. */
  Stopwatch() {}

  /**
   * Returns the abbreviation of the given unit.
   */
  private static String unitSymbol(TimeUnit unit) {
    switch (unit) {
      case NANOSECONDS:
        return "ns";
      case MICROSECONDS:
        return "\u03bcs"; // μs
      case MILLISECONDS:
        return "ms";
      case SECONDS:
        return "s";
      case MINUTES:
        return "min";
      case HOURS:
        return "h";
      case DAYS:
        return "d";
      default:
        // Every TimeUnit constant is handled above, so this is reached only if the enum changes.
        throw new AssertionError();
    }
  }

  /**
   * Picks the largest unit with at least one whole unit: 90 s gives MINUTES, and 999 ns gives
   * NANOSECONDS.
   */
  private static TimeUnit bestUnit(long nanos) {
    if (TimeUnit.DAYS.convert(nanos, NANOSECONDS) > 0)
      return TimeUnit.DAYS;
    if (TimeUnit.HOURS.convert(nanos, NANOSECONDS) > 0)
      return TimeUnit.HOURS;
    if (TimeUnit.MINUTES.convert(nanos, NANOSECONDS) > 0)
      return TimeUnit.MINUTES;
    if (TimeUnit.SECONDS.convert(nanos, NANOSECONDS) > 0)
      return TimeUnit.SECONDS;
    if (TimeUnit.MILLISECONDS.convert(nanos, NANOSECONDS) > 0)
      return TimeUnit.MILLISECONDS;
    if (TimeUnit.MICROSECONDS.convert(nanos, NANOSECONDS) > 0)
      return TimeUnit.MICROSECONDS;
    return TimeUnit.NANOSECONDS;
  }

  /**
   * Creates (but does not start) a new stopwatch.
   */
  public static Stopwatch createUnstarted() {
    return new Stopwatch();
  }

  /**
   * Returns the current elapsed time shown on this stopwatch, in nanoseconds.
   */
  private long elapsedNanosNow() {
    // Ticks are subtracted rather than compared, since only differences between two reads are
    // meaningful.
    return isRunning ? ticker.read() - startTick + elapsedNanos : elapsedNanos;
  }

  /**
   * Returns the current elapsed time shown on this stopwatch, expressed in the desired time unit,
   * with any fraction rounded down.
   */
  public long elapsed(TimeUnit desiredUnit) {
    return desiredUnit.convert(elapsedNanosNow(), NANOSECONDS);
  }

  /**
   * Sets the elapsed time for this stopwatch to zero, and places it in a stopped state.
   */
  public Stopwatch reset() {
    // Clearing isRunning also discards any span in progress.
    elapsedNanos = 0;
    isRunning = false;
    return this;
  }

  /**
   * Starts the stopwatch.
   */
  public Stopwatch start() {
    // A second start throws IllegalStateException instead of restarting the span.
    Preconditions.checkState(!isRunning, "This stopwatch is already running.");
    isRunning = true;
    startTick = ticker.read();
    return this;
  }

  /**
   * Returns a string representation of the current elapsed time.
   */
  @Override
  public String toString() {
    long nanos = elapsedNanosNow();

    TimeUnit unit = bestUnit(nanos);
    // For example, 90 s is 90e9 ns; divided by 60e9 for MINUTES that gives 1.5, printed as "1.500
    // min". Locale.ROOT keeps the decimal point a dot on every device.
    double value = (double) nanos / NANOSECONDS.convert(1, unit);
    return String.format(Locale.ROOT, "%.4g", value) + " " + unitSymbol(unit);
  }
}
