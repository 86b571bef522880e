/*
 * Runs the Report plugin, as compiled to target/classes, on the stub server with a temporary
 * plugins folder, and asserts on the lines the stub prints. Before each test, four players join:
 * Steve may send reports, Alex receives them, Mod may reload, and Admin is an operator who passes
 * every permission check. Each test feeds command lines through run. Between them, the tests check
 * that the default config is copied and kept, that reloads happen only on permission, that reports
 * are delivered, the usage and offline errors, and the self-kick and sound settings.
 */
package com.Solverel.Report;

import static org.junit.Assert.*;

import java.io.File;
import java.nio.file.*;
import java.util.List;

import org.bukkit.Bukkit;
import org.junit.*;
import org.junit.rules.TemporaryFolder;

public class ReportTest {
	static final String P = "§c[Report] §7";
	@Rule public TemporaryFolder plugins = new TemporaryFolder();
	Bukkit server;
	Path config;

	@Before
	public void enable() throws Exception {
		server = new Bukkit();
		server.load(new File("target/classes"), plugins.getRoot());
		config = plugins.getRoot().toPath().resolve("Report/config.yml");
		for (String player : "Steve=report.send Alex=report.receive Mod=report.reload +Admin".split(" ")) server.join(player);
	}

	List<String> run(String... lines) {
		server.printed.clear();
		for (String line : lines) server.run(line);
		// This is the stub's live list, so a returned result stays valid only until the next run
		// call clears it.
		return server.printed;
	}

	@Test
	public void configIsWrittenOnceAndReloadedByPermission() throws Exception {
		assertEquals(Files.readString(Path.of("src/main/resources/config.yml")), Files.readString(config));
		Files.writeString(config, "Prefix: '#'\n");
		// Steve lacks report.reload, so his rpreload prints nothing. His report still shows the
		// old prefix, which proves that the edited file is read only at Mod's reload.
		assertEquals(List.of("Steve <- " + P + "Bob is offline.", "Mod <- #§aReloaded."), run("Steve rpreload", "Steve report Bob", "Mod rpreload"));
		// Loading a fresh plugin into the same folder lets the next line check that
		// saveDefaultConfig left the edited file alone.
		enable();
		assertEquals("Prefix: '#'\n", Files.readString(config));
		assertEquals(List.of("Admin <- #Bob is offline."), run("Admin report Bob"));
	}

	@Test
	public void reportReachesStaff() {
		List<String> out = run("Steve report mo spam and grief", "Admin report steve");
		assertEquals(30, out.size());
		assertTrue(out.containsAll(List.of("Steve <- " + P + "Reported §emo§7: spam and grief", "Alex <- " + P + "Reason: spam and grief",
				"Alex hears NOTE_PLING", "Admin <- " + P + "Reported §esteve§7: No reason")));
	}

	@Test
	public void reportMistakes() {
		// Alex lacks report.send, and no line is expected for him, so a denied report prints
		// nothing.
		assertEquals(List.of("Steve <- /report <player> [reason]", "Steve <- " + P + "Bob is offline."), run("Steve report", "Steve report Bob", "Alex report Steve"));
	}

	@Test
	public void kickAndSoundOnlyWhenSet() throws Exception {
		assertEquals("Steve was kicked: Do not report yourself!", run("Steve report steve").get(1));
		Files.writeString(config, "General:\n  kickYourself: false\n  receiveSoundReport: false\n");
		// The whole printed list is matched as one string, so any kick or sound line anywhere
		// fails the test.
		assertFalse(run("Admin rpreload", "Admin report Admin").toString().matches(".*(kick|NOTE_PLING).*"));
	}
}
