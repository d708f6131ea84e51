// Stand-in for the device's launcher: starts DroidGame on the Device and plays the script named
// by -Dscript=FILE, one input a line (tap X Y, key BACK|MENU|SPACE|ENTER, shake, wait SECONDS;
// blank lines and lines from # on are skipped). After each line it prints the screen that holds
// the input and what the stand-ins recorded since; the Wasabi server stand-in runs on this machine
// and knows the game. Run it with
// mvn -q test -Dtest=Runner -Dscript=scripts/example.txt
package com.mivavan.hackers.free.device;

import com.mivavan.hackers.free.droid.DroidGame;

import server.WasabiServer;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class Runner {
	private WasabiServer m_Server;
	private int m_Requests;

	@Test
	public void run() throws Exception {
		String script = System.getProperty("script");
		if (script == null) throw new IllegalArgumentException("name the script: -Dscript=FILE");
		m_Server = new WasabiServer();
		m_Server.addApp("com.mivavan.hackers.free", true);
		System.setProperty("wasabi.server", m_Server.getUrl());
		Device device = new Device().start(DroidGame.class);
		print("start", device);
		for (String line : Files.readAllLines(Paths.get(script))) {
			line = line.replaceAll("#.*", "").trim();
			if (line.isEmpty()) continue;
			device.play(line);
			print(line, device);
		}
	}

	private void print(String line, Device device) {
		System.out.println("> " + line + "    [" + device.screen() + "]");
		for (String record : device.recorded()) System.out.println("    " + record);
		List<String> requests = m_Server.getRequests();
		for (; m_Requests < requests.size(); m_Requests++) System.out.println("    wasabi " + requests.get(m_Requests));
	}
}
