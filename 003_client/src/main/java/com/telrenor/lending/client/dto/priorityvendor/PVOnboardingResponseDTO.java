/*
 * Onboarding result read from JSON: the supplier code, a success flag and error details.
 */
package com.telrenor.lending.client.dto.priorityvendor;

import com.fasterxml.jackson.annotation.JsonProperty;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PVOnboardingResponseDTO implements Serializable {

    @JsonProperty("suppCode")
    private String supplierCode;

    @JsonProperty("errorCode")
    private String errorCode;

    /**
     * Mapped from errorDescription, unlike the errorDesc key used by the loan application
     * response.
     */
    @JsonProperty("errorDescription")
    private String errorDesc;

    @JsonProperty("success")
    private Boolean success;
}
