/*
 * Drives the plugin through the stub server's text commands and checks what it prints. Each test
 * writes the config and starts a fresh Server, which enables the plugin; run then feeds further
 * commands and returns only their output, so each assertion sees one step. Plugin state is read
 * through Main.getInstance().
 */
package de.britevio.fc;

import static java.nio.charset.StandardCharsets.UTF_8;
import static org.junit.Assert.*;

import java.io.*;
import java.nio.file.*;
import java.util.Arrays;

import org.bukkit.Server;
import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerTeleportEvent.TeleportCause;
import org.junit.Test;

public class MainTest {

	private static final Path CONFIG = Paths.get("plugins/FunCannon/config.yml");
	private static final ByteArrayOutputStream OUT = new ByteArrayOutputStream();
	private Server server;

	static {
		// Installed at class load so every print, from plugin or stubs, lands in OUT.
		System.setOut(new PrintStream(OUT, true, UTF_8));
	}

	private String start(String config, String... lines) throws Exception {
		Files.createDirectories(CONFIG.getParent());
		Files.writeString(CONFIG, config);
		// The constructor enables the plugin, so the config must be written first.
		server = new Server();
		return run(lines);
	}

	private String run(String... lines) {
		Arrays.stream(lines).forEach(server::run);
		String text = OUT.toString(UTF_8);
		OUT.reset();
		return text;
	}

	private static int count(String text, String part) {
		// The -1 limit keeps trailing empty pieces, so a match at the end counts: "xAx" split on
		// "x" gives three pieces, count 2. The part is a regex.
		return text.split(part, -1).length - 1;
	}

	@Test
	public void enableWritesDefaults() throws Exception {
		Files.deleteIfExists(CONFIG);
		// The empty file loads as no values, so enabling saves the defaults.
		assertEquals("[FunCannon] Plugin by ExampleDev\n", start(""));
		assertTrue(Files.readString(CONFIG).matches("delaySeconds: 2\nitemOnJoin: true\ndelayMessage: .*%sec%.*\ngunSelected: .*%gun%'\n"));
	}

	@Test
	public void editedConfigIsRead() throws Exception {
		// With itemOnJoin false the hand stays empty, so the op's right and left clicks print
		// nothing and the join line is the last output.
		assertTrue(start("delaySeconds: 5\nitemOnJoin: false\ndelayMessage: '&cwait %sec%'", "join A", "op A", "right A", "left A").endsWith("A joined, inventory:\n"));
		assertEquals("§cwait 5", Main.getInstance().DELAY_MESSAGE);
	}

	@Test
	public void joinGivesRodAndMeowballs() throws Exception {
		assertTrue(start("", "join A").contains("0: BLAZE_ROD §c§lFunGun §8- §eMeowballs [ , §7Richt"));
		assertEquals("[1]", Main.getInstance().ACTIVE_PROJECTILE.values().toString());
	}

	@Test
	public void fireNeedsPermissionAndCoolsDown() throws Exception {
		start("", "join A");
		assertEquals("", run("right A"));
		assertEquals(5, count(run("op A", "right A"), "launched SNOWBALL"));
		// 39 ticks after a shot the delay still holds; 2 seconds at 20 ticks a second end at tick
		// 40.
		assertEquals("A < §aFunCannon §7➤ §fYou can only fire this every §c2 seconds.\n", run("wait 39", "right A"));
		// With no gun recorded, the next shot still launches snowballs.
		Main.getInstance().ACTIVE_PROJECTILE.clear();
		assertEquals(5, count(run("wait 1", "right A"), "launched SNOWBALL"));
	}

	@Test
	public void menuShowsGuns() throws Exception {
		assertTrue(start("", "join A", "left A").matches("(?s).*A opened §8Select Gun\n  0: SNOW_BALL §a§lMeowballs .*Meow.*\n  1: BONE §a§lEnderWoofs .*dogs.*"));
	}

	@Test
	public void selectInMenuOnly() throws Exception {
		// No menu is open, so this click hits the player's own inventory and takes the rod.
		assertTrue(start("", "join A", "op A", "click A 0").contains("A took BLAZE_ROD"));
		run("join A", "left A");
		// Empty slot 5 selects nothing, so only the bone click sends a message.
		assertTrue(run("click A 5", "click A 1").matches("A < .*§bEnderWoofs\n"));
		assertEquals(5, count(run("join A", "right A"), "launched ENDER_PEARL"));
		assertEquals(5, count(run("click A 0", "wait 40", "right A"), "launched SNOWBALL"));
	}

	@Test
	public void hitsPlayEffects() throws Exception {
		start("", "join A", "op A", "left A");
		assertEquals(5, count(run("right A"), "effect LAVA_POP 3\neffect HEART 3\nsound CAT_MEOW 0.8 0.8\n"));
		assertEquals(5, count(run("click A 1", "wait 40", "right A"), "effect FIREWORKS_SPARK 5\neffect PORTAL 3\nsound WOLF_BARK 0.8 0.8\n"));
	}

	@Test
	public void onlyPearlTeleportsAreCancelled() throws Exception {
		start("");
		new Player("B").teleport(TeleportCause.ENDER_PEARL);
		new Player("B").teleport(TeleportCause.PLUGIN);
		assertEquals("B stayed\nB teleported\n", run());
	}
}
