/*
 * Reports the app's target SDK level as a version string for Firebase's library-version component;
 * two static helpers convert a byte to unsigned before applying a function, and append an int plus
 * a suffix to a builder.
 */
package com.selnenia.vpn.firebase;

import android.content.Context;
import android.content.pm.ApplicationInfo;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import kotlin.UByte;
import kotlin.UByteArray;
import kotlin.jvm.functions.Function1;

public final class VersionInfoExtractor implements LibraryVersionComponent.VersionExtractor {
   // Passes the unsigned byte at the given index to the function.
   public static Object applyToUByteAt(byte[] bytes, int index, Function1 function) {
      // Maps the signed byte into 0 to 255, so -1 becomes 255.
      return function.invoke(Byte.toUnsignedInt(bytes[index]));
   }

   public static String appendIntAndString(StringBuilder builder, int value, String suffix) {
      builder.append(value);
      builder.append(suffix);
      return builder.toString();
   }

   @Override
   public String extract(Object context) {
      ApplicationInfo info = ((Context) context).getApplicationInfo();
      return info != null ? String.valueOf(info.targetSdkVersion) : "";
   }
}
