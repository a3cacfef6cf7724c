package com.selnenia.vpn.internal;

import java.util.function.Supplier;

/**
 * Supplier selected by kind: 0 hands out the scratch byte array,
 * anything else a fresh instance from the factory.
 */
public final class ScratchSupplier
  implements Supplier
{
  public ScratchSupplier(int type)
  {
    kind = type;
  }
  
  @Override
  public final Object get()
  {
    // Every kind other than 0, including negative values, takes the factory branch.
    switch (kind)
    {
    case 0: 
      return ScratchArrays.getScratchByteArrayWriteOnly();
    default: 
      return com.selnenia.vpn.support.InstanceFactory.create();
    }
  }
  
  public final int kind;
}
