// Stand-in for the GrowingIO analytics SDK (com.growingio.android.sdk.collection.GrowingIO): analytics are not rebuilt, so user data is kept in memory and sent nowhere.
package com.growingio.android.sdk.collection;

import java.util.HashMap;
import java.util.Map;

public class GrowingIO {
    private static final GrowingIO INSTANCE = new GrowingIO();
    private final Map<String, Object> peopleVariables = new HashMap<>();
    private String userId;

    public static GrowingIO getInstance() {
        return INSTANCE;
    }

    public synchronized GrowingIO setPeopleVariable(String key, String value) {
        peopleVariables.put(key, value);
        return this;
    }

    public synchronized GrowingIO setUserId(String userId) {
        this.userId = userId;
        return this;
    }
}
