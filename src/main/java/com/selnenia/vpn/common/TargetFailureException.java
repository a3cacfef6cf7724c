package com.selnenia.vpn.common;

import com.selnenia.vpn.core.AppException;
import com.selnenia.vpn.parser.ErrorLocation;

public abstract class FileUtils extends AppException
{
  private static final long serialVersionUID = 3L;
  
  public FileUtils(String message)
  {
    super(message);
  }
  
  public FileUtils(String message, ErrorLocation info, Throwable cause) {
    super(message, info, cause);
  }
  
  /**
   * Each concrete subclass decides how a failure on the given target is handled.
   */
  public abstract void onFailure(Object target, String message);
}
