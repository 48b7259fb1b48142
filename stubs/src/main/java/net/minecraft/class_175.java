package net.minecraft;

/**
 * Stand-in for Minecraft's AdvancementCriterion; a type only: the stand-in writes no advancements.
 */
public final class class_175 {
    class_175() {
    }
}
