/*
 * Holds a read-only snapshot of timing, session, device, retry, batch and timeout settings taken
 * from a SnapshotConfigBuilder.
 */
package app.support;

public final class SnapshotConfig {
	public final Long timestamp;
	public final SessionConfig sessionConfig;
	public final DeviceConfig deviceConfig;
	public final Integer sessionCount;
	public final Integer maxRetries;
	public final Integer batchSize;
	public final Integer timeoutSeconds;

	/**
	 * Copies each builder field as is, with no checks, so nulls in the builder stay null here.
	 */
	public SnapshotConfig(SnapshotConfigBuilder builder) {
		this.timestamp = builder.timestamp;
		this.sessionConfig = builder.sessionConfig;
		this.deviceConfig = builder.deviceConfig;
		this.sessionCount = builder.sessionCount;
		this.maxRetries = builder.maxRetries;
		this.batchSize = builder.batchSize;
		this.timeoutSeconds = builder.timeoutSeconds;
	}
}
