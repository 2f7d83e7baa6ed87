/*
 * Hands out a new GradientPalette on every get() and needs no inputs, so SingletonHolder keeps one
 * shared factory instance.
 */
package com.lorledex.zlib.util;

import dagger.internal.Factory;

public final class NoDependencyFactory implements Factory {
    @Override
    public final Object get() {
        return new GradientPalette();
    }

    public static final class SingletonHolder {
        /**
         * Created when SingletonHolder is first used, following Java's lazy class initialization.
         */
        private static final NoDependencyFactory INSTANCE = new NoDependencyFactory();

        private SingletonHolder() {
        }

        public static NoDependencyFactory getInstance() {
            return INSTANCE;
        }
    }
}
