/*
 * Defines classes from raw bytecode, preferring the parent loader through reflective access to
 * ClassLoader.defineClass, and answers the bridge class name with the LoaderBridge class this code
 * links against.
 */
package app.network;

import java.lang.reflect.Method;

public class ReflectiveClassLoader extends ClassLoader {

    public static final String BRIDGE_CLASS_NAME = LoaderBridge.class.getName();
    // Parameter types of ClassLoader.defineClass(String, byte[], int, int).
    public static final Class<?>[] PARAM_TYPES = new Class[]{String.class, byte[].class, int.class, int.class};

    public ReflectiveClassLoader(ClassLoader parent) {
        super(parent);
    }

    // Defines the class in the parent loader, falling back to this loader.
    public Class<?> defineClassReflective(String className, byte[] bytecode) {
        try {
            Method m = ClassLoader.class.getDeclaredMethod("defineClass", PARAM_TYPES);
            m.setAccessible(true);

            return (Class<?>) m.invoke(getParent(), className, bytecode, 0, bytecode.length);
        } catch (Exception e) {
            // Any exception from lookup, access or the parent's definition lands here, so the
            // class is then owned by this loader.
            return defineClass(className, bytecode, 0, bytecode.length);
        }
    }

    @Override
    public synchronized Class<?> loadClass(String name, boolean resolve) throws ClassNotFoundException {
        // Answering before delegation keeps one LoaderBridge identity for classes loaded here.
        if (name.equals(BRIDGE_CLASS_NAME)) {
            return LoaderBridge.class;
        }

        return super.loadClass(name, resolve);
    }
}
