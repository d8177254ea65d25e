// Stand-in for Forge's FMLJavaModLoadingContext.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
  private static FMLJavaModLoadingContext current;
  private final IEventBus modBus;

  private FMLJavaModLoadingContext(IEventBus modBus) { this.modBus = modBus; }
  public static FMLJavaModLoadingContext get() { return current; }

  /** Host: the loader makes a mod's context current while it constructs the mod. */
  public static void setCurrent(IEventBus modBus) { current = modBus == null ? null : new FMLJavaModLoadingContext(modBus); }
  public IEventBus getModEventBus() { return modBus; }
}
