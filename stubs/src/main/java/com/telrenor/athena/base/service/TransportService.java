/*
 * executeGet passes its class on to executeGetGeneric, and that method and executePost both end in
 * exchange. exchange checks the key, makes the call and returns the body. A RestClientException,
 * such as one for a 404 reply, comes back as a TransportException naming the method and URI. A
 * null header or query map sends none.
 */
package com.telrenor.athena.base.service;

import com.telrenor.athena.base.exception.TransportException;

import java.net.URI;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import org.springframework.core.ParameterizedTypeReference;
import org.springframework.http.HttpEntity;
import org.springframework.http.HttpHeaders;
import org.springframework.http.HttpMethod;
import org.springframework.stereotype.Service;
import org.springframework.web.client.RestClientException;
import org.springframework.web.client.RestTemplate;
import org.springframework.web.util.UriComponentsBuilder;

/**
 * Stand-in for the maker's base library service: real HTTP through Spring's RestTemplate. A call
 * goes to the full url it is given, under a key that registerService must have kept first.
 */
@Service
public class TransportService {

  private final Map<String, String> services = new ConcurrentHashMap<>();
  private final RestTemplate restTemplate = new RestTemplate();

  public void registerService(String url, String initials) {
    services.put(initials, url);
  }

  public <T> T executePost(String url, Object body, Map<String, String> headers, Class<T> type,
      String initials) throws TransportException {
    return exchange(HttpMethod.POST, URI.create(url), new HttpEntity<>(body, toHeaders(headers)),
        ParameterizedTypeReference.forType(type), initials);
  }

  public <T> T executeGet(String url, Map<String, String> queryParams, Map<String, String> headers,
      Class<T> type, String initials) throws TransportException {
    return executeGetGeneric(ParameterizedTypeReference.forType(type), url, queryParams, headers,
        initials);
  }

  public <T> T executeGetGeneric(ParameterizedTypeReference<T> type, String url,
      Map<String, String> queryParams, Map<String, String> headers, String initials)
      throws TransportException {
    return exchange(HttpMethod.GET, toUri(url, queryParams), new HttpEntity<>(toHeaders(headers)),
        type, initials);
  }

  private <T> T exchange(HttpMethod method, URI uri, HttpEntity<?> entity,
      ParameterizedTypeReference<T> type, String initials) throws TransportException {
    if (!services.containsKey(initials)) {
      throw new TransportException("No service registered under " + initials);
    }
    try {
      return restTemplate.exchange(uri, method, entity, type).getBody();
    } catch (RestClientException e) {
      throw new TransportException(method + " " + uri + " failed: " + e.getMessage(), e);
    }
  }

  private static HttpHeaders toHeaders(Map<String, String> headers) {
    HttpHeaders httpHeaders = new HttpHeaders();
    if (headers != null) {
      httpHeaders.setAll(headers);
    }
    return httpHeaders;
  }

  private static URI toUri(String url, Map<String, String> queryParams) {
    UriComponentsBuilder builder = UriComponentsBuilder.fromHttpUrl(url);
    if (queryParams != null) {
      queryParams.forEach(builder::queryParam);
    }
    return builder.encode().build().toUri();
  }
}
