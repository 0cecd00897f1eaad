/*
 * Every request goes to handle, which picks a route from method and path; an unknown route or a
 * missing entry answers 404 with no body. borrow stores the loan as INITIATED under its
 * applicationId and records its demandId. approve marks SANCTIONED every stored loan whose
 * demandId equals the request's shipmentTrackingNo, and answers NOT_ACCEPTED when none matches.
 * POST /api/lending/status looks a loan up by the trimmed request body.
 */
package com.telrenor.lending.stub;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the lending back end, which can't be had here: a plain HTTP server on 127.0.0.1
 * that serves the paths the clients build, with loans kept in memory. No headers are checked and
 * nothing is persisted.
 */
public class LendingServerStub {

  private static final ObjectMapper MAPPER = new ObjectMapper();

  private final Set<String> onboardedSupplierIds;
  private final Map<String, String> accountStatuses;
  private final Map<String, ObjectNode> loans = new ConcurrentHashMap<>();
  private final Map<String, String> loanDemandIds = new ConcurrentHashMap<>();
  private final HttpServer server;

  private LendingServerStub(Set<String> onboardedSupplierIds, Map<String, String> accountStatuses)
      throws IOException {
    this.onboardedSupplierIds = onboardedSupplierIds;
    this.accountStatuses = accountStatuses;
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
    server.createContext("/", this::handle);
  }

  /**
   * Starts the server at a free port; the given suppliers count as onboarded and the map gives
   * each virtual account number its status.
   */
  public static LendingServerStub start(Set<String> onboardedSupplierIds,
      Map<String, String> accountStatuses) throws IOException {
    LendingServerStub stub = new LendingServerStub(onboardedSupplierIds, accountStatuses);
    stub.server.start();
    return stub;
  }

  public String getBaseUrl() {
    return "http://127.0.0.1:" + server.getAddress().getPort();
  }

  public void stop() {
    server.stop(0);
  }

  private void handle(HttpExchange exchange) throws IOException {
    String route = exchange.getRequestMethod() + " " + exchange.getRequestURI().getPath();
    Map<String, String> query = query(exchange);
    String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
    JsonNode answer;
    switch (route) {
      case "POST /api/lending/borrow":
        answer = borrow(MAPPER.readTree(body));
        break;
      case "GET /api/lending/status":
        answer = loans.get(query.getOrDefault("applicationId", ""));
        break;
      case "POST /api/lending/status":
        answer = loans.get(body.trim());
        break;
      case "GET /api/lending/onboard/status":
      case "GET /api/v1/user/onboard/status":
        answer = MAPPER.createObjectNode().put("isSupplierOnboarded",
            onboardedSupplierIds.contains(query.get("supplierId")));
        break;
      case "GET /api/v1/user/account/status":
        String accountStatus = accountStatuses.get(query.get("accountNo"));
        answer = accountStatus == null ? null
            : MAPPER.createObjectNode().put("accountStatus", accountStatus);
        break;
      case "POST /api/priorityvendor/loan/approval":
      case "POST /api/kredex/loan/approval":
        answer = approve(MAPPER.readTree(body));
        break;
      default:
        answer = null;
    }
    byte[] bytes = answer == null ? new byte[0] : MAPPER.writeValueAsBytes(answer);
    exchange.getResponseHeaders().set("Content-Type", "application/json");
    exchange.sendResponseHeaders(answer == null ? 404 : 200, answer == null ? -1 : bytes.length);
    try (OutputStream output = exchange.getResponseBody()) {
      output.write(bytes);
    }
  }

  /**
   * Keeps the loan under its applicationId, or its demandId where it has none.
   */
  private JsonNode borrow(JsonNode request) {
    String key = request.hasNonNull("applicationId") ? request.get("applicationId").asText()
        : request.path("demandId").asText();
    ObjectNode loan = MAPPER.createObjectNode();
    loan.set("supplierId", request.get("supplierId"));
    loan.put("loanStatus", "INITIATED");
    loan.set("approvedLoanInstuments", request.get("loanInstruments"));
    loans.put(key, loan);
    loanDemandIds.put(key, request.path("demandId").asText());
    return loan;
  }

  /**
   * Sanctions the kept loan whose demandId is the request's shipmentTrackingNo.
   */
  private JsonNode approve(JsonNode request) {
    String shipmentTrackingNo = request.path("shipmentTrackingNo").asText();
    boolean accepted = false;
    for (Map.Entry<String, String> demandId : loanDemandIds.entrySet()) {
      if (demandId.getValue().equals(shipmentTrackingNo)) {
        loans.get(demandId.getKey()).put("loanStatus", "SANCTIONED");
        accepted = true;
      }
    }
    ObjectNode answer = MAPPER.createObjectNode();
    answer.set("suppCode", request.get("suppCode"));
    answer.put("shipmentTrackingNo", shipmentTrackingNo);
    answer.put("message", accepted ? "ACCEPTED" : "NOT_ACCEPTED");
    answer.put("success", accepted);
    return answer;
  }

  private static Map<String, String> query(HttpExchange exchange) {
    Map<String, String> params = new HashMap<>();
    String rawQuery = exchange.getRequestURI().getRawQuery();
    if (rawQuery != null) {
      for (String pair : rawQuery.split("&")) {
        String[] nameAndValue = pair.split("=", 2);
        params.put(URLDecoder.decode(nameAndValue[0], StandardCharsets.UTF_8),
            nameAndValue.length > 1 ? URLDecoder.decode(nameAndValue[1], StandardCharsets.UTF_8) : "");
      }
    }
    return params;
  }
}
