/*
 * Immutable holder for session and device details plus an event type, with each field set once by
 * the constructor.
 */
package com.ralrazo.event.miagenda;

public final class SessionInfo {
  /**
   * DEFAULT_VALUE is assigned 0 in the static block rather than at its declaration.
   */
  public static final int DEFAULT_VALUE;

  public final long timestamp;
  public final String buildId;
  public final String appVersion;
  public final DeviceType deviceType;
  public final OsType osType;
  public final String osVersion;
  public final String model;
  public final int sdkVersion;
  public final String country;
  public final EventType eventType;
  public final String sessionName;
  public final String userId;

  static {
    DEFAULT_VALUE = 0;
    // Touches the default enum constants so their classes are initialized
    DeviceType deviceType = DeviceType.UNKNOWN;
    OsType osType = OsType.UNKNOWN_OS;
    EventType eventType = EventType.UNKNOWN_EVENT;
  }

  /**
   * No argument is checked, so nulls and any sdkVersion, including zero or negative values, are
   * stored exactly as given.
   */
  public SessionInfo(
      long timestamp,
      String buildId,
      String appVersion,
      DeviceType deviceType,
      OsType osType,
      String osVersion,
      String model,
      int sdkVersion,
      String country,
      EventType eventType,
      String sessionName,
      String userId) {
    this.timestamp = timestamp;
    this.buildId = buildId;
    this.appVersion = appVersion;
    this.deviceType = deviceType;
    this.osType = osType;
    this.osVersion = osVersion;
    this.model = model;
    this.sdkVersion = sdkVersion;
    this.country = country;
    this.eventType = eventType;
    this.sessionName = sessionName;
    this.userId = userId;
  }
}
