// Stand-in for Mojang's Codec.
package com.mojang.serialization;

public interface Codec<A> {
  /**
   * Takes no input here, whereas Mojang's Codec decodes from DynamicOps into a DataResult.
   */
  A decode();
  static <A> Codec<A> unit(A value) { return () -> value; }
}
