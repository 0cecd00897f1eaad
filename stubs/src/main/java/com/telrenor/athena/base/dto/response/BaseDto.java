package com.telrenor.athena.base.dto.response;

/**
 * Stand-in for the maker's base library type: a marker for the provider request DTOs.
 */
public interface BaseDto {
}
