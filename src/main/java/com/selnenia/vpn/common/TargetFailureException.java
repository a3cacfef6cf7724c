/*
 * Defines an abstract AppException whose subclasses must react to a failure on a target object,
 * built from a message alone or with a location and cause.
 */
package com.selnenia.vpn.common;

import com.selnenia.vpn.core.AppException;
import com.selnenia.vpn.parser.ErrorLocation;

public abstract class TargetFailureException extends AppException
{
  private static final long serialVersionUID = 3L;
  
  public TargetFailureException(String message)
  {
    super(message);
  }
  
  public TargetFailureException(String message, ErrorLocation location, Throwable cause) {
    super(message, location, cause);
  }
  
  /**
   * Each subclass decides how the failure message for the target is handled.
   */
  public abstract void onFailure(Object target, String message);
}
