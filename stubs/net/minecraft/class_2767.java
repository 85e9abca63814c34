// Minecraft stand-in: the play-sound packet.
package net.minecraft;

public record class_2767(class_6880 method_11894, double method_11890, double method_11889, double method_11893) {
}
