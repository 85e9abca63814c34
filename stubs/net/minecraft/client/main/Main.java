// Minecraft stand-in: the game's main; plays a session of events from standard input (see README).
package net.minecraft.client.main;

import java.util.Scanner;

import net.minecraft.*;

public class Main {
    public static void main(String[] args) {
        class_310 client = new class_310();
        class_634 network = new class_634();
        class_757 renderer = new class_757(client);
        Scanner in = new Scanner(System.in);
        // Unlike Minecraft's main, this reads one whitespace-split event per line until input ends
        // and then returns; an unknown word is printed, not rejected.
        while (in.hasNextLine()) {
            String[] e = in.nextLine().trim().split("\\s+");
            switch (e[0]) {
                case "tick" -> client.method_1574();
                case "frame" -> {
                    System.out.println("frame");
                    renderer.method_3192(new class_9779(), true);
                }
                case "player", "mob" -> {
                    class_1309 entity = e[0].equals("player") ? new class_1657() : new class_1309();
                    entity.x = number(e[1]);
                    entity.y = number(e[2]);
                    entity.z = number(e[3]);
                    client.field_1692 = entity;
                }
                case "none" -> client.field_1692 = null;
                case "arrow" -> network.method_11085(new class_2668(class_2668.field_25651));
                case "gamestate" -> network.method_11085(new class_2668(new class_2668.class_5402()));
                case "sound" -> network.method_11146(new class_2767(new class_6880(e[1]), number(e[2]), number(e[3]), number(e[4])));
                case "status" -> {
                    class_1297 entity = e[1].equals("self") ? client.field_1724 : client.field_1692;
                    if (entity instanceof class_1309 living) living.method_5711(Byte.parseByte(e[2]));
                }
                case "perspective" -> client.field_1690.perspective = class_5498.valueOf(e[1]);
                case "attack" -> client.field_1724.attackProgress = 0;
                default -> System.out.println("unknown event: " + e[0]);
            }
        }
    }

    private static double number(String text) {
        return Double.parseDouble(text);
    }
}
