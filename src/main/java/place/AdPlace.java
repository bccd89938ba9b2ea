/*
 * A plain settings holder for one ad place, filled from the ad config. The defaults apply when the
 * config sets nothing.
 */
package place;

/**
 * One ad place of the ad config: its id and how its full-screen ad counts down and closes.
 */
public class AdPlace {

  public String id;
  /**
   * 1 when the place loads and shows ads.
   */
  public int enable = 1;
  /**
   * 1 when back may leave the full-screen ad before it is closed.
   */
  public int canGoBack;
  /**
   * The skip label's background color string.
   */
  public String skipColor = "#99000000";
  public int skipHeight = 24;
  /**
   * The length of the full-screen ad's countdown, in seconds.
   */
  public int countdownSeconds = 5;

  public AdPlace(String id) {
    this.id = id;
  }

  /**
   * The skip label's height in dp.
   */
  public int getSkipHeight() {
    return skipHeight;
  }

  public int getCountdownSeconds() {
    return countdownSeconds;
  }
}
