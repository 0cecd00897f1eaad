/*
 * Names the one cache key that other code shares as a constant.
 */
package com.telrenor.lending.common.constants;

public class CacheConstants {

    public static final String INTERNAL_CONFIGURATION_CACHE = "internalConfigurationCache";
}
