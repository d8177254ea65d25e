// Stand-in for Forge's RegisterEvent.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceKey;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.fml.event.IModBusEvent;

public class RegisterEvent extends Event implements IModBusEvent {
  /**
   * Forge offers getRegistryKey(), but this stub keeps only this field.
   */
  final ResourceKey<?> registryKey;

  public RegisterEvent(ResourceKey<?> registryKey) { this.registryKey = registryKey; }
}
