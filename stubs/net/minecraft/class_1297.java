// Minecraft stand-in: an entity and its position.
package net.minecraft;

public class class_1297 {
    public double x;
    public double y;
    public double z;

    public double method_5649(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }
}
