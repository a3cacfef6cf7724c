/*
 * Declares a contract for transcoders that build an encoder from a write context and a decoder
 * from a read context, and that report a target type; both default methods delegate to abstract
 * methods and cast the returned Builder to T.
 */
package com.selnenia.vpn.codec;

import com.selnenia.vpn.context.WriteContext;
import com.selnenia.vpn.context.ValueType;
import com.selnenia.vpn.core.Encoder;
import com.selnenia.vpn.core.Builder;
import com.selnenia.vpn.core.Decoder;
import com.selnenia.vpn.config.Settings;
import com.selnenia.vpn.context.ReadContext;

import java.util.ArrayList;

/**
 * T is the implementing type itself, which lets the default methods return it.
 */
public interface Transcoder<T extends Transcoder<T>> {
   Builder configure(Settings.Mode mode, Resolver resolver);

   default T withType(Class<?> c) {
      return (T) forType(c);
   }

   // Configures from the mode held by the given value.
   default T configureWith(Settings.Value value, Resolver resolver) {
      return (T) configure(value.mode, resolver);
   }

   Encoder createEncoder(WriteContext context, ValueType type, ArrayList items);

   Class<?> getTargetType();

   Decoder createDecoder(ReadContext context, ValueType type, ArrayList items);

   Builder forType(Class type);
}
