/*
 * Runs the mod end to end: play() feeds a script of events to the stubbed game on standard input,
 * calls Knot.main and splits the printed draw lines at each frame marker, so element 1 holds the
 * first frame. The mod's classes come from Knot.loader, so Config's statics persist between plays
 * and a test must restore any it changes. Each constant starts an expected fill line; on the
 * 320x240 stub window an offset of -8 from the centre 160,120 puts a grid's left edge at x 152.
 */
package lanvidor.crosshairaddons;

import static org.junit.jupiter.api.Assertions.*;

import java.io.*;

import net.fabricmc.loader.Knot;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

class CrosshairAddonsTest {
    static final String WIDE = "fill 152 112 ", TIGHT = "fill 157 116 ", HIT = "fill 154 114 ";
    static final String SHIELD = "fill 159 126 ", BROKEN = "fill 154 126 ", BREAK = "sound minecraft:item.shield.break ";

    static String[] play(String session) throws Exception {
        PrintStream out = System.out;
        ByteArrayOutputStream buffer = new ByteArrayOutputStream();
        System.setIn(new ByteArrayInputStream(session.getBytes()));
        System.setOut(new PrintStream(buffer));
        try {
            Knot.main(new String[0]);
        } finally {
            System.setOut(out);
        }
        // Without the -1 limit, a last frame that draws nothing would be dropped, and f[4] in the
        // target test would be out of range.
        return buffer.toString().split("frame\n", -1);
    }

    static void set(String field, Object value) throws Exception {
        // Goes through Knot.loader because the Config this test class would load from its own
        // classpath is a separate class whose fields the mod never reads.
        Knot.loader.loadClass("lanvidor.crosshairaddons.config.Config").getField(field).set(null, value);
    }

    @BeforeAll
    static void start() throws Exception {
        play("");
    }

    @Test
    void startDrawsAddonsAndLeavesAttackIndicatorWithoutOverlap() throws Exception {
        String[] f = play("player 3 0 0\narrow\nframe\nattack\nframe\n");
        assertTrue(f[1].contains(WIDE) && f[1].contains(HIT) && f[1].contains("full 152 129 16 16"));
        assertTrue(f[2].contains("background 152 129 16 4") && f[2].contains("progress 152 129 0 4"));
    }

    @Test
    void entityIndicatorNarrowsOnTickAndRestartsOnNewTarget() throws Exception {
        String[] f = play("player 1 0 0\nframe\ntick\nframe\nmob 1 0 0\nframe\nnone\nframe\n");
        assertTrue(f[1].contains(WIDE) && f[2].contains(TIGHT) && !f[2].contains(WIDE) && f[3].contains(WIDE));
        assertFalse(f[4].contains("fill"));
    }

    @Test
    void hitmarkerShowsForItsDurationOnArrowHitOnly() throws Exception {
        // Nine ticks leave the countdown of 10 at 1, so the hitmarker still shows; the tenth
        // reaches 0, and a game-state packet with another reason starts nothing.
        String[] f = play("arrow\n" + "tick\n".repeat(9) + "frame\ntick\nframe\ngamestate\nframe\n");
        assertTrue(f[1].contains(HIT));
        assertFalse(f[2].contains("fill") || f[3].contains("fill"));
    }

    @Test
    void shieldBreakNearTargetShowsBothFramesAndMovesAttackIndicator() throws Exception {
        // The sound at 1 1 0 is a squared distance of 1 from the player at 1 0 0, under the limit
        // of 4. One tick plus 19 more make 20, the shield-break duration, and lift the cooldown
        // after the attack to min(16, 38) = 16, so the full icon is back at y 120-7+16 = 129.
        String[] f = play("player 1 0 0\n" + BREAK + "1 1 0\nframe\ntick\nattack\nframe\n" + "tick\n".repeat(19) + "frame\n");
        assertTrue(f[1].contains(SHIELD) && f[1].contains("full 152 142 16 16"));
        assertTrue(f[2].contains(BROKEN) && f[2].contains("background 152 142") && f[2].contains("progress 152 142 0 4"));
        assertTrue(!f[3].contains(BROKEN) && f[3].contains("full 152 129"));
    }

    @Test
    void shieldBreakCountsOnlyForAnotherTargetedPlayerNearby() throws Exception {
        assertTrue(play("player 1 0 0\nstatus target 30\nframe\n")[1].contains(SHIELD));
        for (String s : new String[]{"player 2 0 0\n" + BREAK + "0 0 0", "mob 1 0 0\n" + BREAK + "1 0 0",
                "player 1 0 0\nsound minecraft:item.shield.block 1 0 0", "player 1 0 0\nstatus self 30",
                "player 1 0 0\nstatus target 29", "mob 1 0 0\nstatus target 30"}) {
            assertFalse(play(s + "\nframe\n")[1].contains(SHIELD), s);
        }
    }

    @Test
    void thirdPersonDrawsAddonsOnlyWhenEnabled() throws Exception {
        String session = "player 1 0 0\nperspective THIRD_PERSON_FRONT\nframe\n";
        assertFalse(play(session)[1].contains("fill"));
        set("showInThirdPerson", true);
        try {
            assertTrue(play(session)[1].contains(WIDE));
        } finally {
            set("showInThirdPerson", false);
        }
    }

    @Test
    void disabledModDrawsAndTicksNothing() throws Exception {
        play("arrow\n");
        set("modEnabled", false);
        try {
            Class<?> client = Knot.loader.loadClass("net.minecraft.class_310");
            // Ten ticks would run a countdown of 10 out, so the assertion below expects the
            // manager to have skipped every one of them.
            for (int i = 0; i < 10; i++) client.getMethod("method_1574").invoke(client.getMethod("method_1551").invoke(null));
            Object manager = Knot.loader.loadClass("lanvidor.crosshairaddons.CrosshairAddons").getMethod("getStateManager").invoke(null);
            assertEquals(true, manager.getClass().getMethod("isHitmarkerShown").invoke(manager));
            String[] f = play("player 1 0 0\narrow\nstatus target 30\nframe\n");
            assertTrue(!f[1].contains("fill") && f[1].contains("full 152 129"));
        } finally {
            set("modEnabled", true);
        }
    }
}
