package ads.interceptor;

import jvm.ClassRefs;

import jvm.KPropertyReference;

import reflect.KProperty;

/**
 * Holds only the property metadata for testAdDetectedCount, a Long, at index 0.
 */
public final class TestAdState {
    public static final KProperty[] $$delegatedProperties = {ClassRefs.factory.mutableProperty1(new KPropertyReference(TestAdState.class, "testAdDetectedCount", "getTestAdDetectedCount()J"))};
}
