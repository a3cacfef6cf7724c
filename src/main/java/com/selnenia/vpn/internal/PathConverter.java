package com.selnenia.vpn.internal;

import java.nio.file.Path;
import java.util.Objects;
import java.util.function.Function;

/**
 * Conversion selected by kind: 0 parses a string, 1 turns a path into a file,
 * anything else yields the input's string form.
 */
public final class PathConverter
  implements Function
{
  public PathConverter(int type)
  {
    kind = type;
  }
  
  @Override
  public final Object apply(Object input)
  {
    // Any kind other than 0 or 1 gives the string form. For null input, that string is "null".
    switch (kind)
    {
    case 0: 
      return FileHelper.parse((String)input);
    case 1: 
      return ((Path)input).toFile();
    default: 
      return Objects.toString(input);
    }
  }
  
  public final int kind;
}
