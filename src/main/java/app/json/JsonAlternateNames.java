/*
 * Runtime annotation holding alternative names. Its empty target list lets it appear only inside
 * other annotations.
 */
package app.json;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface JsonAlternateNames {
   String[] names();
}
