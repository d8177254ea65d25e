/*
 * Registers the shrine mod's blocks, items, world feature and rename menu through Forge deferred
 * registers, and hooks its event handlers. The static RegistryObject fields are only declarations.
 * Their entries are created when the constructor attaches each deferred register to the mod event
 * bus. The constructor also sets up the network channel, adds the shrine seal to one creative tab,
 * and subscribes the protection and chunk-load handlers on the Forge event bus.
 */
package com.aldazo.shrine;

import net.minecraft.core.registries.Registries;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.levelgen.feature.Feature;
import net.minecraft.world.level.levelgen.feature.configurations.NoneFeatureConfiguration;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.extensions.IForgeMenuType;
import net.minecraftforge.event.BuildCreativeModeTabContentsEvent;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

@Mod(ShrineMod.ID)
public class ShrineMod {
  public static final String ID = "forgotten_portal_shrine";
  public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, ID);
  public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(ForgeRegistries.MENU_TYPES, ID);
  /**
   * The client-side factory rebuilds the menu from the buffer in a fixed order: m_130135_, then
   * m_130259_, then a string capped at 48 characters. The server must write them in that same
   * order.
   */
  public static final RegistryObject<MenuType<ShrineRenameMenu>> RENAME_MENU = MENUS.register("rename", () -> IForgeMenuType.create((id, inventory, buffer) -> new ShrineRenameMenu(id, inventory, buffer.m_130135_(), buffer.m_130259_(), buffer.m_130136_(48))));
  public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, ID);
  public static final DeferredRegister<Feature<?>> FEATURES = DeferredRegister.create(Registries.f_256833_, ID);

  /**
   * The altar and the wayfinder column share ShrineBlock and differ only in the boolean passed in.
   */
  public static final RegistryObject<Block> ALTAR = BLOCKS.register("altar", () -> new ShrineBlock(false));
  public static final RegistryObject<Block> COLUMN = BLOCKS.register("wayfinder_column", () -> new ShrineBlock(true));
  public static final RegistryObject<Block> BRAZIER = BLOCKS.register("eternal_brazier", EternalBrazier::new);
  /**
   * Each EternalBlock gets its own int argument, and stone and tiles share the same one.
   */
  public static final RegistryObject<Block> STONE = BLOCKS.register("eternal_stone", () -> new EternalBlock(0));
  public static final RegistryObject<Block> TILES = BLOCKS.register("eternal_tiles", () -> new EternalBlock(0));
  public static final RegistryObject<Block> RUNE = BLOCKS.register("eternal_rune", () -> new EternalBlock(6));
  public static final RegistryObject<Block> LIGHT = BLOCKS.register("eternal_light", () -> new EternalBlock(15));
  public static final RegistryObject<Block> VEIL = BLOCKS.register("portal_veil", PortalVeil::new);

  /**
   * The suppliers call ALTAR.get() and COLUMN.get() only when the item is built, after the block
   * entries exist.
   */
  public static final RegistryObject<Item> ALTAR_ITEM = ITEMS.register("altar", () -> new ShrineControlItem(ALTAR.get()));
  public static final RegistryObject<Item> COLUMN_ITEM = ITEMS.register("wayfinder_column", () -> new ShrineControlItem(COLUMN.get()));
  public static final RegistryObject<Item> SHRINE_SEAL = ITEMS.register("shrine_seal", () -> new ShrineSealItem(new Item.Properties().m_41487_(16).m_41497_(Rarity.RARE)));
  public static final RegistryObject<Feature<?>> SHRINE = FEATURES.register("shrine", () -> new ShrineFeature(NoneFeatureConfiguration.f_67815_));

  /**
   * Each deferred register must be attached to the mod bus here, or its RegistryObject fields
   * never resolve.
   */
  public ShrineMod() {
    IEventBus bus = FMLJavaModLoadingContext.get().getModEventBus();
    BLOCKS.register(bus);
    ITEMS.register(bus);
    FEATURES.register(bus);
    MENUS.register(bus);
    ShrineNetwork.register();
    bus.addListener(this::creative);
    // These handlers go on the game-wide Forge bus, not the mod bus, because they react to
    // in-world events.
    MinecraftForge.EVENT_BUS.addListener(ShrineProtection::breakBlock);
    MinecraftForge.EVENT_BUS.addListener(ShrineProtection::leftClick);
    MinecraftForge.EVENT_BUS.addListener(ShrineProtection::rightClick);
    MinecraftForge.EVENT_BUS.addListener(ShrineProtection::placeBlock);
    MinecraftForge.EVENT_BUS.addListener(ShrineProtection::piston);
    MinecraftForge.EVENT_BUS.addListener(ShrineStructure::onChunkLoad);
  }

  private void creative(BuildCreativeModeTabContentsEvent event) {
    // The seal is offered only in the tab whose key matches f_256791_. Every other tab is left
    // unchanged.
    if (event.getTabKey() == CreativeModeTabs.f_256791_) event.accept(SHRINE_SEAL);
  }
}
