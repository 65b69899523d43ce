/*
 * Lazily creates one process-wide wrapper around a private SharedPreferences file and reads string
 * values from it. getInstance builds the instance under a static lock, and each read goes through
 * a per-instance lock.
 */
package signin.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.Objects;
import java.util.concurrent.locks.Lock;
import java.util.concurrent.locks.ReentrantLock;

public class SignInPreferences {

  // 单例实例
  public static SignInPreferences instance;
  // 锁对象，用于实例化时的线程安全
  public static final Lock staticLock = new ReentrantLock();

  // SharedPreferences实例
  public final SharedPreferences preferences;

  // 锁对象，用于实例化后的线程安全
  public final Lock lock = new ReentrantLock();

  // 获取单例实例的线程安全方法
  public static SignInPreferences getInstance(Context context) {
    Objects.requireNonNull(context, "null reference");
    staticLock.lock();
    try {
      if (instance == null) {
        // Using the application context keeps the singleton from holding an activity. Later calls
        // ignore their context beyond the null check.
        instance = new SignInPreferences(context.getApplicationContext());
      }
      return instance;
    } finally {
      staticLock.unlock();
    }
  }

  // 构造函数，初始化SharedPreferences实例
  public SignInPreferences(Context context) {
    this.preferences = context.getSharedPreferences("com.google.android.gms.signin", Context.MODE_PRIVATE);
  }

  // 获取字符串值的线程安全方法
  public final String getString(String key) {
    lock.lock();
    try {
      // Returns null when the key is absent.
      return preferences.getString(key, null);
    } finally {
      lock.unlock();
    }
  }
}
