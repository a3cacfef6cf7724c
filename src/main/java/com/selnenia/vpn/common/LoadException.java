/*
 * Wraps an ErrorSource in a final BaseException subclass that exposes the inherited detail field.
 */
package com.selnenia.vpn.common;

import com.selnenia.vpn.core.BaseException;
import com.selnenia.vpn.core.ErrorDetail;

public final class LoadException
 extends BaseException
{
  private static final long serialVersionUID = -1L;
  
  public LoadException(ErrorSource source)
  {
    super(source);
  }
  
  @Override
  public final ErrorDetail getDetail()
  {
    // The detail field comes from BaseException; nothing in this class assigns it.
    return detail;
  }
}
