// Stand-in for the game's SharedConstants.
package net.minecraft;

public final class SharedConstants {
  public static boolean isAllowedChatCharacter(char c) { return c != '\u00a7' && c >= 0x20 && c != 0x7F; }
  public static String m_136190_(String s) { return s.replaceAll("[\\x00-\\x1F\\x7F\u00a7]", ""); }
}
