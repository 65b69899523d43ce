/*
 * Holds read-only request metadata (app ids, version, language, locales, user and flag values)
 * captured from a RequestInfoBuilder at construction.
 */
package app.support;

public final class RequestInfo {
	public final String appId;
	public final String appInstanceId;
	public final String appVersion;
	public final String language;
	public final ModuleCache locales;
	public final String userId;
	public final Boolean optedIn;
	public final Boolean debugEnabled;
	public final Boolean consentEnabled;
	public final Integer sessionCount;
	public final Integer ttlSeconds;

	/**
	 * Copies every builder field by reference, with no validation, so the boxed Boolean and
	 * Integer fields stay null wherever the builder left them null and must be checked before
	 * unboxing.
	 */
	public RequestInfo(RequestInfoBuilder builder) {
		this.appId = builder.appId;
		this.appInstanceId = builder.appInstanceId;
		this.appVersion = builder.appVersion;
		this.language = builder.language;
		this.locales = builder.locales;
		this.userId = builder.userId;
		this.optedIn = builder.optedIn;
		this.debugEnabled = builder.debugEnabled;
		this.consentEnabled = builder.consentEnabled;
		this.sessionCount = builder.sessionCount;
		this.ttlSeconds = builder.ttlSeconds;
	}
}
