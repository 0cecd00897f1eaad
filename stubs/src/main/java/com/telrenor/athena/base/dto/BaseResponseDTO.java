package com.telrenor.athena.base.dto;

import java.io.Serializable;

/**
 * Stand-in for the maker's base library class: the root of the response bodies, with no fields.
 */
public class BaseResponseDTO implements Serializable {
}
