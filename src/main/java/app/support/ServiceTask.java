/*
 * Runs one of three deferred jobs, picked by the constructor that built the task: assembling
 * request metadata for an event payload and handing it to a loader's listener, or queueing a
 * property request or a data-bundling request on a measurement service's connector. Constructors
 * store their arguments in the target, argument, extra and label fields, and run() casts them back
 * according to taskType, so each branch's casts must match what its constructor stored. The
 * metadata branch also fills a static locale cache on ModuleLoader the first time any task needs
 * it.
 */
package app.support;

import analytics.BundleTask;
import analytics.EventParcel;
import analytics.ParcelHelper;
import analytics.PropertyRequestTask;
import analytics.RequestParcel;
import analytics.ServiceConnector;
import android.content.res.Resources;
import availability.ServiceAvailability;
import callbacks.ResultCallback;
import events.EventData;
import formats.TagFormat;
import locales.ConfigurationLocales;
import locales.LocaleListWrapper;
import tags.LocaleTags;

import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;

import java.util.Arrays;
import java.util.Locale;
import java.util.Objects;

public final class ServiceTask implements Runnable {
	/**
	 * 0 selects metadata assembly and 2 a property request; 1, and any other value, takes the
	 * bundling branch.
	 */
	public final int taskType;
	public final Object target;
	public final Object argument;
	public final Object extra;
	public final String label;

	public ServiceTask(ModuleLoader loader, EventPayload payload, ConfigSnapshot sessionConfig, String appVersion) {
		this.taskType = 0;
		this.argument = loader;
		this.extra = payload;
		this.target = sessionConfig;
		this.label = appVersion;
	}

	public ServiceTask(AppMeasurementDynamiteService service, ResultCallback callback, EventParcel data, String callingPackage) {
		this.taskType = 1;
		this.target = service;
		this.argument = callback;
		this.extra = data;
		this.label = callingPackage;
	}

	/**
	 * The property name is kept in label and its value in extra, which is where the type 2 branch
	 * reads them back.
	 */
	public ServiceTask(AppMeasurementDynamiteService service, ResultCallback event, String name, String value) {
		taskType = 2;
		target = service;
		this.argument = event;
		this.label = name;
		this.extra = value;
	}

	@Override
	public final void run() {
		int type = this.taskType;
		switch (type) {
			case 0: {
				final ModuleLoader loader = (ModuleLoader) this.argument;
				final PayloadHolder payloadHolder = (PayloadHolder) this.extra;
				final ConfigSnapshot sessionConfigSnapshot = (ConfigSnapshot) this.target;
				String versionName = this.label;
				Objects.requireNonNull(loader);
				EventData data = payloadHolder.data;
				data.config = sessionConfigSnapshot;

				// A RequestInfo on the event supplies the language only when that language is
				// non-empty; a missing RequestInfo, or a null or empty language, gives "NA".
				String languageTag;
				RequestInfo overrideInfo = (RequestInfo) data.info;
				if (overrideInfo != null) {
					String overrideLanguageTag = overrideInfo.language;
					int sentinel = StringChecks.SENTINEL;
					boolean empty = overrideLanguageTag == null || overrideLanguageTag.isEmpty();
					if (!empty) {
						languageTag = overrideInfo.language;
						Objects.requireNonNull(languageTag, "null reference");
					} else {
						languageTag = "NA";
					}
				} else {
					languageTag = "NA";
				}

				RequestInfoBuilder builder = new RequestInfoBuilder();
				builder.appId = loader.packageName;
				builder.appInstanceId = loader.appSignature;

				ModuleCache localeCache;
				// Locking on the ModuleLoader class makes the null check and the fill of the
				// static cache atomic, so concurrent tasks build the cache at most once and then
				// all reuse it.
				synchronized(ModuleLoader.class) {
					localeCache = ModuleLoader.cachedCache;
					if (localeCache == null) {
						LocaleListWrapper list = ConfigurationLocales.getLocales(Resources.getSystem().getConfiguration());
						Object[] localesArray = new Object[4];
						int count = 0;

						for (int resultIndex = 0; resultIndex < list.entries.size(); ++resultIndex) {
							Locale locale = list.get(resultIndex);
							TagFormat format = LocaleTags.DEFAULT;
							String languageTagOfLocale = locale.toLanguageTag();
							Objects.requireNonNull(languageTagOfLocale);
							int needed = count + 1;
							int length = localesArray.length;
							// Grow the array by half its size, or to the next power of two when that is not enough.
							if (length < needed) {
								// Example: 4 slots and a fifth tag give 4 + 2 + 1 = 7 slots; only
								// when that falls short, as when 20 slots are needed from 4, does
								// highestOneBit(19) = 16 give 32.
								int curCapacity = length + (length >> 1) + 1;
								if (curCapacity < needed) {
									int highestBit = Integer.highestOneBit(needed - 1);
									curCapacity = highestBit + highestBit;
								}

								// A negative capacity means the int sum overflowed, so the
								// capacity is clamped to Integer.MAX_VALUE.
								if (curCapacity < 0) {
									curCapacity = Integer.MAX_VALUE;
								}

								localesArray = Arrays.copyOf(localesArray, curCapacity);
							}

							localesArray[count] = languageTagOfLocale;
							count = needed;
						}

						// Only the first count entries are tags; any remaining slots are null
						// padding.
						localeCache = ModuleCache.fromArray(localesArray, count);
						ModuleLoader.cachedCache = localeCache;
					}
				}

				builder.locales = localeCache;
				// Every request built here is marked debug-enabled and gets a fixed session count
				// of 10.
				builder.debugEnabled = Boolean.TRUE;
				builder.language = languageTag;
				builder.appVersion = versionName;
				// getResult() is read only once the init task has a result, so this line never
				// waits on that task.
				builder.userId = loader.initTask.hasResult() ? (String)loader.initTask.getResult() : loader.executor.get();
				builder.sessionCount = Integer.valueOf(10);
				builder.ttlSeconds = loader.moduleVersion;
				payloadHolder.request = builder;

				loader.listener.accept(payloadHolder);
				return;
			}
			case 2: {
				AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
				ResultCallback callback = (ResultCallback) this.argument;
				String name = this.label;
				String value = (String) this.extra;
				ServiceConnector connector = service.a.serviceConnector();
				// Both service branches check the worker thread and the connector's active state
				// before queueing work on it.
				connector.ensureWorkerThread();
				connector.ensureActive();
				RequestParcel request = connector.createRequest(false);
				connector.runTask(new PropertyRequestTask(connector, name, value, request, callback));
				return;
			}
			default: {
				AppMeasurementDynamiteService service = (AppMeasurementDynamiteService) this.target;
				ResultCallback callback = (ResultCallback) this.argument;
				EventParcel data = (EventParcel) this.extra;
				String callingPackage = this.label;
				ServiceConnector connector = service.a.serviceConnector();
				connector.ensureWorkerThread();
				connector.ensureActive();
				ParcelHelper parcelHelper = connector.host.parcelHelper();
				// Availability is checked against the context of the parcel helper's owner; only a
				// status of 0 lets bundling go ahead.
				int status = ServiceAvailability.INSTANCE.check(parcelHelper.owner.context, 12451000);
				if (status != 0) {
					connector.host.logger().warning.log("Not bundling data. Service unavailable or out of date");
					// The callback still gets a reply, an empty byte array, when no bundle can be
					// made.
					connector.host.parcelHelper().deliverBytes(callback, new byte[0]);
				} else {
					connector.runTask(new BundleTask(connector, data, callingPackage, callback, 1));
				}
				return;
			}
		}
	}
}
