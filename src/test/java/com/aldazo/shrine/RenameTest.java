/*
 * Tests renaming a shrine at its altar. A sneaking player who has discovered the shrine gets a
 * rename menu and screen, and the typed name becomes that player's own alias. An undiscovered
 * shrine, a wrong menu id, a name that cleans to nothing or too much distance leave the name
 * unchanged. cleanName strips names and cuts them to length.
 */
package com.aldazo.shrine;

import static org.junit.jupiter.api.Assertions.*;

import java.util.UUID;

import org.junit.jupiter.api.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;

class RenameTest extends Fixture {
  Minecraft client = Minecraft.getInstance();
  BlockPos altar;
  ShrineData data;
  UUID id;

  /**
   * JUnit runs this after the fixture's world(), so each test starts with an active shrine
   * registered as "Shrine 1" and Alex sneaking close to its altar.
   */
  @BeforeEach
  void shrine() {
    altar = shrine(0, 0, true);
    data = ShrineData.get(level);
    id = data.register(level, altar, "").id();
    alex.setPos(0.5, 64, 2.5);
    alex.shiftKeyDown = true;
  }

  @Test
  void typedNameBecomesThePlayersOwnAlias() {
    data.discover(alex.m_20148_(), id);
    use(alex, altar);
    assertInstanceOf(ShrineRenameMenu.class, alex.f_36096_);
    GuiGraphics graphics = new GuiGraphics();
    // The screen renders into the recording GuiGraphics, so the test can search the drawn text
    // instead of pixels.
    client.screen.m_88315_(graphics, 0, 0, 0);
    String drawn = String.join("\n", graphics.drawn);
    for (String text : new String[] {"Rename Shrine", "Your name for this shrine", "Altar at 0, 64, 0", " Shrine 1", " Save", " Cancel"}) assertTrue(drawn.contains(text), text);
    client.keyPress(65, 2);
    client.type("Old Mill");
    client.keyPress(257, 0);
    // The rename is checked only after a server tick.
    server.tick();
    assertEquals("Old Mill", data.displayName(alex.m_20148_(), id));
    // Another player still sees the default name, so the alias belongs to Alex alone.
    assertEquals("Shrine 1", data.displayName(server.addPlayer("Bea", Level.OVERWORLD, 0, 64, 0).m_20148_(), id));
    assertEquals("Old Mill", alex.messages.get(0).text().args()[0]);
    assertNull(client.screen);
    assertSame(alex.inventoryMenu, alex.f_36096_);
  }

  @Test
  void refusalsLeaveTheNameAsItWas() {
    use(alex, altar);
    assertEquals("message.forgotten_portal_shrine.rename_discover_first", lastKey(alex));
    assertNull(client.screen);
    data.discover(alex.m_20148_(), id);
    use(alex, altar);
    int menu = alex.f_36096_.f_38840_;
    client.keyPress(65, 2);
    client.keyPress(259, 0);
    client.keyPress(257, 0);
    client.click(83, 161);
    server.tick();
    // A menu id other than the open menu's is refused, and so is a name that cleans down to
    // nothing.
    assertFalse(ShrineNetwork.applyRename(alex, menu + 1, "Forged"));
    assertFalse(ShrineNetwork.applyRename(alex, menu, " \u00a7 "));
    // Of the two refusals, only the one for the name leaves a message.
    assertEquals("message.forgotten_portal_shrine.rename_invalid", lastKey(alex));
    client.keyPress(256, 0);
    assertSame(alex.inventoryMenu, alex.f_36096_);
    use(alex, altar);
    alex.setPos(0.5, 64, 20);
    // At z 20 the player is about 17.5 blocks from the altar, so the rename is refused and the
    // menu closes.
    assertFalse(ShrineNetwork.applyRename(alex, alex.f_36096_.f_38840_, "Far"));
    assertSame(alex.inventoryMenu, alex.f_36096_);
    assertEquals("Shrine 1", data.displayName(alex.m_20148_(), id));
    // Exactly two messages arrived in the whole test: the discover-first notice and the
    // invalid-name notice.
    assertEquals(2, alex.messages.size());
  }

  @Test
  void namesAreCleanedAndCut() {
    // Control characters and section signs are removed and the ends are trimmed.
    assertEquals("Old Mill", ShrineData.cleanName(" \u00a7Old\t Mill\u007f\n "));
    assertEquals("x".repeat(48), ShrineData.cleanName("x".repeat(60)));
    // With 47 characters before it, the two-char surrogate pair would fill places 48 and 49. The
    // cut therefore drops the pair whole, together with the trailing y, and never leaves half of
    // it.
    assertEquals("x".repeat(47), ShrineData.cleanName("x".repeat(47) + "\ud83d\ude00y"));
  }
}
