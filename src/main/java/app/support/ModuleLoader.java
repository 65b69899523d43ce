/*
 * Records the settings for loading one named module. The constructor stores the package name, app
 * info, executor and listener, schedules two tasks on the shared TaskRunner, and looks up a
 * version only for names in the static OPTIONAL_MODULES table.
 */
package app.support;

import android.content.Context;

import com.google.android.gms.dynamite.DynamiteModule;

import callables.IndexedCallable;
import sdk.AppInfo;
import sdk.TaskRunner;
import sdk.ValueSource;
import kotlinx.coroutines.Deferred;

import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public final class ModuleLoader {

	public static final ModuleMap OPTIONAL_MODULES;
	public static ModuleCache cachedCache;

	static
	{
		Object[] arrayOfObjects = new Object[]{"optional-module-barcode", "com.google.android.gms.vision.barcode"};
		// Both table entries are checked for null before the table is built from them.
		Objects.requireNonNull(arrayOfObjects[0]);
		Objects.requireNonNull(arrayOfObjects[1]);
		OPTIONAL_MODULES = new ModuleNameTable(arrayOfObjects, 1);
	}

	public ModuleLoader(Context context, ValueSource executor, EventCallback listener, String moduleName)
	{
		new HashMap<>();
		packageName = context.getPackageName();
		appSignature = AppInfo.read(context);
		this.executor = executor;
		this.listener = listener;
		LogSetup.ensure();

		this.moduleName = moduleName;
		// This task receives the loader before the constructor finishes: moduleName is already
		// set, but moduleVersion is assigned only after scheduling.
		loadTask = TaskRunner.getInstance().schedule(new IndexedCallable(this, 1));
		// The method reference binds executor at this point, so a null executor throws
		// NullPointerException here rather than inside the task.
		initTask = TaskRunner.getInstance().schedule(executor::load);
		// The module version is only looked up for modules listed as optional.
		moduleVersion = OPTIONAL_MODULES.get(moduleName) != null ?
				DynamiteModule.b(context, (String) OPTIONAL_MODULES.get(moduleName)) : -1;
	}

	public final EventCallback listener;

	public final Map pending = new HashMap<>();
	/**
	 * Holds -1 for a name outside OPTIONAL_MODULES; for "optional-module-barcode",
	 * DynamiteModule.b gets "com.google.android.gms.vision.barcode".
	 */
	public final int moduleVersion;
	public final ValueSource executor;
	public final String moduleName;
	public final String packageName;
	public final Deferred loadTask;
	public final Deferred initTask;
	public final String appSignature;
}
