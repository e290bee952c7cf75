/*
 * Marker annotation without members, kept at runtime so reflection can see it.
 */
package app.classpath;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface Retained {
}
