/*
 * Field annotation kept at runtime so it can be read by reflection; it carries a name attribute
 * that callers may omit.
 */
package com.obroro.contactboard.commons.entity.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface TitleField {
	String name() default "";
}
