/*
 * Wraps a string-keyed map so it can be passed as one Serializable extra.
 */
package com.telbelix.zensazo.utils;

import java.io.Serializable;
import java.util.Map;

/**
 * Carries a map through an Intent or a Bundle (as a Serializable extra).
 */
public class SerializableMap implements Serializable {

    private Map<String, Object> map;

    public Map<String, Object> getMap() {
        return map;
    }

    @SuppressWarnings("unchecked")
    public void setMap(Map<String, ?> map) {
        // The map passed in is stored as is, not copied. Serialization still needs every value
        // inside it to be Serializable.
        this.map = (Map<String, Object>) map;
    }
}
