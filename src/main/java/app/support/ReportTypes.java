package app.support;

/*
 * The builders and parts of the report records of this package (RequestInfo, SnapshotConfig, EventCallback).
 */

/** The fields a RequestInfo is made from. */
final class RequestInfoBuilder {
    String appId;
    String appInstanceId;
    String appVersion;
    String language;
    ModuleCache locales;
    String userId;
    Boolean optedIn;
    Boolean debugEnabled;
    Boolean consentEnabled;
    Integer sessionCount;
    Integer ttlSeconds;
}

/** The fields a SnapshotConfig is made from. */
final class SnapshotConfigBuilder {
    Long timestamp;
    SessionConfig sessionConfig;
    DeviceConfig deviceConfig;
    Integer sessionCount;
    Integer maxRetries;
    Integer batchSize;
    Integer timeoutSeconds;
}

/** The locales a request names. */
final class ModuleCache {
}

/** The session part of a snapshot. */
final class SessionConfig {
}

/** The device part of a snapshot. */
final class DeviceConfig {
}

/** What an EventCallback is told. */
final class EventPayload {
}
