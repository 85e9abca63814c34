// Minecraft stand-in: the game-state-change packet and its reasons.
package net.minecraft;

public record class_2668(class_5402 method_11491) {
    // Your arrow hit a player.
    public static final class_5402 field_25651 = new class_5402();

    public static class class_5402 {
    }
}
