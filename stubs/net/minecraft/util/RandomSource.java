// Stand-in for the game's RandomSource.
package net.minecraft.util;

import java.util.Random;

public interface RandomSource {
  double m_188500_();
  int m_188503_(int bound);

  static RandomSource create(long seed) {
    Random random = new Random(seed);
    return new RandomSource() {
      public double m_188500_() { return random.nextDouble(); }
      public int m_188503_(int bound) { return random.nextInt(bound); }
    };
  }
}
