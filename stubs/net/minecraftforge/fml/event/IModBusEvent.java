// Stand-in for Forge's IModBusEvent: marks the events a mod bus takes.
package net.minecraftforge.fml.event;

public interface IModBusEvent {}
