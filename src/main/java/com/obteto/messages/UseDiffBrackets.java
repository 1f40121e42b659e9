package com.obteto.messages;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Inherited;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

import obfuscated.ValidatorAnnotation;

/**
 * An annotation marking a message class to use diff brackets.
 * 
 */
@Inherited
@Documented
@Target(ElementType.TYPE)
@Retention(RetentionPolicy.RUNTIME)
@ValidatorAnnotation public @interface UseDiffBrackets {

}
