/*
 * Collects static helpers alongside instance methods that let one shared object act as a
 * ConfigProvider, ResultMapper and ResultSource. The helpers turn integer codes into StatusResult,
 * BlendMode and PorterDuff.Mode values. They also combine a runtime permission check with an
 * app-op check, read the context and strings behind a RecyclerView item, pack two floats into one
 * long and copy a character range. The Room helpers keep state across calls: each caches a
 * dispatcher in the database's backing field map, so later calls on that database reuse the first
 * dispatcher created.
 */
package app.support;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.BlendMode;
import android.graphics.PorterDuff;
import android.os.Binder;
import android.os.Build;

import androidx.recyclerview.widget.RecyclerView;

import compat.AppOpsHelper;
import compat.PermissionHelper;
import config.ConfigManager;
import content.ContextHelper;
import kotlin.Unit;
import app.coroutines.DispatcherExecutor;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.ExecutorsKt;
import androidx.room.RoomDatabase;
import factories.ConfigFactory;
import kotlin.jvm.functions.Function1;
import geometry.FloatPair;
import graphics.BlendFlags;
import modifiers.ModifierChain;
import nodes.ClickModifier;
import nodes.NodeHolder;
import nodes.ValueNode;
import providers.ConfigProvider;
import results.StatusResult;
import status.CodeHolder;
import suppliers.ConfigHolder;
import suppliers.ConfigRegistry;
import suppliers.ResultSource;
import tasks.MappedResult;
import tasks.ResultFactory;
import tasks.ResultMapper;
import text.layout.SpanStyle;
import units.PackedOffset;
import utils.PackageNameChecker;

import java.util.Arrays;
import java.util.Map;
import java.util.concurrent.Executor;

public class CompatUtils implements ConfigProvider, ResultMapper, ResultSource {
  public static final CompatUtils INSTANCE = new CompatUtils();
  public static SharedSettings cachedInstance;

  /**
   * Codes 1 to 5 keep their own number, 10001 becomes 6, and anything else, including 0 and
   * negatives, becomes 0; for example, code 10001 yields a StatusResult with status 6 that still
   * carries the original holder.
   */
  public static StatusResult mapStatusCode(CodeHolder holder) {
    int code = holder.code;
    int status;
    switch (code) {
      case 1:
        status = 1;
        break;
      case 2:
        status = 2;
        break;
      case 3:
        status = 3;
        break;
      case 4:
        status = 4;
        break;
      case 5:
        status = 5;
        break;
      case 10001:
        status = 6;
        break;
      default:
        status = 0;
    }

    return new StatusResult(status, holder);
  }

  /**
   * Tests mode against 0 to 28 in turn with BlendFlags.matches and returns the first hit, so mode
   * 12 gives PLUS. An unmatched value falls back to SRC_OVER, the same result as mode 3. BlendMode
   * exists only from Android API level 29.
   */
  public static final BlendMode toBlendMode(int mode) {
    BlendMode result;
    if (BlendFlags.matches(mode, 0)) {
      result = BlendMode.CLEAR;
    } else if (BlendFlags.matches(mode, 1)) {
      result = BlendMode.SRC;
    } else if (BlendFlags.matches(mode, 2)) {
      result = BlendMode.DST;
    } else if (BlendFlags.matches(mode, 3)) {
      result = BlendMode.SRC_OVER;
    } else if (BlendFlags.matches(mode, 4)) {
      result = BlendMode.DST_OVER;
    } else if (BlendFlags.matches(mode, 5)) {
      result = BlendMode.SRC_IN;
    } else if (BlendFlags.matches(mode, 6)) {
      result = BlendMode.DST_IN;
    } else if (BlendFlags.matches(mode, 7)) {
      result = BlendMode.SRC_OUT;
    } else if (BlendFlags.matches(mode, 8)) {
      result = BlendMode.DST_OUT;
    } else if (BlendFlags.matches(mode, 9)) {
      result = BlendMode.SRC_ATOP;
    } else if (BlendFlags.matches(mode, 10)) {
      result = BlendMode.DST_ATOP;
    } else if (BlendFlags.matches(mode, 11)) {
      result = BlendMode.XOR;
    } else if (BlendFlags.matches(mode, 12)) {
      result = BlendMode.PLUS;
    } else if (BlendFlags.matches(mode, 13)) {
      result = BlendMode.MODULATE;
    } else if (BlendFlags.matches(mode, 14)) {
      result = BlendMode.SCREEN;
    } else if (BlendFlags.matches(mode, 15)) {
      result = BlendMode.OVERLAY;
    } else if (BlendFlags.matches(mode, 16)) {
      result = BlendMode.DARKEN;
    } else if (BlendFlags.matches(mode, 17)) {
      result = BlendMode.LIGHTEN;
    } else if (BlendFlags.matches(mode, 18)) {
      result = BlendMode.COLOR_DODGE;
    } else if (BlendFlags.matches(mode, 19)) {
      result = BlendMode.COLOR_BURN;
    } else if (BlendFlags.matches(mode, 20)) {
      result = BlendMode.HARD_LIGHT;
    } else if (BlendFlags.matches(mode, 21)) {
      result = BlendMode.SOFT_LIGHT;
    } else if (BlendFlags.matches(mode, 22)) {
      result = BlendMode.DIFFERENCE;
    } else if (BlendFlags.matches(mode, 23)) {
      result = BlendMode.EXCLUSION;
    } else if (BlendFlags.matches(mode, 24)) {
      result = BlendMode.MULTIPLY;
    } else if (BlendFlags.matches(mode, 25)) {
      result = BlendMode.HUE;
    } else if (BlendFlags.matches(mode, 26)) {
      result = BlendMode.SATURATION;
    } else if (BlendFlags.matches(mode, 27)) {
      result = BlendMode.COLOR;
    } else if (BlendFlags.matches(mode, 28)) {
      result = BlendMode.LUMINOSITY;
    } else {
      result = BlendMode.SRC_OVER;
    }

    return result;
  }

  /**
   * Uses the same numbering as toBlendMode, but PorterDuff.Mode has fewer modes. 12 maps to ADD
   * and 13 to MULTIPLY, with 13 tested last. Values 18 to 28 and any unknown value have no match
   * and fall back to SRC_OVER.
   */
  public static final PorterDuff.Mode toPorterDuffMode(int mode) {
    PorterDuff.Mode result;
    if (BlendFlags.matches(mode, 0)) {
      result = PorterDuff.Mode.CLEAR;
    } else if (BlendFlags.matches(mode, 1)) {
      result = PorterDuff.Mode.SRC;
    } else if (BlendFlags.matches(mode, 2)) {
      result = PorterDuff.Mode.DST;
    } else if (BlendFlags.matches(mode, 3)) {
      result = PorterDuff.Mode.SRC_OVER;
    } else if (BlendFlags.matches(mode, 4)) {
      result = PorterDuff.Mode.DST_OVER;
    } else if (BlendFlags.matches(mode, 5)) {
      result = PorterDuff.Mode.SRC_IN;
    } else if (BlendFlags.matches(mode, 6)) {
      result = PorterDuff.Mode.DST_IN;
    } else if (BlendFlags.matches(mode, 7)) {
      result = PorterDuff.Mode.SRC_OUT;
    } else if (BlendFlags.matches(mode, 8)) {
      result = PorterDuff.Mode.DST_OUT;
    } else if (BlendFlags.matches(mode, 9)) {
      result = PorterDuff.Mode.SRC_ATOP;
    } else if (BlendFlags.matches(mode, 10)) {
      result = PorterDuff.Mode.DST_ATOP;
    } else if (BlendFlags.matches(mode, 11)) {
      result = PorterDuff.Mode.XOR;
    } else if (BlendFlags.matches(mode, 12)) {
      result = PorterDuff.Mode.ADD;
    } else if (BlendFlags.matches(mode, 14)) {
      result = PorterDuff.Mode.SCREEN;
    } else if (BlendFlags.matches(mode, 15)) {
      result = PorterDuff.Mode.OVERLAY;
    } else if (BlendFlags.matches(mode, 16)) {
      result = PorterDuff.Mode.DARKEN;
    } else if (BlendFlags.matches(mode, 17)) {
      result = PorterDuff.Mode.LIGHTEN;
    } else if (BlendFlags.matches(mode, 13)) {
      result = PorterDuff.Mode.MULTIPLY;
    } else {
      result = PorterDuff.Mode.SRC_OVER;
    }

    return result;
  }

  /**
   * Returns PERMISSION_DENIED if this process's pid and uid lack the runtime permission. If the
   * permission has an app op, that op must also be MODE_ALLOWED, or the method returns -2.
   * Otherwise it returns PERMISSION_GRANTED.
   */
  public static int checkPermission(Context context, String permission) {
    int myPid = android.os.Process.myPid();
    int myUid = android.os.Process.myUid();
    String packageName = context.getPackageName();
    int result = PackageManager.PERMISSION_DENIED;
    // Compares against DENIED rather than GRANTED, so any result other than denied continues to
    // the app-op step.
    if (context.checkPermission(permission, myPid, myUid) != PackageManager.PERMISSION_DENIED) {
      String appOp = PermissionHelper.toOpName(permission);
      // Permissions with no app op name are granted on the runtime check alone.
      if (appOp != null) {
        // With no package name from the context, the first package registered for this uid stands
        // in; a null or empty list ends the check as denied.
        if (packageName == null) {
          String[] packages = context.getPackageManager().getPackagesForUid(myUid);
          if (packages == null || packages.length <= 0) {
            return result;
          }
          packageName = packages[0];
        }
        int currentUid = android.os.Process.myUid();
        String currentPackageName = context.getPackageName();
        int mode;
        // Both uids come from Process.myUid, so this branch turns on whether isSame matches the
        // context's package name with the one resolved above.
        if (currentUid == myUid && PackageNameChecker.isSame(currentPackageName, packageName)) {
          // From API 29 the op is checked for the binder calling uid first. Only if that passes is
          // it checked again for this process's uid and package. Both checks must allow the op.
          if (Build.VERSION.SDK_INT >= 29) {
            AppOpsManager appOps = AppOpsHelper.getAppOpsManager(context);
            mode = AppOpsHelper.checkOp(appOps, appOp, Binder.getCallingUid(), packageName);
            if (mode == AppOpsManager.MODE_ALLOWED) {
              mode = AppOpsHelper.checkOp(appOps, appOp, myUid, AppOpsHelper.getPackageName(context));
            }
          } else {
            // Below API 29 a single non-throwing op check on the resolved package decides.
            mode = PermissionHelper.checkOpNoThrow(PermissionHelper.getSystemService(context, AppOpsManager.class), appOp, packageName);
          }
        } else {
          // When the package names differ, the same single check runs at any API level.
          mode = PermissionHelper.checkOpNoThrow(PermissionHelper.getSystemService(context, AppOpsManager.class), appOp, packageName);
        }
        // Returning -2 instead of PERMISSION_DENIED lets callers tell an app-op refusal from a
        // runtime permission refusal.
        if (mode != AppOpsManager.MODE_ALLOWED) {
          return -2;
        }
      }
      result = PackageManager.PERMISSION_GRANTED;
    }
    return result;
  }

  /**
   * Resolves the color through ContextHelper.ColorResolver using the context of the holder's item
   * view.
   */
  public static final int resolveColor(RecyclerView.ViewHolder holder, final int color) {
    Context context = holder.itemView.getContext();
    Object sharedState = ContextHelper.sharedState;
    return ContextHelper.ColorResolver.getColor(context, color);
  }

  public static final Context getItemContext(final RecyclerView.ViewHolder holder) {
    final Context context = holder.itemView.getContext();
    return context;
  }

  /**
   * Wraps the database's query executor with ExecutorsKt.from on first use and stores the result
   * under QueryDispatcher in the backing field map. Later calls on the same database return that
   * stored dispatcher.
   */
  public static final CoroutineDispatcher getQueryDispatcher(RoomDatabase database) {
    Map<String, Object> backingFieldMap = database.getBackingFieldMap();
    Object dispatcher = backingFieldMap.get("QueryDispatcher");
    if (dispatcher == null) {
      Executor executor = database.getQueryExecutor();
      if (executor instanceof DispatcherExecutor) {
        DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) executor;
      }
      dispatcher = ExecutorsKt.from(executor);
      backingFieldMap.put("QueryDispatcher", dispatcher);
    }

    return (CoroutineDispatcher) dispatcher;
  }

  /**
   * Works like getQueryDispatcher but wraps the transaction executor, cached under a separate key
   * so the two dispatchers never overwrite each other.
   */
  public static final CoroutineDispatcher getTransactionDispatcher(RoomDatabase database) {
    Map<String, Object> backingFieldMap = database.getBackingFieldMap();
    Object dispatcher = backingFieldMap.get("TransactionDispatcher");
    if (dispatcher == null) {
      Executor executor = database.getTransactionExecutor();
      if (executor instanceof DispatcherExecutor) {
        DispatcherExecutor dispatcherExecutor = (DispatcherExecutor) executor;
      }
      dispatcher = ExecutorsKt.from(executor);
      backingFieldMap.put("TransactionDispatcher", dispatcher);
    }

    return (CoroutineDispatcher) dispatcher;
  }

  /**
   * True when background, color or decoration is set; a style with all three null gives false.
   */
  public static final boolean hasAnySource(final SpanStyle style) {
    return style.background != null || style.color != null || style.decoration != null;
  }

  /**
   * Builds a new ClickModifier around value with the no-op inspector info from InspectableValueKt.
   */
  public static final ModifierChain bindToListener(ModifierChain modifier, final Object value) {
    Function1<androidx.compose.ui.platform.InspectorInfo, Unit> inspectorInfo = androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo();
    Function1<androidx.compose.ui.platform.InspectorInfo, Unit> currentInspectorInfo = androidx.compose.ui.platform.InspectableValueKt.getNoInspectorInfo();
    return new ClickModifier(value, currentInspectorInfo);
  }

  // Bits 2, 4 and 8 of the mask select the defaults for the offset, start and end.
  public static void copyChars(String source, char[] destination, int destinationOffset, int startIndex, int endIndex, int defaultsMask) {
    // Each mask bit overrides the argument passed. For example, mask 12 on "abc" forces startIndex
    // 0 and endIndex 3 but keeps the given destinationOffset.
    if ((defaultsMask & 2) != 0) {
      destinationOffset = 0;
    }
    if ((defaultsMask & 4) != 0) {
      startIndex = 0;
    }
    if ((defaultsMask & 8) != 0) {
      endIndex = source.length();
    }
    // Source index i lands at destinationOffset plus i minus startIndex. If endIndex is at or
    // below startIndex, nothing is copied. Indices outside the string or array throw from charAt
    // or the array store.
    for (int index = startIndex; index < endIndex; index++) {
      destination[destinationOffset + index - startIndex] = source.charAt(index);
    }
  }

  /**
   * Loads ConfigRegistry.holder first, which initializes ConfigRegistry if needed, then returns
   * what the shared ConfigManager reads.
   */
  @Override
  public Object provide() {
    ConfigHolder holder = ConfigRegistry.holder;
    return ConfigManager.instance.get().read();
  }

  /**
   * The cast to Void succeeds only for null, so a non-null value throws ClassCastException. A
   * successful call maps to a result holding Boolean.TRUE.
   */
  @Override
  public MappedResult toResult(Object value) {
    Void ignored = (Void) value;
    return ResultFactory.of(Boolean.TRUE);
  }

  public CompatUtils() {
  }

  public CompatUtils(ConfigFactory factory) {
  }

  /**
   * Puts the bits of first in the high 32 bits and the bits of second in the low 32. The mask
   * stops a negative second from sign-extending over the high half; for example, 1.0f and 2.0f
   * pack to 0x3F80000040000000. floatToIntBits folds every NaN to one bit pattern.
   */
  public static final long packFloatPairA(final float first, final float second) {
    long packed = (long) Float.floatToIntBits(first) << 32 | Float.floatToIntBits(second) & 0xffffffffL;
    FloatPair.FloatPairBuilder builder = FloatPair.FloatPairCache;
    return packed;
  }

  /**
   * Uses the same packing as packFloatPairA, so both return identical longs for the same inputs.
   */
  public static final long packFloatPairB(final float first, final float second) {
    long packed = (long) Float.floatToIntBits(first) << 32 | Float.floatToIntBits(second) & 0xffffffffL;
    PackedOffset.OffsetBuilder builder = PackedOffset.OffsetCache;
    return packed;
  }

  /**
   * Resolves the node only when the holder's value is a ValueNode; any other value, null included,
   * gives null.
   */
  public static final Object getValueOrNull(final NodeHolder holder) {
    Object value = holder.getNodeValue();
    ValueNode node;
    if (value instanceof ValueNode) {
      node = (ValueNode) value;
    } else {
      node = null;
    }

    return node != null ? node.resolve() : null;
  }

  /**
   * Formats the string resource with the item view's context, passing args as a fresh array with
   * the same elements.
   */
  public static final String getStringWithArgs(final RecyclerView.ViewHolder holder, final int res, final Object... args) {
    String text = holder.itemView.getContext().getString(res, Arrays.copyOf(args, args.length));
    return text;
  }
}
