/*
 * Builds one pretty-printing Gson when the class loads and returns that same instance on every
 * call; Gson allows one instance to be shared across threads.
 */
package com.helper.usedcar.http.support;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

/**
 * The Gson that writes JSON indented, for Convert.formatJson.
 */
public class JsonConvertor {

    private static final Gson GSON = new GsonBuilder().setPrettyPrinting().create();

    public static Gson getInstance() {
        return GSON;
    }
}
