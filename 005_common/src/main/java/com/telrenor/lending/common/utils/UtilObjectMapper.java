/*
 * Gives every caller the same ObjectMapper, so a configuration change made by one caller affects
 * all of them.
 */
package com.telrenor.lending.common.utils;

import com.fasterxml.jackson.databind.ObjectMapper;

public class UtilObjectMapper {

    private static ObjectMapper objectMapper = new ObjectMapper();

    public static ObjectMapper getObjectMapper() {
        return UtilObjectMapper.objectMapper;
    }
}
