/*
 * Pairs each header name with the default value used when it is absent.
 */
package com.telrenor.lending.common.enums;

import com.telrenor.athena.base.enums.RequestSourceEnum;

public enum ApiHeaders {
    /**
     * The default is the name of the APP constant, not a custom string.
     */
    REQUEST_SOURCE("s", RequestSourceEnum.APP.name()),
    PASS("pass", "pass");

    public String getParam() {
        return param;
    }

    public String getDefaultParam() {
        return defaultParam;
    }

    private String param;
    private String defaultParam;

    ApiHeaders(final String param, final String defaultParam) {
        this.param = param;
        this.defaultParam = defaultParam;
    }
}
