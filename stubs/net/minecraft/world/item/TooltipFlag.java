// Stand-in for the game's TooltipFlag: normal or advanced tooltips.
package net.minecraft.world.item;

public enum TooltipFlag { NORMAL, ADVANCED }
