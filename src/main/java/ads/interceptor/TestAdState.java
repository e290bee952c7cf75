/*
 * Holds the property reference for testAdDetectedCount, which is used as the key when
 * TestAdInterceptor reads or writes that stored count.
 */
package ads.interceptor;

import kotlin.jvm.internal.MutablePropertyReference1Impl;

import kotlin.jvm.internal.Reflection;

import kotlin.reflect.KProperty;

public final class TestAdState {
    public static final KProperty[] $$delegatedProperties = {Reflection.mutableProperty1(new MutablePropertyReference1Impl(TestAdState.class, "testAdDetectedCount", "getTestAdDetectedCount()J", 0))};
}
