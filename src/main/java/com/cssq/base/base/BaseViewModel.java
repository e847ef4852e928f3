package com.cssq.base.base;

import androidx.lifecycle.ViewModel;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

import unnamed.NetworkKt;

/**
 * The repository comes from the type argument: an interface is the Retrofit service
 * ({@code unnamed.apiService}), a class with a no-argument constructor is created, anything else
 * gives null.
 */
public class BaseViewModel<R> extends ViewModel {
    /**
     * Runs while the subclass is constructed; getClass() already returns the subclass, so its type
     * argument is found.
     */
    protected R repository = createRepository();

    public R getRepository() {
        return repository;
    }

    @SuppressWarnings("unchecked")
    private R createRepository() {
        Class<?> type = firstTypeArgument(getClass());
        if (type == null) {
            return null;
        }
        // Every interface type gets the same api service object, whichever interface was named.
        if (type.isInterface()) {
            return (R) NetworkKt.getApiService();
        }
        try {
            // Needs a no-argument constructor; a missing or throwing one gives null, not an
            // exception.
            return (R) type.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            return null;
        }
    }

    /** The first type argument that {@code cls} gives its superclass, or null. */
    static Class<?> firstTypeArgument(Class<?> cls) {
        Type superType = cls.getGenericSuperclass();
        // A raw or non-generic direct superclass gives null; arguments given to a grandparent are
        // not looked at.
        if (!(superType instanceof ParameterizedType)) {
            return null;
        }
        // Only index 0 is read: for BaseActivity<VM, DB> that is VM; for
        // BaseViewModel<List<String>> it becomes List.class.
        Type arg = ((ParameterizedType) superType).getActualTypeArguments()[0];
        if (arg instanceof ParameterizedType) {
            arg = ((ParameterizedType) arg).getRawType();
        }
        // A type variable or wildcard argument gives null.
        return arg instanceof Class ? (Class<?>) arg : null;
    }
}
