/*
 * Decides, for each observer class, whether lifecycle callbacks come from a generated adapter
 * class or from reflection over annotated methods, and caches the answer. getCallType first looks
 * for a class named after the observer with a _LifecycleAdapter suffix. Failing that, it scans for
 * @OnLifecycleEvent methods. Failing that, it merges the adapter constructors already gathered for
 * the observer's superclass and interfaces, recursing into them first. Type-2 results leave their
 * constructors in callbackCache, and createGeneratedAdapter later instantiates those with an
 * observer.
 */
package unnamed;

import java.lang.reflect.AccessibleObject;
import java.lang.reflect.Constructor;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;

public final class CallbackInfoCache {

    /**
     * Maps each examined class to its call type as an Integer. A class is added only once its type
     * is settled, so later lookups return at once.
     */
    public static final HashMap callTypeCache = new HashMap<>();
    /**
     * Maps a type-2 class to the adapter constructors that must all receive its events. This is
     * one constructor when a generated adapter exists, otherwise the merged lists of its observer
     * ancestors.
     */
    public static final HashMap callbackCache = new HashMap<>();

    /**
     * Instantiates an adapter by passing the observer to a constructor taken from callbackCache.
     * Checked reflection failures go to HashCombiner.propagate, and null is returned only if that
     * call returns normally.
     */
    public static LifecycleAdapter createGeneratedAdapter(Constructor constructor, LifecycleObserver observer) {
        try {
            Object adapter = constructor.newInstance(observer);
            return (LifecycleAdapter) adapter;
        } catch (IllegalAccessException e) {
            HashCombiner.propagate(e);
            return null;
        } catch (InstantiationException e) {
            HashCombiner.propagate(e);
            return null;
        } catch (InvocationTargetException e) {
            HashCombiner.propagate(e);
            return null;
        }
    }

    // Returns 1 for reflective callbacks, 2 for generated adapters, 0 if an adapter has no matching constructor.
    public static int getCallType(Class klass) {
        HashMap callTypes = callTypeCache;
        Integer cached = (Integer) callTypes.get(klass);
        if (cached != null) {
            return cached;
        }
        // Classes without a canonical name, such as anonymous or local classes, skip the adapter
        // lookup and keep type 1.
        String canonicalName = klass.getCanonicalName();
        int callType = 1;
        if (canonicalName != null) {
            List list = null;
            AccessibleObject adapterConstructor;
            try {
                Package classPackage = klass.getPackage();
                String fullName = klass.getCanonicalName();
                String packageName;
                if (classPackage != null) {
                    packageName = classPackage.getName();
                } else {
                    packageName = "";
                }
                // Strips the package prefix and its dot, so only the nested class path remains;
                // for a.b.Outer.Inner this leaves Outer.Inner.
                if (packageName.length() != 0) {
                    fullName = fullName.substring(packageName.length() + 1);
                }
                // Nested levels are joined by underscores, so Outer.Inner becomes
                // Outer_Inner_LifecycleAdapter, which is loaded as
                // a.b.Outer_Inner_LifecycleAdapter with a constructor taking the observer class.
                String adapterName = StringOps.replace(fullName, ".", "_").concat("_LifecycleAdapter");
                adapterConstructor = Class.forName(packageName.length() != 0 ? packageName + "." + adapterName : adapterName)
                        .getDeclaredConstructor(klass);
                if (!adapterConstructor.isAccessible()) {
                    adapterConstructor.setAccessible(true);
                }
            } catch (ClassNotFoundException e) {
                // A missing adapter class is not an error; it sends the class down the reflective
                // path below.
                adapterConstructor = null;
            } catch (NoSuchMethodException e) {
                // An adapter class without the expected constructor yields 0, and this result is
                // not put in callTypeCache.
                HashCombiner.propagate(e);
                return 0;
            }
            HashMap callbacks = callbackCache;
            if (adapterConstructor != null) {
                callbacks.put(klass, CollectionFactory.singletonListOf(adapterConstructor));
                callType = 2;
            } else {
                ObserverMethodCache methodCache = ObserverMethodCache.INSTANCE;
                HashMap hasMethodsCache = methodCache.hasLifecycleMethods;
                Boolean known = (Boolean) hasMethodsCache.get(klass);
                boolean hasLifecycleMethods;
                // Each class is scanned once. The negative result is stored here, while the
                // positive case is handed to createInfo.
                if (known == null) {
                    Method[] declaredMethods;
                    try {
                        declaredMethods = klass.getDeclaredMethods();
                    } catch (NoClassDefFoundError e) {
                        // getDeclaredMethods fails for the whole class when any signature refers
                        // to an unavailable class, so that failure is rethrown as an
                        // IllegalArgumentException with an explanation.
                        throw new IllegalArgumentException("The observer class has some methods that use newer APIs which are not available in the current OS version. Lifecycles cannot access even other methods so you should make sure that your observer classes only access framework classes that are available in your min API level OR use lifecycle:compiler annotation processor.",
                                e);
                    }
                    int length = declaredMethods.length;
                    int methodIndex = 0;
                    while (true) {
                        if (methodIndex >= length) {
                            hasMethodsCache.put(klass, Boolean.FALSE);
                            hasLifecycleMethods = false;
                            break;
                        }
                        // The first annotated method decides the outcome, and createInfo receives
                        // all declared methods, not only that one.
                        if (declaredMethods[methodIndex].getAnnotation(OnLifecycleEvent.class) != null) {
                            methodCache.createInfo(klass, declaredMethods);
                            hasLifecycleMethods = true;
                            break;
                        }
                        methodIndex++;
                    }
                } else {
                    hasLifecycleMethods = known;
                }
                // With no annotated methods of its own, the class takes its strategy from its
                // ancestors. Any reflective observer ancestor makes it reflective too; otherwise
                // it collects the ancestors' adapter constructors.
                if (!hasLifecycleMethods) {
                    Class superclass = klass.getSuperclass();
                    if (superclass != null && LifecycleObserver.class.isAssignableFrom(superclass)) {
                        // The recursive call fills both caches for the superclass first, so its
                        // constructor list is in callbackCache whenever its type is 2.
                        if (getCallType(superclass) == 1) {
                            callTypes.put(klass, callType);
                            return callType;
                        }
                        Collection collection = (Collection) callbacks.get(superclass);
                        list = new ArrayList<>(collection);
                    }
                    Class[] interfaces = klass.getInterfaces();
                    int length = interfaces.length;
                    for (int index = 0; index < length; index++) {
                        Class intrface = interfaces[index];
                        if (intrface != null && LifecycleObserver.class.isAssignableFrom(intrface)) {
                            if (getCallType(intrface) == 1) {
                                callTypes.put(klass, callType);
                                return callType;
                            }
                            if (list == null) {
                                list = new ArrayList<>();
                            }
                            // Interface lists are appended to the superclass list, so an observer
                            // extending one adapted class and implementing one adapted interface
                            // ends up with two constructors.
                            list.addAll((Collection) callbacks.get(intrface));
                        }
                    }
                    // list stays null when no superclass or interface is an observer, which leaves
                    // the class at type 1.
                    if (list != null) {
                        callbacks.put(klass, list);
                        callType = 2;
                    }
                }
            }
        }
        callTypes.put(klass, callType);
        return callType;
    }
}
