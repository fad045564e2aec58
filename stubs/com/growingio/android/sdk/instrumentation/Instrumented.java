// Stand-in for the GrowingIO analytics SDK's marker annotation (com.growingio.android.sdk.instrumentation.Instrumented): marks code that reports to the agent.
package com.growingio.android.sdk.instrumentation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface Instrumented {
}
