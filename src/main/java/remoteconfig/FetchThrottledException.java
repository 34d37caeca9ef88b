package remoteconfig;

import com.google.firebase.remoteconfig.FirebaseRemoteConfigException;

/**
 * Thrown when a fetch was throttled; carries the throttle interval.
 */
public class FetchThrottledException extends FirebaseRemoteConfigException {
  private final long throttleInterval;

  /**
   * Uses the default detail message. The interval is stored exactly as given, with no range check.
   */
  public FetchThrottledException(long throttleInterval) {
    this("Fetch was throttled.", throttleInterval);
  }

  /** Construct a FetchThrottledException with a detail message and the throttle interval. */
  public FetchThrottledException(String message, long throttleInterval) {
    super(message);
    this.throttleInterval = throttleInterval;
  }
}
