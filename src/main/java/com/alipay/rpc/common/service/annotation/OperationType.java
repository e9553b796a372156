/*
 * Annotation naming the remote operation for a service method.
 */
package com.alipay.rpc.common.service.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Names the remote operation a service-interface method calls; the gateway dispatches on it.
 */
@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface OperationType {
    /**
     * Because of RUNTIME retention, the value can be read from the Method by reflection while the
     * app runs.
     */
    String value();
}
