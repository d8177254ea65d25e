// Stand-in for the game's SharedConstants.
package net.minecraft;

public final class SharedConstants {
  public static String m_136190_(String s) { return s.replaceAll("[\\x00-\\x1F\\x7F\u00a7]", ""); }
}
