/*
 * Method annotation holding a ConverterFormat for a request. It is kept at runtime so it can be
 * read by reflection, and its value is JSON when omitted.
 */
package ru.lanvidex.guest.data.repository.net.tools;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD})
public @interface RequestFormat {
    ConverterFormat value() default ConverterFormat.JSON;
}
