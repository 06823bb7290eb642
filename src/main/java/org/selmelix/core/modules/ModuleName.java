/*
 * Declares an annotation kept at run time with one required name string, which reflection can
 * read.
 */
package org.selmelix.core.modules;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface ModuleName {
  String name();
}
