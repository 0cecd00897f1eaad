/*
 * Holds the JSON reply to an onboarding call; unlike the other responses it has no ignoreUnknown
 * setting, so unknown keys are handled by the ObjectMapper's own configuration.
 */
package com.telrenor.lending.client.dto.loanproviders.priorityvendor;

import com.fasterxml.jackson.annotation.JsonProperty;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class PVOnboardingResponseDTO implements Serializable {
    @JsonProperty(value = "suppCode")
    private String supplierCode;
    @JsonProperty(value = "errorCode")
    private String errorCode;
    /**
     * Read from errorDescription, not the errorDesc key used by the other responses.
     */
    @JsonProperty(value = "errorDescription")
    private String errorDesc;
    @JsonProperty(value = "success")
    private Boolean success;
}
