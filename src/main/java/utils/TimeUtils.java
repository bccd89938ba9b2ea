/*
 * Integer arithmetic on two millisecond times, scaled to a chosen unit.
 */
package utils;

public final class TimeUtils {

  private TimeUtils() {
  }

  /**
   * The time from start to end in the given unit of milliseconds (1000 for seconds).
   */
  public static long diff(long start, long end, long unit) {
    // Integer division truncates toward zero: 1999 ms with unit 1000 gives 1, an end before the
    // start gives zero or a negative result, and a unit of 0 throws ArithmeticException.
    return (end - start) / unit;
  }
}
