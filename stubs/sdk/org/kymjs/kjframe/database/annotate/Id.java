// Stand-in for the kjframe library's @Id annotation, written for this project from its callers:
// it marks a field as a table's primary key. Nothing in this project reads it.
package org.kymjs.kjframe.database.annotate;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface Id {
}
