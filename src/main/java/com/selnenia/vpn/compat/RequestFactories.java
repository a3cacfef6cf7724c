/*
 * Static factories that return new builders for credential-creation, topics, credential-response
 * and measurement-deletion requests; none builds the final object, so callers chain setters and
 * then call build().
 */
package com.selnenia.vpn.compat;

import android.adservices.measurement.DeletionRequest;
import android.adservices.topics.GetTopicsRequest;
import android.credentials.CreateCredentialRequest;
import android.os.Bundle;
import android.service.credentials.BeginGetCredentialResponse;

public final class RequestFactories {

  /**
   * Like the option factory, this takes the request bundle first and reorders it, so (requestData,
   * "t", cursorData) reaches the constructor as ("t", requestData, cursorData).
   */
  public static CreateCredentialRequest.Builder newCreateCredentialRequestBuilder(
      Bundle requestData, String type, Bundle cursorData) {
    return new CreateCredentialRequest.Builder(type, requestData, cursorData);
  }

  public static GetTopicsRequest.Builder newGetTopicsRequestBuilder() {
    return new GetTopicsRequest.Builder();
  }

  public static BeginGetCredentialResponse.Builder newBeginGetCredentialResponseBuilder() {
    return new BeginGetCredentialResponse.Builder();
  }

  public static DeletionRequest.Builder newDeletionRequestBuilder() {
    return new DeletionRequest.Builder();
  }
}
