/*
 * Client screen for the rename menu, 300 by 150. m_7856_ builds a name box filled with the menu's
 * current name, plus save and cancel buttons. A responder enables save only while
 * ShrineData.cleanName of the text is not blank. submit() sends the cleaned name with the menu's
 * f_38840_ through ShrineNetwork and disables save until the next edit. Escape closes the screen,
 * either enter key submits, and the background draws a framed panel, the labels and the altar
 * coordinates.
 */
package com.aldazo.shrine;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;

public class ShrineRenameScreen extends AbstractContainerScreen<ShrineRenameMenu> {
    private EditBox name;
    private Button save;

    public ShrineRenameScreen(ShrineRenameMenu menu, Inventory inventory, Component title) {
        super(menu, inventory, title);
        // The layout below builds on these sizes; for example the name box is 300 - 32 = 268 wide.
        f_97726_ = 300;
        f_97727_ = 150;
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();

        name = new EditBox(f_96547_, f_97735_ + 16, f_97736_ + 54, f_97726_ - 32, 20,
                Component.m_237115_("menu.forgotten_portal_shrine.rename_label"));
        name.m_94199_(48);
        name.m_94144_(f_97732_.currentName());
        m_142416_(name);
        m_264313_(name);

        save = m_142416_(Button.m_253074_(Component.m_237115_("menu.forgotten_portal_shrine.rename_save"),
                                button -> submit())
                .m_252987_(f_97735_ + 16, f_97736_ + 110, 128, 20)
                .m_253136_());
        m_142416_(Button.m_253074_(Component.m_237115_("gui.cancel"),
                        button -> m_7379_())
                .m_252987_(f_97735_ + 156, f_97736_ + 110, 128, 20)
                .m_253136_());

        // The text is set before this responder is attached, so the next line sets the starting
        // state for the seeded name.
        name.m_94151_(value -> save.f_93623_ = !ShrineData.cleanName(value).isBlank());
        save.f_93623_ = !ShrineData.cleanName(name.m_94155_()).isBlank();
    }

    private void submit() {
        // Enter also comes here, so a disabled save button blocks that path too. Clearing the flag
        // first stops a second send until an edit turns it back on.
        if (save.f_93623_) {
            save.f_93623_ = false;
            ShrineNetwork.sendRename(f_97732_.f_38840_, ShrineData.cleanName(name.m_94155_()));
        }
    }

    @Override
    public boolean m_7933_(int key, int scan, int modifiers) {
        // escape
        if (key == 256) {
            m_7379_();
            return true;
        }
        // enter or keypad enter
        if (key == 257 || key == 335) {
            submit();
            return true;
        }
        // The box gets keys first. If it declines but m_94204_ returns true, the key is still used
        // up and super never sees it.
        return name.m_7933_(key, scan, modifiers)
                || name.m_94204_() || super.m_7933_(key, scan, modifiers);
    }

    @Override
    protected void m_7286_(GuiGraphics graphics, float partialTicks, int mouseX, int mouseY) {
        // Three fills: a border one pixel outside the panel, the panel itself, and a one-pixel
        // divider at row 31 spanning x 16 to 284.
        graphics.m_280509_(f_97735_ - 1, f_97736_ - 1, f_97735_ + f_97726_ + 1, f_97736_ + f_97727_ + 1, 0xFF287A97);
        graphics.m_280509_(f_97735_, f_97736_, f_97735_ + f_97726_, f_97736_ + f_97727_, 0xFF101927);
        graphics.m_280509_(f_97735_ + 16, f_97736_ + 31, f_97735_ + f_97726_ - 16, f_97736_ + 32, 0xFF285468);
    }

    @Override
    protected void m_280003_(GuiGraphics graphics, int mouseX, int mouseY) {
        // Positions here leave out f_97735_/f_97736_, unlike m_7286_. The coordinates line at 86
        // sits below the box, which ends at 54 + 20 = 74.
        graphics.m_280614_(f_96547_, f_96539_, 16, 14, 0xA8EEFF, false);
        graphics.m_280614_(f_96547_, Component.m_237115_("menu.forgotten_portal_shrine.rename_label"),
                16, 38, 0xC2D5E0, false);
        BlockPos source = f_97732_.source();
        graphics.m_280614_(f_96547_, Component.m_237110_("menu.forgotten_portal_shrine.rename_coords",
                source.m_123341_(), source.m_123342_(), source.m_123343_()), 16, 86, 0x8AA4B6, false);
    }

    @Override
    public void m_88315_(GuiGraphics graphics, int mouseX, int mouseY, float partialTicks) {
        // The order matters: m_280273_ is drawn first and m_280072_ last, so it lies over
        // everything else.
        m_280273_(graphics);
        super.m_88315_(graphics, mouseX, mouseY, partialTicks);
        m_280072_(graphics, mouseX, mouseY);
    }
}
