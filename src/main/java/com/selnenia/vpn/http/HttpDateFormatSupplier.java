package com.selnenia.vpn.http;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Locale;
import java.util.TimeZone;

import java.util.function.Supplier;

public final class HttpDateFormatSupplier implements Supplier<Object> {
  /**
   * Every call makes a new format; nothing is cached here.
   */
  @Override public final Object get() {
    // The HTTP date format (RFC 1123) that URL connection headers are read and written in.
    DateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
    format.setLenient(false);
    format.setTimeZone(TimeZone.getTimeZone("GMT"));
    return format;
  }
}
