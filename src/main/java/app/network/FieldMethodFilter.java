/*
 * Single-method test that decides whether a field and method pair matches.
 */
package app.network;

import java.lang.reflect.Field;
import java.lang.reflect.Method;

public interface FieldMethodFilter {
    boolean matches(Field field, Method method);
}
