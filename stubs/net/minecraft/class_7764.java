// Minecraft stand-in: a sprite's contents; no sprite here carries GUI metadata.
package net.minecraft;

import java.util.Optional;

public class class_7764 {
    public Optional<class_8689> method_73021(Object section) {
        return Optional.empty();
    }
}
