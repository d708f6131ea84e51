/*
 * Imitates a small text terminal. It scrolls a 15-line window through a long fixed list of
 * log-style text, shows upload, download and signal figures that are re-rolled at random, and
 * draws a static process table. The constructor fills the list once, and the window start is
 * randomised so each instance begins somewhere different. On each frame, update advances two
 * timers: one moves the window start, and the other re-rolls the figures. Render then reads that
 * shared state and draws it all at fixed screen coordinates. Dispose empties the list, so render
 * can no longer draw the scrolling area after that.
 */
package core.hackers.extras;

import java.util.ArrayList;
import java.util.Random;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.RenderText;

/**
 * this is a class that imitates a small terminal on the hacker screen.
 *
 */

public class MiniTerminalEffect extends RenderBase {

	

	/**
	 * Two independent timers, both fed the same deltaTime in update. m_ElapsedTime decides when
	 * the scroll window moves one line. m_updateTime decides when the figures are re-rolled. Both
	 * are set back to zero when their threshold is reached, not reduced by it.
	 */
	private float m_ElapsedTime, m_updateTime;

	/**
	 * A single generator shared by the constructor (starting index) and update (scroll delay and
	 * figure values). It is created without a seed, so runs differ.
	 */
	private final Random m_RandGenerator;
	/**
	 * Format strings for the stats block. The padding spaces line the values up in a column,
	 * because render draws all four rows from the same x position.
	 */
	private final String m_Up;
	private final String m_Down;
	private final String m_Signal;
	private final String m_Ip;
	/**
	 * The current figures, written by update and read by render. They start at 12, 1100 and 65
	 * until the first re-roll replaces them with values from wider ranges.
	 */
	private int m_UpKbs, m_DownKbs, m_SigStr;

	/**
	 * Index of the first list entry in the visible window. Render reads entries indx to indx+14,
	 * so update keeps indx at or below the list size minus 16 to keep those reads inside the list.
	 */
	private int indx;
	/**
	 * Delay before the next one-line scroll step, in the same units as deltaTime. It starts at 1
	 * and is then drawn from the range 0 up to just under 2. Update also adds it to the base of 3
	 * used for the figure re-roll timer.
	 */
	private float m_NextLineInterval;

	/**
	 * The scroll text, one entry per terminal line. It is filled once by buildMasterList and
	 * afterwards only read, except by dispose. Entries longer than 38 characters are cut when
	 * drawn, and the order of adds is the order the lines scroll past.
	 */
	private final ArrayList<String> m_MasterList;
	/**
	 * Font borrowed from the game object and used for every draw call in render. It is only
	 * referenced here, not created, so dispose leaves it alone.
	 */
	private final RenderText m_Font;

	/**
	 * Sets up the timers, format strings and starting figures. It then picks a random start line
	 * and fills the scroll list. The list must be filled before the first render, because render
	 * indexes into it without checking its size.
	 */
	public MiniTerminalEffect (GameBase game){
		super(game);
		// Created before any other use of m_RandGenerator, since the starting index is drawn from
		// it a few lines further down.
		m_RandGenerator = new Random();
		// With m_UpKbs at 12, String.format yields "Upload       12 kb/s".
		m_Up = "Upload       %d kb/s";
		m_Down = "Download     %d kb/s";
		// The doubled percent sign is the format escape for a literal percent. With m_SigStr at 65
		// this prints "Signal       65%".
		m_Signal = "Signal       %d%%";
		m_Ip = "Local IP     127.0.0.1";



		// Starting figures shown until the first re-roll, which happens after 3 plus the current
		// line delay has built up in m_updateTime. That is 4 units with the initial delay of 1.
		m_UpKbs=12;
		m_DownKbs=1100;
		m_SigStr=65;

		indx=0;
		// The first scroll step comes after 1 unit of deltaTime. Later steps use random delays set
		// in update.
		m_NextLineInterval =1;

		m_MasterList = new ArrayList<String>();

		// Replaces the zero above with a random start from 0 to 499. The list holds well over 500
		// entries, so even a start of 499 leaves room for the 15 lines render reads (499 to 513).
		indx = m_RandGenerator.nextInt(500);

		// Taken from the game object passed in. It must be set before render runs, since every
		// draw goes through it.
		m_Font = game.FontSmallWhite;
		// Fills m_MasterList last, after the list object exists. Render relies on it holding at
		// least indx+15 entries.
		buildMasterList();
	}
	/**
	 * Releases the scroll text by emptying the list. After this, a render call would fail on its
	 * first list access, so render must not run once dispose has been called.
	 */
	@Override
	public void dispose() {
		m_MasterList.clear();
	}

	/**
	 * Advances both timers by the frame time. It moves the scroll window by at most one line per
	 * call and periodically re-rolls the figures. Render only reads what this method writes.
	 */
	@Override
	public void update(float deltaTime) {

		// Accumulates frame time toward the next scroll step. A large deltaTime still moves the
		// window only one line, because the check below runs once per call.
		m_ElapsedTime+=deltaTime;
		m_updateTime +=deltaTime;
		//this updates the text
		if (m_ElapsedTime >= m_NextLineInterval){

			// Reset to zero instead of subtracting the interval, so any overshoot is dropped. For
			// example, with an interval of 1.0 and two frames of 0.6, elapsed reaches 1.2, a step
			// happens, and the extra 0.2 is lost.
			m_ElapsedTime = 0;
			// Keeps indx no higher than size minus 16, so render's reads from indx to indx+14 stay
			// inside the list. At that limit, the next step takes the else branch and jumps back
			// to the first entry.
			if (indx < (m_MasterList.size()-16)){
				indx++;
				// Next delay is an integer 0 or 1 plus a float in [0, 1), so it ranges from 0 up
				// to just under 2. For example, 1 + 0.3 gives 1.3. The mean is about 1, so a full
				// pass over the list takes roughly as many time units as there are entries.
				m_NextLineInterval = m_RandGenerator.nextInt(2)+m_RandGenerator.nextFloat();
			}else{
				// Wraps the window back to the top of the list. The delay is not re-rolled here,
				// so the step after a wrap reuses the previous interval.
				indx=0;
			}
		}
		//this updates the upload, download and signal info

		if (m_updateTime >= (3+m_NextLineInterval)){
			// Reset to zero, so the next re-roll needs another 3 plus the then-current delay. That
			// puts the gap between 3 and just under 5, since the delay itself is re-rolled by
			// scroll steps in between.
			m_updateTime = 0;
			// Returns 0 or 1. With 0 there is no break, so control falls through into the next
			// case and both upload and download are re-rolled. With 1 only download changes.
			switch (m_RandGenerator.nextInt(2)){
			// Upload becomes 500 to 999. For example, nextInt returning 123 gives 623.
			case 0:m_UpKbs = m_RandGenerator.nextInt(500)+500;
			// Download becomes 1500 to 3999, then the break leaves the switch.
			case 1:m_DownKbs = m_RandGenerator.nextInt(2500)+1500; break;
			case 2:break;
			default:return;
			}
			// Signal is re-rolled on every re-roll, whichever case ran, to a value from 30 to 99.
			m_SigStr = m_RandGenerator.nextInt(70)+30;
		}

	}


	/**
	 * Draws the whole terminal each frame. This covers four stat rows, a fixed process table, and
	 * 15 lines of scroll text taken from the list starting at indx. All positions are hard-coded
	 * pixel coordinates.
	 */
	@Override
	public void render(float deltaTime) {

		// The stat rows share x = 63 and step down by 20 pixels: 108, 128, 148, 168. The values
		// are formatted fresh each frame, so a re-roll in update appears on the next render.
		m_Font.draw(String.format(m_Up, m_UpKbs), 63,108);
		m_Font.draw(String.format(m_Down, m_DownKbs), 63,128);
		m_Font.draw(String.format(m_Signal, m_SigStr), 63,148);
		m_Font.draw(m_Ip, 63,168);

		// The process table is constant text. The header sits at y = 210, and the rows start 12
		// pixels lower at 222 and then step by 9, ending at 294. Its x of 47 differs from both the
		// stats block and the scroll area.
		m_Font.draw("Name                PID            CPU",47,210);
		m_Font.draw("Xorg               5295           1.00",47,222);
		m_Font.draw("bash              12401           0.51",47,231);
		m_Font.draw("dconf-service      5381           0.34",47,240);
		m_Font.draw("dbus-daemon        2050           0.25",47,249);
		m_Font.draw("dbus-launch        2049           0.22",47,258);
		m_Font.draw("gvfsd              2069           0.17",47,267);
		m_Font.draw("ssh-agent          2046           0.01",47,276);
		m_Font.draw("script-fu         10175           0.00",47,285);
		m_Font.draw("eclipse            9706           0.00",47,294);

		// Holds the cut-down version of each list entry before it is drawn.
		String tempS;
		// Vertical offset from the scroll area's top at y = 308. It grows by 9 per line, so the 15
		// lines land at 308 to 434.
		int yline=0;

		// Reads exactly 15 entries, from indx to indx+14. For example, with indx = 10 it draws
		// entries 10 to 24. Update keeps indx small enough that these reads stay inside the list.
		for (int iloop=indx; iloop<(indx+15);iloop++){
			// The test is true only for entries longer than 38 characters. Such entries are cut to
			// their first 37 characters, so no drawn line is wider than 37 characters.
			if ((m_MasterList.get(iloop).length()-1) > 37){
				// For a 63-character entry, this keeps characters 0 to 36 and drops the rest.
				tempS = m_MasterList.get(iloop).substring(0, 37);
			}else{
				// Shorter entries lose only their final character. A 29-character entry is drawn
				// as 28. An entry of exactly 38 characters also comes out at 37, where the two
				// branches meet. A trailing space in an entry is therefore never drawn.
				tempS = m_MasterList.get(iloop).substring(0, (m_MasterList.get(iloop).length()-1));
			}
			// Scroll lines start at x = 42, slightly left of the process table, with each line
			// drawn below the previous one.
			m_Font.draw(tempS,42,308+yline);
			yline+=9;
		}

	}


	/**
	 * Appends every scroll line in display order. Render shows 15 of them at a time and update
	 * steps through them one by one before wrapping to the start. Duplicated entries simply scroll
	 * past again, and each entry is shown cut to at most 37 characters.
	 */
	private void buildMasterList(){

		//for the text on the mini terminal


		m_MasterList.add("e820 update range: 0000000000000000 - 0000000000001000 (usable) ==> (reserved)");
		// At 63 characters this entry is cut to 37 and shows as "e820 remove range:
		// 00000000000a0000 -", so the second address never appears.
		m_MasterList.add("e820 remove range: 00000000000a0000 - 0000000000100000 (usable)");
		// At 29 characters this entry falls in the short branch of render and shows as "MTRR
		// default type: uncachabl", without its last letter.
		m_MasterList.add("MTRR default type: uncachable");
		m_MasterList.add("MTRR fixed ranges enabled:");
		// At 24 characters this shows as "  00000-9FFFF write-bac". The leading spaces count
		// toward the length and are drawn, which indents the line.
		m_MasterList.add("  00000-9FFFF write-back");
		m_MasterList.add("  A0000-BFFFF uncachable");
		m_MasterList.add("  C0000-C7FFF write-protect");
		m_MasterList.add("  C8000-FFFFF uncachable");
		m_MasterList.add("MTRR variable ranges enabled:");
		// At 50 characters this is cut to 37. The mask column keeps only its first ten characters
		// and the trailing word is lost entirely.
		m_MasterList.add("  0 base 000000000000 mask FFFF80000000 write-back");
		m_MasterList.add("  1 base 000080000000 mask FFFFC0000000 write-back");
		m_MasterList.add("  2 base 0000C0000000 mask FFFFF0000000 write-back");
		m_MasterList.add("  3 base 0000CFF00000 mask FFFFFFF00000 uncachable");
		m_MasterList.add("  4 base 000100000000 mask FFFFE0000000 write-back");
		m_MasterList.add("  5 base 000120000000 mask FFFFF0000000 write-back");
		// At 12 characters this shows as "  6 disable".
		m_MasterList.add("  6 disabled");
		m_MasterList.add("  7 disabled");
		// At 32 characters this shows with its final character dropped, so the trailing letter
		// after 4864 disappears.
		m_MasterList.add("TOM2: 0000000130000000 aka 4864M");
		m_MasterList.add("e820 update range: 00000000cff00000 - 0000000100000000 (usable) ==> (reserved)");
		m_MasterList.add("e820 update range: 0000000000001000 - 0000000000010000 (usable) ==> (reserved)");
		m_MasterList.add("initial memory mapped : 0 - 20000000");
		m_MasterList.add(" 0000000000 - 00c0000000 page 1G");
		m_MasterList.add(" 00c0000000 - 00cfc00000 page 2M");
		m_MasterList.add(" 00cfc00000 - 00cfde0000 page 4k");
		m_MasterList.add("kernel direct mapping tables up to cfde0000 @ 16000-19000");
		m_MasterList.add(" 0100000000 - 0130000000 page 2M");
		m_MasterList.add("kernel direct mapping tables up to 130000000 @ 18000-1a000");
		m_MasterList.add("ACPI: Local APIC address 0xfee00000");
		// Starts with a space and is far longer than 38 characters, so only its first 37
		// characters, space included, are drawn.
		m_MasterList.add(" [ffffea0000000000-ffffea00043fffff] PMD -> [ffff880100200000-ffff880103bfffff] on node 0");
		// At 29 characters this shows as "On node 0 totalpages: 104791", because the last digit is
		// dropped like any final character.
		m_MasterList.add("On node 0 totalpages: 1047919");
		m_MasterList.add("  DMA zone: 56 pages used for memmap");
		m_MasterList.add("  DMA zone: 0 pages reserved");
		m_MasterList.add("  DMA zone: 3927 pages, LIFO batch:0");
		m_MasterList.add("  DMA32 zone: 14280 pages used for memmap");
		m_MasterList.add("  DMA32 zone: 833048 pages, LIFO batch:31");
		m_MasterList.add("  Normal zone: 2688 pages used for memmap");
		m_MasterList.add("  Normal zone: 193920 pages, LIFO batch:31");
		// At 35 characters this shows with its final digit removed. The same text appears several
		// more times in the list, so it scrolls past repeatedly in one cycle.
		m_MasterList.add("ACPI: Local APIC address 0xfee00000");
		m_MasterList.add("ACPI: IRQ0 used by override.");
		m_MasterList.add("ACPI: IRQ2 used by override.");
		m_MasterList.add("ACPI: IRQ9 used by override.");
		// At 15 characters this shows as "nr_irqs_gsi: 4".
		m_MasterList.add("nr_irqs_gsi: 40");
		m_MasterList.add("early_res array is doubled to 64 at [19000 - 197ff]");
		m_MasterList.add("early_res array is doubled to 128 at [19800 - 1a7ff]");
		m_MasterList.add("spurious 8259A interrupt: IRQ");
		m_MasterList.add("hpet clockevent registered");
		m_MasterList.add("tseg: 00cff00000");
		m_MasterList.add("node 0 link 0: io port [a000, ffff]");
		m_MasterList.add("Fam 10h mmconf [e0000000, e00fffff]");
		m_MasterList.add("node 0 link 0: mmio [a0000, bffff]");
		m_MasterList.add("node 0 link 0: mmio [d0000000, dfffffff]");
		m_MasterList.add("node 0 link 0: mmio [f0000000, fe02ffff]");
		m_MasterList.add("node 0 link 0: mmio [e0000000, e05fffff] ==> [e0100000, e05fffff]");
		m_MasterList.add("bus: [00, 05] on node 0 link 0");
		m_MasterList.add("bus: 00 index 0 [io  0x0000-0xffff]");
		m_MasterList.add("bus: 00 index 1 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("bus: 00 index 2 [mem 0xd0000000-0xdfffffff]");
		m_MasterList.add("bus: 00 index 3 [mem 0xe0600000-0xffffffff]");
		m_MasterList.add("bus: 00 index 4 [mem 0xe0100000-0xe05fffff]");
		m_MasterList.add("bus: 00 index 5 [mem 0x130000000-0xfcffffffff]");
		m_MasterList.add("ACPI: EC: Look up EC in DSDT");
		// Cut to 37 characters as "pci 0000:00:: reg 1c: [mem 0xe0000000". The range end and its
		// tag are not shown.
		m_MasterList.add("pci 0000:00:: reg 1c: [mem 0xe0000000-0xffffffff 64bit]");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:0a.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:0a.0: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [io  0xff00-0xff07]");
		m_MasterList.add("pci 0000:00:: reg 14: [io  0xfe00-0xfe03]");
		m_MasterList.add("pci 0000:00:: reg 18: [io  0xfd00-0xfd07]");
		m_MasterList.add("pci 0000:00:: reg 1c: [io  0xfc00-0xfc03]");
		m_MasterList.add("pci 0000:00:: reg 20: [io  0xfb00-0xfb0f]");
		m_MasterList.add("pci 0000:00:: reg 24: [mem 0xfe02f000-0xfe02f3ff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02e000-0xfe02efff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02d000-0xfe02dfff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02c000-0xfe02c0ff]");
		m_MasterList.add("pci 0000:00:: supports D1 D2");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02b000-0xfe02bfff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02a000-0xfe02afff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe029000-0xfe0290ff]");
		m_MasterList.add("pci 0000:00:: supports D1 D2");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [io  0x0000-0x0007]");
		m_MasterList.add("pci 0000:00:: reg 14: [io  0x0000-0x0003]");
		m_MasterList.add("pci 0000:00:: reg 18: [io  0x0000-0x0007]");
		m_MasterList.add("pci 0000:00:: reg 1c: [io  0x0000-0x0003]");
		m_MasterList.add("pci 0000:00:: reg 20: [io  0xfa00-0xfa0f]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe024000-0xfe027fff 64bit]");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe028000-0xfe028fff]");
		m_MasterList.add("pci 0000:01:: reg 10: [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("pci 0000:01:: reg 18: [mem 0xfdae0000-0xfdaeffff 64bit]");
		m_MasterList.add("pci 0000:01:: reg 20: [io  0xce00-0xceff]");
		m_MasterList.add("pci 0000:01:: reg 30: [mem 0x00000000-0x0001ffff pref]");
		m_MasterList.add("pci 0000:01:: supports D1 D2");
		m_MasterList.add("pci 0000:01:: reg 10: [mem 0xfdafc000-0xfdafffff 64bit]");
		m_MasterList.add("pci 0000:01:: supports D1 D2");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xc000-0xcfff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("pci 0000:02:: reg 10: [io  0xbe00-0xbeff]");
		m_MasterList.add("pci 0000:02:: reg 18: [mem 0xfdfff000-0xfdffffff 64bit pref]");
		m_MasterList.add("pci 0000:02:: reg 20: [mem 0xfdfe0000-0xfdfeffff 64bit pref]");
		m_MasterList.add("pci 0000:02:: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("pci 0000:02:: supports D1 D2");
		m_MasterList.add("pci 0000:02:: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("pci 0000:02:: PME# disabled");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xb000-0xbfff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("pci 0000:03:: reg 10: [io  0xee00-0xeeff]");
		m_MasterList.add("pci 0000:03:: reg 18: [mem 0xfddff000-0xfddfffff 64bit pref]");
		m_MasterList.add("pci 0000:03:: reg 20: [mem 0xfdde0000-0xfddeffff 64bit pref]");
		m_MasterList.add("pci 0000:03:: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("pci 0000:03:: supports D1 D2");
		m_MasterList.add("pci 0000:03:: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("pci 0000:03:: PME# disabled");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xe000-0xefff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("pci 0000:04:: reg 24: [mem 0xfdcfe000-0xfdcfffff]");
		m_MasterList.add("pci 0000:04:: PME# supported from D3hot");
		m_MasterList.add("pci 0000:04:: PME# disabled");
		m_MasterList.add("pci 0000:04:: reg 10: [io  0xdf00-0xdf07]");
		m_MasterList.add("pci 0000:04:: reg 14: [io  0xde00-0xde03]");
		m_MasterList.add("pci 0000:04:: reg 18: [io  0xdd00-0xdd07]");
		m_MasterList.add("pci 0000:04:: reg 1c: [io  0xdc00-0xdc03]");
		m_MasterList.add("pci 0000:04:: reg 20: [io  0xdb00-0xdb0f]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [io  0xd000-0xdfff]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("pci 0000:05:0e.0: reg 10: [mem 0xfd9ff000-0xfd9ff7ff]");
		m_MasterList.add("pci 0000:05:0e.0: reg 14: [mem 0xfd9f8000-0xfd9fbfff]");
		m_MasterList.add("pci 0000:05:0e.0: supports D1 D2");
		m_MasterList.add("pci 0000:05:0e.0: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("pci 0000:05:0e.0: PME# disabled");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xa000-0xafff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0x0000-0x0cf7] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [io  0x0d00-0xffff] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0x000a0000-0x000bffff] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0x000c0000-0x000dffff] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xd0000000-0xfebfffff] (subtractive decode)");
		// This entry and the five after it are all longer than 38 characters and share the same
		// first 37 characters. All six therefore draw as "ACPI: PCI Interrupt Routing Table [_S"
		// and look identical on screen.
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCI_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIP2P_._PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCE_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCE_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCE_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCEA._PRT]");
		m_MasterList.add("libata version  loaded.");
		// At 40 characters this is cut to 37 and shows as "PCI: pci_cache_line_size set to 64 by".
		m_MasterList.add("PCI: pci_cache_line_size set to 64 bytes");
		m_MasterList.add("reserve RAM buffer: 000000000009f800 - 000000000009ffff ");
		m_MasterList.add("reserve RAM buffer: 00000000cfde0000 - 00000000cfffffff ");
		// At 33 characters this shows as "  alloc irq_desc for 18 on node ", with the last digit
		// dropped. This pair of alloc lines recurs many times with different numbers.
		m_MasterList.add("  alloc irq_desc for 18 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pci 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 19 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pci 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 17 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pci 0000:00:: setting latency timer to 64");
		m_MasterList.add("pci 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("pci_bus 0000:00: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("pci_bus 0000:00: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("pci_bus 0000:00: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("pci_bus 0000:00: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("pci_bus 0000:00: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("pci_bus 0000:01: resource 0 [io  0xc000-0xcfff]");
		m_MasterList.add("pci_bus 0000:01: resource 1 [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("pci_bus 0000:01: resource 2 [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:02: resource 0 [io  0xb000-0xbfff]");
		m_MasterList.add("pci_bus 0000:02: resource 1 [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("pci_bus 0000:02: resource 2 [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:03: resource 0 [io  0xe000-0xefff]");
		m_MasterList.add("pci_bus 0000:03: resource 1 [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("pci_bus 0000:03: resource 2 [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:04: resource 0 [io  0xd000-0xdfff]");
		m_MasterList.add("pci_bus 0000:04: resource 1 [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("pci_bus 0000:04: resource 2 [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:05: resource 0 [io  0xa000-0xafff]");
		m_MasterList.add("pci_bus 0000:05: resource 1 [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("pci_bus 0000:05: resource 2 [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("pci_bus 0000:05: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("pci_bus 0000:05: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("pci_bus 0000:05: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("pci_bus 0000:05: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("pci_bus 0000:05: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("pci 0000:01:: Boot video device");
		m_MasterList.add("PCI: CLS 64 bytes, default 64");
		m_MasterList.add("pcieport 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 40 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:: irq 40 for MSI/MSI-X");
		m_MasterList.add("pcieport 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 41 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:: irq 41 for MSI/MSI-X");
		m_MasterList.add("pcieport 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 42 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:: irq 42 for MSI/MSI-X");
		m_MasterList.add("pcieport 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 43 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:0a.0: irq 43 for MSI/MSI-X");
		m_MasterList.add("ACPI: acpi_idle registered with cpuidle");
		m_MasterList.add("  alloc irq_desc for 16 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pata_acpi 0000:04:: setting latency timer to 64");
		m_MasterList.add("PM: Resume from disk failed.");
		m_MasterList.add("r8169 0000:02:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 44 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("r8169 0000:02:: irq 44 for MSI/MSI-X");
		m_MasterList.add("pata_jmicron 0000:04:: setting latency timer to 64");
		// Ends with a space, so the character dropped by render is that space. The visible text is
		// shown in full.
		m_MasterList.add("ahci 0000:00:: version ");
		m_MasterList.add("  alloc irq_desc for 22 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("  alloc irq_desc for 45 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("ahci 0000:00:: irq 45 for MSI/MSI-X");
		m_MasterList.add("r8169 0000:03:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 46 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("r8169 0000:03:: irq 46 for MSI/MSI-X");
		m_MasterList.add("ahci 0000:04:: setting latency timer to 64");
		m_MasterList.add("sd 1:0:0:0: [sda] Mode Sense: 00 3a 00 00");
		m_MasterList.add("sd 3:0:0:0: [sdb] Mode Sense: 00 3a 00 00");
		m_MasterList.add("sr 6:0:0:0: Attached scsi CD-ROM sr0");
		m_MasterList.add("sd 8:0:0:0: [sdd] Mode Sense: 00 3a 00 00");
		m_MasterList.add("pci 0000:01:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 47 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("HDA Intel 0000:01:: irq 47 for MSI/MSI-X");
		m_MasterList.add("HDA Intel 0000:01:: setting latency timer to 64");
		m_MasterList.add("Initializing cgroup subsys cpuset");
		m_MasterList.add("Initializing cgroup subsys cpu");
		m_MasterList.add("BIOS-provided physical RAM map:");
		m_MasterList.add(" BIOS-e820: 0000000000000000 - 000000000009f800 (usable)");
		m_MasterList.add(" BIOS-e820: 000000000009f800 - 00000000000a0000 (reserved)");
		m_MasterList.add(" BIOS-e820: 00000000000f0000 - 0000000000100000 (reserved)");
		m_MasterList.add(" BIOS-e820: 0000000000100000 - 00000000cfde0000 (usable)");
		m_MasterList.add(" BIOS-e820: 00000000cfde0000 - 00000000cfee0000 (reserved)");
		m_MasterList.add(" BIOS-e820: 00000000cfee0000 - 00000000cfee3000 (ACPI NVS)");
		m_MasterList.add(" BIOS-e820: 00000000cfee3000 - 00000000cfef0000 (ACPI data)");
		m_MasterList.add(" BIOS-e820: 00000000cfef0000 - 00000000cff00000 (reserved)");
		m_MasterList.add(" BIOS-e820: 00000000e0000000 - 00000000f0000000 (reserved)");
		m_MasterList.add(" BIOS-e820: 00000000fec00000 - 0000000100000000 (reserved)");
		m_MasterList.add(" BIOS-e820: 0000000100000000 - 0000000130000000 (usable)");
		m_MasterList.add("NX (Execute Disable) protection: active");
		m_MasterList.add("DMI  present.");
		m_MasterList.add("e820 update range: 0000000000000000 - 0000000000001000 (usable) ==> (reserved)");
		m_MasterList.add("e820 remove range: 00000000000a0000 - 0000000000100000 (usable)");
		m_MasterList.add("No AGP bridge found");
		m_MasterList.add("last_pfn = 0x130000 max_arch_pfn = 0x400000000");
		// From here, the MTRR block repeats the one near the top of the list entry for entry. The
		// same text scrolls by twice in each pass.
		m_MasterList.add("MTRR default type: uncachable");
		m_MasterList.add("MTRR fixed ranges enabled:");
		m_MasterList.add("  00000-9FFFF write-back");
		m_MasterList.add("  A0000-BFFFF uncachable");
		m_MasterList.add("  C0000-C7FFF write-protect");
		m_MasterList.add("  C8000-FFFFF uncachable");
		m_MasterList.add("MTRR variable ranges enabled:");
		m_MasterList.add("  0 base 000000000000 mask FFFF80000000 write-back");
		m_MasterList.add("  1 base 000080000000 mask FFFFC0000000 write-back");
		m_MasterList.add("  2 base 0000C0000000 mask FFFFF0000000 write-back");
		m_MasterList.add("  3 base 0000CFF00000 mask FFFFFFF00000 uncachable");
		m_MasterList.add("  4 base 000100000000 mask FFFFE0000000 write-back");
		m_MasterList.add("  5 base 000120000000 mask FFFFF0000000 write-back");
		m_MasterList.add("  6 disabled");
		m_MasterList.add("  7 disabled");
		m_MasterList.add("TOM2: 0000000130000000 aka 4864M");
		m_MasterList.add("x86 PAT enabled: cpu 0, old 0x7040600070406, new 0x7010600070106");
		m_MasterList.add("e820 update range: 00000000cff00000 - 0000000100000000 (usable) ==> (reserved)");
		m_MasterList.add("last_pfn = 0xcfde0 max_arch_pfn = 0x400000000");
		m_MasterList.add("e820 update range: 0000000000001000 - 0000000000010000 (usable) ==> (reserved)");
		m_MasterList.add("Scanning 1 areas for low memory corruption");
		m_MasterList.add("modified physical RAM map:");
		m_MasterList.add(" modified: 0000000000000000 - 0000000000010000 (reserved)");
		m_MasterList.add(" modified: 0000000000010000 - 000000000009f800 (usable)");
		m_MasterList.add(" modified: 000000000009f800 - 00000000000a0000 (reserved)");
		m_MasterList.add(" modified: 00000000000f0000 - 0000000000100000 (reserved)");
		m_MasterList.add(" modified: 0000000000100000 - 00000000cfde0000 (usable)");
		m_MasterList.add(" modified: 00000000cfde0000 - 00000000cfee0000 (reserved)");
		m_MasterList.add(" modified: 00000000cfee0000 - 00000000cfee3000 (ACPI NVS)");
		m_MasterList.add(" modified: 00000000cfee3000 - 00000000cfef0000 (ACPI data)");
		m_MasterList.add(" modified: 00000000cfef0000 - 00000000cff00000 (reserved)");
		m_MasterList.add(" modified: 00000000e0000000 - 00000000f0000000 (reserved)");
		m_MasterList.add(" modified: 00000000fec00000 - 0000000100000000 (reserved)");
		m_MasterList.add(" modified: 0000000100000000 - 0000000130000000 (usable)");
		m_MasterList.add("initial memory mapped : 0 - 20000000");
		m_MasterList.add("found SMP MP-table at [ffff8800000f5b40] f5b40");
		m_MasterList.add("Using GB pages for direct mapping");
		m_MasterList.add("init_memory_mapping: 0000000000000000-00000000cfde0000");
		m_MasterList.add(" 0000000000 - 00c0000000 page 1G");
		m_MasterList.add(" 00c0000000 - 00cfc00000 page 2M");
		m_MasterList.add(" 00cfc00000 - 00cfde0000 page 4k");
		m_MasterList.add("kernel direct mapping tables up to cfde0000 @ 16000-19000");
		m_MasterList.add("init_memory_mapping: 0000000100000000-0000000130000000");
		m_MasterList.add(" 0100000000 - 0130000000 page 2M");
		m_MasterList.add("kernel direct mapping tables up to 130000000 @ 18000-1a000");
		m_MasterList.add("RAMDISK: 36ffc000 - 37ff0000");
		m_MasterList.add("ACPI: RSDP 00000000000f7550 00014 (v00 GBT   )");
		m_MasterList.add("ACPI: RSDT 00000000cfee3000 0003C (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("ACPI: FACP 00000000cfee3040 00074 (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("ACPI: DSDT 00000000cfee30c0 0731E (v01 GBT    GBTUACPI 00001000 MSFT 03000000)");
		m_MasterList.add("ACPI: FACS 00000000cfee0000 00040");
		m_MasterList.add("ACPI: SSDT 00000000cfeea4c0 0088C (v01 PTLTD  POWERNOW 00000001  LTP 00000001)");
		m_MasterList.add("ACPI: HPET 00000000cfeead80 00038 (v01 GBT    GBTUACPI 42302E31 GBTU 00000098)");
		m_MasterList.add("ACPI: MCFG 00000000cfeeadc0 0003C (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("ACPI: TAMG 00000000cfeeae00 0030A (v01 GBT    GBT   B0 5455312E BG?? 53450101)");
		m_MasterList.add("ACPI: APIC 00000000cfeea400 00084 (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("ACPI: Local APIC address 0xfee00000");
		m_MasterList.add("Scanning NUMA topology in Northbridge 24");
		m_MasterList.add("No NUMA configuration found");
		m_MasterList.add("Faking a node at 0000000000000000-0000000130000000");
		m_MasterList.add("Initmem setup node 0 0000000000000000-0000000130000000");
		m_MasterList.add("  NODE_DATA [0000000100000000 - 0000000100004fff]");
		m_MasterList.add(" [ffffea0000000000-ffffea00043fffff] PMD -> [ffff880100200000-ffff880103bfffff] on node 0");
		m_MasterList.add("Zone PFN ranges:");
		m_MasterList.add("  DMA      0x00000010 -> 0x00001000");
		m_MasterList.add("  DMA32    0x00001000 -> 0x00100000");
		m_MasterList.add("  Normal   0x00100000 -> 0x00130000");
		m_MasterList.add("Movable zone start PFN for each node");
		m_MasterList.add("early_node_map active PFN ranges");
		m_MasterList.add("    0: 0x00000010 -> 0x0000009f");
		m_MasterList.add("    0: 0x00000100 -> 0x000cfde0");
		m_MasterList.add("    0: 0x00100000 -> 0x00130000");
		m_MasterList.add("On node 0 totalpages: 1047919");
		m_MasterList.add("  DMA zone: 56 pages used for memmap");
		m_MasterList.add("  DMA zone: 0 pages reserved");
		m_MasterList.add("  DMA zone: 3927 pages, LIFO batch:0");
		m_MasterList.add("  DMA32 zone: 14280 pages used for memmap");
		m_MasterList.add("  DMA32 zone: 833048 pages, LIFO batch:31");
		m_MasterList.add("  Normal zone: 2688 pages used for memmap");
		m_MasterList.add("  Normal zone: 193920 pages, LIFO batch:31");
		m_MasterList.add("ACPI: PM-Timer IO Port: 0x4008");
		m_MasterList.add("ACPI: Local APIC address 0xfee00000");
		m_MasterList.add("ACPI: LAPIC (acpi_id[0x00] lapic_id[0x00] enabled)");
		m_MasterList.add("ACPI: LAPIC (acpi_id[0x01] lapic_id[0x01] enabled)");
		m_MasterList.add("ACPI: LAPIC (acpi_id[0x02] lapic_id[0x02] enabled)");
		m_MasterList.add("ACPI: LAPIC (acpi_id[0x03] lapic_id[0x03] enabled)");
		m_MasterList.add("ACPI: LAPIC_NMI (acpi_id[0x00] dfl dfl lint[0x1])");
		m_MasterList.add("ACPI: LAPIC_NMI (acpi_id[0x01] dfl dfl lint[0x1])");
		m_MasterList.add("ACPI: LAPIC_NMI (acpi_id[0x02] dfl dfl lint[0x1])");
		m_MasterList.add("ACPI: LAPIC_NMI (acpi_id[0x03] dfl dfl lint[0x1])");
		m_MasterList.add("ACPI: IOAPIC (id[0x02] address[0xfec00000] gsi_base)");
		m_MasterList.add("IOAPIC: apic_id 2, version 33, address 0xfec00000, GSI 0-23");
		m_MasterList.add("ACPI: INT_SRC_OVR (bus 0 bus_irq 0 global_irq 2 dfl dfl)");
		m_MasterList.add("ACPI: INT_SRC_OVR (bus 0 bus_irq 9 global_irq 9 low level)");
		m_MasterList.add("ACPI: IRQ0 used by override.");
		m_MasterList.add("ACPI: IRQ2 used by override.");
		m_MasterList.add("ACPI: IRQ9 used by override.");
		m_MasterList.add("Using ACPI (MADT) for SMP configuration information");
		m_MasterList.add("ACPI: HPET id: 0x10b9a201 base: 0xfed00000");
		// At 36 characters this shows as "SMP: Allowing 4 CPUs, 0 hotplug CPU".
		m_MasterList.add("SMP: Allowing 4 CPUs, 0 hotplug CPUs");
		m_MasterList.add("nr_irqs_gsi: 40");
		m_MasterList.add("early_res array is doubled to 64 at [19000 - 197ff]");
		m_MasterList.add("PM: Registered nosave memory: 000000000009f000 - 00000000000a0000");
		m_MasterList.add("PM: Registered nosave memory: 00000000000a0000 - 00000000000f0000");
		m_MasterList.add("PM: Registered nosave memory: 00000000000f0000 - 0000000000100000");
		m_MasterList.add("PM: Registered nosave memory: 00000000cfde0000 - 00000000cfee0000");
		m_MasterList.add("PM: Registered nosave memory: 00000000cfee0000 - 00000000cfee3000");
		m_MasterList.add("PM: Registered nosave memory: 00000000cfee3000 - 00000000cfef0000");
		m_MasterList.add("PM: Registered nosave memory: 00000000cfef0000 - 00000000cff00000");
		m_MasterList.add("PM: Registered nosave memory: 00000000cff00000 - 00000000e0000000");
		m_MasterList.add("PM: Registered nosave memory: 00000000e0000000 - 00000000f0000000");
		m_MasterList.add("PM: Registered nosave memory: 00000000f0000000 - 00000000fec00000");
		m_MasterList.add("PM: Registered nosave memory: 00000000fec00000 - 0000000100000000");
		m_MasterList.add("Allocating PCI resources starting at cff00000 (gap: cff00000:10100000)");
		m_MasterList.add("Booting paravirtualized kernel on bare hardware");
		m_MasterList.add("setup_percpu: NR_CPUS:64 nr_cpumask_bits:64 nr_cpu_ids:4 nr_node_ids:1");
		m_MasterList.add("PERCPU: Embedded 30 pages/cpu @ffff880001e00000 s91520 r8192 d23168 u524288");
		m_MasterList.add("pcpu-alloc: s91520 r8192 d23168 u524288 alloc=1*2097152");
		// Ends with a trailing space, which is the character render drops. The rest is drawn
		// unchanged.
		m_MasterList.add("pcpu-alloc:  0 1 2 3 ");
		m_MasterList.add("  #1 [0001000000 - 0001d18114]   TEXT DATA BSS");
		m_MasterList.add("  #2 [0036ffc000 - 0037ff0000]         RAMDISK");
		m_MasterList.add("  #3 [0001d19000 - 0001d19106]             BRK");
		m_MasterList.add("  #4 [00000f5b50 - 0000100000]   BIOS reserved");
		m_MasterList.add("  #5 [00000f5b40 - 00000f5b50]    MP-table mpf");
		m_MasterList.add("  #6 [000009f800 - 00000f1100]   BIOS reserved");
		m_MasterList.add("  #7 [00000f12c4 - 00000f5b40]   BIOS reserved");
		m_MasterList.add("  #8 [00000f1100 - 00000f12c4]    MP-table mpc");
		m_MasterList.add("  #9 [0000010000 - 0000012000]      TRAMPOLINE");
		m_MasterList.add("  #10 [0000012000 - 0000016000]     ACPI WAKEUP");
		m_MasterList.add("  #11 [0000016000 - 0000018000]         PGTABLE");
		m_MasterList.add("  #12 [0000018000 - 0000019000]         PGTABLE");
		m_MasterList.add("  #13 [0100000000 - 0100005000]       NODE_DATA");
		m_MasterList.add("  #14 [0001d19140 - 0001d1a140]         BOOTMEM");
		m_MasterList.add("  #15 [0001d18140 - 0001d18440]         BOOTMEM");
		m_MasterList.add("  #16 [0100005000 - 0100006000]         BOOTMEM");
		m_MasterList.add("  #17 [0100006000 - 0100007000]         BOOTMEM");
		m_MasterList.add("  #18 [0100200000 - 0103c00000]        MEMMAP 0");
		m_MasterList.add("  #19 [0001d18440 - 0001d185c0]         BOOTMEM");
		m_MasterList.add("  #20 [0001d1a140 - 0001d32140]         BOOTMEM");
		m_MasterList.add("  #21 [0001d32140 - 0001d38140]         BOOTMEM");
		m_MasterList.add("  #22 [0001d39000 - 0001d3a000]         BOOTMEM");
		m_MasterList.add("  #23 [0001d185c0 - 0001d18601]         BOOTMEM");
		m_MasterList.add("  #24 [0001d18640 - 0001d18683]         BOOTMEM");
		m_MasterList.add("  #25 [0001d186c0 - 0001d18960]         BOOTMEM");
		m_MasterList.add("  #26 [0001d18980 - 0001d189e8]         BOOTMEM");
		m_MasterList.add("  #27 [0001d18a00 - 0001d18a68]         BOOTMEM");
		m_MasterList.add("  #28 [0001d18a80 - 0001d18ae8]         BOOTMEM");
		m_MasterList.add("  #29 [0001d18b00 - 0001d18b68]         BOOTMEM");
		m_MasterList.add("  #30 [0001d18b80 - 0001d18be8]         BOOTMEM");
		m_MasterList.add("  #31 [0001d18c00 - 0001d18c68]         BOOTMEM");
		m_MasterList.add("  #32 [0001d18c80 - 0001d18ce8]         BOOTMEM");
		m_MasterList.add("  #33 [0001d18d00 - 0001d18d68]         BOOTMEM");
		m_MasterList.add("  #34 [0001d18d80 - 0001d18de8]         BOOTMEM");
		m_MasterList.add("  #35 [0001d18e00 - 0001d18e68]         BOOTMEM");
		m_MasterList.add("  #36 [0001d18e80 - 0001d18ee8]         BOOTMEM");
		m_MasterList.add("  #37 [0001d18f00 - 0001d18f20]         BOOTMEM");
		m_MasterList.add("  #38 [0001d18f40 - 0001d18f60]         BOOTMEM");
		m_MasterList.add("  #39 [0001d18f80 - 0001d18fea]         BOOTMEM");
		m_MasterList.add("  #40 [0001d38140 - 0001d381aa]         BOOTMEM");
		m_MasterList.add("  #41 [0001e00000 - 0001e1e000]         BOOTMEM");
		m_MasterList.add("  #42 [0001e80000 - 0001e9e000]         BOOTMEM");
		m_MasterList.add("  #43 [0001f00000 - 0001f1e000]         BOOTMEM");
		m_MasterList.add("  #44 [0001f80000 - 0001f9e000]         BOOTMEM");
		m_MasterList.add("  #45 [0001d381c0 - 0001d381c8]         BOOTMEM");
		m_MasterList.add("  #46 [0001d38200 - 0001d38208]         BOOTMEM");
		m_MasterList.add("  #47 [0001d38240 - 0001d38250]         BOOTMEM");
		m_MasterList.add("  #48 [0001d38280 - 0001d382a0]         BOOTMEM");
		m_MasterList.add("  #49 [0001d382c0 - 0001d383f0]         BOOTMEM");
		m_MasterList.add("  #50 [0001d38400 - 0001d38450]         BOOTMEM");
		m_MasterList.add("  #51 [0001d38480 - 0001d384d0]         BOOTMEM");
		m_MasterList.add("  #52 [0001d3a000 - 0001d42000]         BOOTMEM");
		m_MasterList.add("  #53 [0020000000 - 0024000000]         BOOTMEM");
		m_MasterList.add("  #54 [0001d38500 - 0001d38520]         BOOTMEM");
		m_MasterList.add("  #55 [0001f9e000 - 0005f9e000]         BOOTMEM");
		m_MasterList.add("  #56 [0001d42000 - 0001d62000]         BOOTMEM");
		m_MasterList.add("  #57 [0001d62000 - 0001da2000]         BOOTMEM");
		m_MasterList.add("  #58 [000001a800 - 0000022800]         BOOTMEM");
		// Cut to its first 37 characters: "Memory: 3970336k/4980736k available (". Everything
		// inside the parentheses is lost.
		m_MasterList.add("Memory: 3970336k/4980736k available (5716k kernel code, 789060k absent, 221340k reserved, 5375k data, 912k init)");
		m_MasterList.add("SLUB: Genslabs=14, HWalign=64, Order=0-3, MinObjects=0, CPUs=4, Nodes=1");
		m_MasterList.add("Hierarchical RCU implementation.");
		// Begins with a tab character. The tab counts as one of the 37 characters, and it is drawn
		// however the font renders a tab.
		m_MasterList.add("\tRCU dyntick-idle grace-period acceleration is enabled.");
		m_MasterList.add("\tRCU-based detection of stalled CPUs is disabled.");
		m_MasterList.add("\tVerbose stalled-CPUs detection is disabled.");
		m_MasterList.add("NR_IRQS:4352 nr_irqs:712");
		m_MasterList.add("spurious 8259A interrupt: IRQ");
		m_MasterList.add("Console: colour VGA+ 80x25");
		m_MasterList.add("console [tty0] enabled");
		m_MasterList.add("allocated 41943040 bytes of page_cgroup");
		m_MasterList.add("please try 'cgroup_disable=memory' option if you don't want memory cgroups");
		m_MasterList.add("hpet clockevent registered");
		m_MasterList.add("Fast TSC calibration using PIT");
		m_MasterList.add("Detected  MHz processor.");
		m_MasterList.add("Calibrating delay loop (skipped), value calculated using timer frequency..  BogoMIPS (lpj=34153420)");
		m_MasterList.add("pid_max: default: 32768 minimum: 301");
		m_MasterList.add("Security Framework initialized");
		m_MasterList.add("AppArmor: AppArmor initialized");
		m_MasterList.add("Yama: becoming mindful.");
		m_MasterList.add("Dentry cache hash table entries: 524288 (order: 10, 4194304 bytes)");
		m_MasterList.add("Inode-cache hash table entries: 262144 (order: 9, 2097152 bytes)");
		// At 35 characters the final digit is dropped, so this shows ending in "entries: 25".
		m_MasterList.add("Mount-cache hash table entries: 256");
		m_MasterList.add("Initializing cgroup subsys ns");
		m_MasterList.add("Initializing cgroup subsys cpuacct");
		m_MasterList.add("Initializing cgroup subsys memory");
		m_MasterList.add("Initializing cgroup subsys devices");
		m_MasterList.add("Initializing cgroup subsys freezer");
		m_MasterList.add("Initializing cgroup subsys net_cls");
		m_MasterList.add("tseg: 00cff00000");
		m_MasterList.add("CPU: Physical Processor ID: 0");
		m_MasterList.add("CPU: Processor Core ID: 0");
		m_MasterList.add("mce: CPU supports 6 MCE banks");
		m_MasterList.add("Performance Events: AMD PMU driver.");
		m_MasterList.add("... version:                0");
		m_MasterList.add("... bit width:              48");
		m_MasterList.add("... generic registers:      4");
		m_MasterList.add("... value mask:             0000ffffffffffff");
		m_MasterList.add("... max period:             00007fffffffffff");
		m_MasterList.add("... fixed-purpose events:   0");
		m_MasterList.add("... event mask:             000000000000000f");
		m_MasterList.add("ACPI: Core revision 20100428");
		m_MasterList.add("ftrace: converting mcount calls to 0f 1f 44 00 00");
		m_MasterList.add("ftrace: allocating 22687 entries in 89 pages");
		m_MasterList.add("Setting APIC routing to flat");
		m_MasterList.add("..TIMER: vector=0x30 apic1=0 pin1=2 apic2=-1 pin2=-1");
		m_MasterList.add("CPU0: AMD Phenom(tm) II X4 965 Processor stepping 03");
		m_MasterList.add("Booting Node   0, Processors  #1 #2 #3 Ok.");
		// At 17 characters this shows as "Brought up 4 CPU".
		m_MasterList.add("Brought up 4 CPUs");
		m_MasterList.add("Total of 4 processors activated ( BogoMIPS).");
		m_MasterList.add("devtmpfs: initialized");
		m_MasterList.add("regulator: core version ");
		m_MasterList.add("Time: 20:58:30  Date: 06/01/11");
		m_MasterList.add("NET: Registered protocol family 16");
		m_MasterList.add("node 0 link 0: io port [a000, ffff]");
		m_MasterList.add("TOM: 00000000d0000000 aka 3328M");
		m_MasterList.add("Fam 10h mmconf [e0000000, e00fffff]");
		m_MasterList.add("node 0 link 0: mmio [a0000, bffff]");
		m_MasterList.add("node 0 link 0: mmio [d0000000, dfffffff]");
		m_MasterList.add("node 0 link 0: mmio [f0000000, fe02ffff]");
		m_MasterList.add("node 0 link 0: mmio [e0000000, e05fffff] ==> [e0100000, e05fffff]");
		m_MasterList.add("TOM2: 0000000130000000 aka 4864M");
		m_MasterList.add("bus: [00, 05] on node 0 link 0");
		m_MasterList.add("bus: 00 index 0 [io  0x0000-0xffff]");
		m_MasterList.add("bus: 00 index 1 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("bus: 00 index 2 [mem 0xd0000000-0xdfffffff]");
		m_MasterList.add("bus: 00 index 3 [mem 0xe0600000-0xffffffff]");
		m_MasterList.add("bus: 00 index 4 [mem 0xe0100000-0xe05fffff]");
		m_MasterList.add("bus: 00 index 5 [mem 0x130000000-0xfcffffffff]");
		// At 29 characters this shows as "ACPI: bus type pci registere".
		m_MasterList.add("ACPI: bus type pci registered");
		m_MasterList.add("Trying to unpack rootfs image as initramfs...");
		m_MasterList.add("PCI: MMCONFIG for domain 0000 [bus 00-ff] at [mem 0xe0000000-0xefffffff] (base 0xe0000000)");
		m_MasterList.add("PCI: MMCONFIG at [mem 0xe0000000-0xefffffff] reserved in E820");
		m_MasterList.add("PCI: Using configuration type 1 for base access");
		m_MasterList.add("bio: create slab <bio-0> at 0");
		m_MasterList.add("ACPI: EC: Look up EC in DSDT");
		m_MasterList.add("ACPI: Interpreter enabled");
		m_MasterList.add("ACPI: (supports S0 S3 S4 S5)");
		m_MasterList.add("ACPI: Using IOAPIC for interrupt routing");
		m_MasterList.add("ACPI: No dock devices found.");
		m_MasterList.add("PCI: Using host bridge windows from ACPI; if necessary, use report a bug");
		m_MasterList.add("ACPI: PCI Root Bridge [PCI0] (domain 0000 [bus 00-ff])");
		m_MasterList.add("pci_root PNP0A03:00: host bridge window [io  0x0000-0x0cf7]");
		m_MasterList.add("pci_root PNP0A03:00: host bridge window [io  0x0d00-0xffff]");
		m_MasterList.add("pci_root PNP0A03:00: host bridge window [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("pci_root PNP0A03:00: host bridge window [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("pci_root PNP0A03:00: host bridge window [mem 0xd0000000-0xfebfffff]");
		// From here, the PCI register and bridge lines largely repeat the block that appears
		// earlier in the list, with a few extra entries mixed in.
		m_MasterList.add("pci 0000:00:: reg 1c: [mem 0xe0000000-0xffffffff 64bit]");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:0a.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:0a.0: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [io  0xff00-0xff07]");
		m_MasterList.add("pci 0000:00:: reg 14: [io  0xfe00-0xfe03]");
		m_MasterList.add("pci 0000:00:: reg 18: [io  0xfd00-0xfd07]");
		m_MasterList.add("pci 0000:00:: reg 1c: [io  0xfc00-0xfc03]");
		m_MasterList.add("pci 0000:00:: reg 20: [io  0xfb00-0xfb0f]");
		m_MasterList.add("pci 0000:00:: reg 24: [mem 0xfe02f000-0xfe02f3ff]");
		m_MasterList.add("pci 0000:00:: set SATA to AHCI mode");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02e000-0xfe02efff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02d000-0xfe02dfff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02c000-0xfe02c0ff]");
		m_MasterList.add("pci 0000:00:: supports D1 D2");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02b000-0xfe02bfff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe02a000-0xfe02afff]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe029000-0xfe0290ff]");
		m_MasterList.add("pci 0000:00:: supports D1 D2");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [io  0x0000-0x0007]");
		m_MasterList.add("pci 0000:00:: reg 14: [io  0x0000-0x0003]");
		m_MasterList.add("pci 0000:00:: reg 18: [io  0x0000-0x0007]");
		m_MasterList.add("pci 0000:00:: reg 1c: [io  0x0000-0x0003]");
		m_MasterList.add("pci 0000:00:: reg 20: [io  0xfa00-0xfa0f]");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe024000-0xfe027fff 64bit]");
		m_MasterList.add("pci 0000:00:: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("pci 0000:00:: PME# disabled");
		m_MasterList.add("pci 0000:00:: reg 10: [mem 0xfe028000-0xfe028fff]");
		m_MasterList.add("pci 0000:01:: reg 10: [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("pci 0000:01:: reg 18: [mem 0xfdae0000-0xfdaeffff 64bit]");
		m_MasterList.add("pci 0000:01:: reg 20: [io  0xce00-0xceff]");
		m_MasterList.add("pci 0000:01:: reg 30: [mem 0x00000000-0x0001ffff pref]");
		m_MasterList.add("pci 0000:01:: supports D1 D2");
		m_MasterList.add("pci 0000:01:: reg 10: [mem 0xfdafc000-0xfdafffff 64bit]");
		m_MasterList.add("pci 0000:01:: supports D1 D2");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 01-01]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xc000-0xcfff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("pci 0000:02:: reg 10: [io  0xbe00-0xbeff]");
		m_MasterList.add("pci 0000:02:: reg 18: [mem 0xfdfff000-0xfdffffff 64bit pref]");
		m_MasterList.add("pci 0000:02:: reg 20: [mem 0xfdfe0000-0xfdfeffff 64bit pref]");
		m_MasterList.add("pci 0000:02:: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("pci 0000:02:: supports D1 D2");
		m_MasterList.add("pci 0000:02:: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("pci 0000:02:: PME# disabled");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 02-02]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xb000-0xbfff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("pci 0000:03:: reg 10: [io  0xee00-0xeeff]");
		m_MasterList.add("pci 0000:03:: reg 18: [mem 0xfddff000-0xfddfffff 64bit pref]");
		m_MasterList.add("pci 0000:03:: reg 20: [mem 0xfdde0000-0xfddeffff 64bit pref]");
		m_MasterList.add("pci 0000:03:: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("pci 0000:03:: supports D1 D2");
		m_MasterList.add("pci 0000:03:: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("pci 0000:03:: PME# disabled");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 03-03]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xe000-0xefff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("pci 0000:04:: reg 24: [mem 0xfdcfe000-0xfdcfffff]");
		m_MasterList.add("pci 0000:04:: PME# supported from D3hot");
		m_MasterList.add("pci 0000:04:: PME# disabled");
		m_MasterList.add("pci 0000:04:: reg 10: [io  0xdf00-0xdf07]");
		m_MasterList.add("pci 0000:04:: reg 14: [io  0xde00-0xde03]");
		m_MasterList.add("pci 0000:04:: reg 18: [io  0xdd00-0xdd07]");
		m_MasterList.add("pci 0000:04:: reg 1c: [io  0xdc00-0xdc03]");
		m_MasterList.add("pci 0000:04:: reg 20: [io  0xdb00-0xdb0f]");
		m_MasterList.add("pci 0000:04:: disabling ASPM on pre- PCIe device.  You can enable it with 'pcie_aspm=force'");
		m_MasterList.add("pci 0000:00:0a.0: PCI bridge to [bus 04-04]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [io  0xd000-0xdfff]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("pci 0000:05:0e.0: reg 10: [mem 0xfd9ff000-0xfd9ff7ff]");
		m_MasterList.add("pci 0000:05:0e.0: reg 14: [mem 0xfd9f8000-0xfd9fbfff]");
		m_MasterList.add("pci 0000:05:0e.0: supports D1 D2");
		m_MasterList.add("pci 0000:05:0e.0: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("pci 0000:05:0e.0: PME# disabled");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 05-05] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xa000-0xafff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0x0000-0x0cf7] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [io  0x0d00-0xffff] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0x000a0000-0x000bffff] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0x000c0000-0x000dffff] (subtractive decode)");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xd0000000-0xfebfffff] (subtractive decode)");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCI_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIP2P_._PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCE_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCE_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCE_PRT]");
		m_MasterList.add("ACPI: PCI Interrupt Routing Table [_SB_.PCIPCEA._PRT]");
		// These eight link entries are cut to 37 characters, ending at "(IRQs". The bracketed link
		// names stay visible, so each line looks different on screen.
		m_MasterList.add("ACPI: PCI Interrupt Link [LNKA] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("ACPI: PCI Interrupt Link [LNKB] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("ACPI: PCI Interrupt Link [LNKC] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("ACPI: PCI Interrupt Link [LNKD] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("ACPI: PCI Interrupt Link [LNKE] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("ACPI: PCI Interrupt Link [LNKF] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("ACPI: PCI Interrupt Link [LNK0] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("ACPI: PCI Interrupt Link [LNK1] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("HEST: Table is not found!");
		m_MasterList.add("vgaarb: device added: PCI:0000:01:,decodes=io+mem,owns=io+mem,locks=none");
		// At 14 characters this shows as "vgaarb: loade".
		m_MasterList.add("vgaarb: loaded");
		m_MasterList.add("SCSI subsystem initialized");
		m_MasterList.add("libata version  loaded.");
		m_MasterList.add("usbcore: registered new interface driver usbfs");
		m_MasterList.add("usbcore: registered new interface driver hub");
		m_MasterList.add("usbcore: registered new device driver usb");
		m_MasterList.add("ACPI: WMI: Mapper loaded");
		m_MasterList.add("PCI: Using ACPI for IRQ routing");
		m_MasterList.add("PCI: pci_cache_line_size set to 64 bytes");
		m_MasterList.add("pci 0000:00:: no compatible bridge window for [mem 0xe0000000-0xffffffff 64bit]");
		m_MasterList.add("reserve RAM buffer: 000000000009f800 - 000000000009ffff ");
		m_MasterList.add("reserve RAM buffer: 00000000cfde0000 - 00000000cfffffff ");
		m_MasterList.add("NetLabel: Initializing");
		m_MasterList.add("NetLabel:  domain hash size = 128");
		m_MasterList.add("NetLabel:  protocols = UNLABELED CIPSOv4");
		m_MasterList.add("NetLabel:  unlabeled traffic allowed by default");
		m_MasterList.add("hpet0: at MMIO 0xfed00000, IRQs 2, 8, 0, 0");
		m_MasterList.add("hpet0: 4 comparators, 32-bit  MHz counter");
		m_MasterList.add("Switching to clocksource tsc");
		m_MasterList.add("AppArmor: AppArmor Filesystem Enabled");
		m_MasterList.add("pnp: PnP ACPI init");
		m_MasterList.add("ACPI: bus type pnp registered");
		m_MasterList.add("pnp: PnP ACPI: found 13 devices");
		m_MasterList.add("ACPI: ACPI bus type pnp unregistered");
		m_MasterList.add("system 00:01: [io  0x04d0-0x04d1] has been reserved");
		m_MasterList.add("system 00:01: [io  0x0220-0x0225] has been reserved");
		m_MasterList.add("system 00:01: [io  0x0290-0x0294] has been reserved");
		m_MasterList.add("system 00:02: [io  0x4100-0x411f] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0228-0x022f] has been reserved");
		m_MasterList.add("system 00:02: [io  0x040b] has been reserved");
		m_MasterList.add("system 00:02: [io  0x04d6] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0c00-0x0c01] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0c14] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0c50-0x0c52] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0c6c-0x0c6d] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0c6f] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0cd0-0x0cd1] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0cd2-0x0cd3] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0cd4-0x0cdf] has been reserved");
		m_MasterList.add("system 00:02: [io  0x4000-0x40fe] has been reserved");
		m_MasterList.add("system 00:02: [io  0x4210-0x4217] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0b00-0x0b0f] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0b10-0x0b1f] has been reserved");
		m_MasterList.add("system 00:02: [io  0x0b20-0x0b3f] has been reserved");
		m_MasterList.add("system 00:02: [mem 0xfee00400-0xfee00fff window] has been reserved");
		m_MasterList.add("system 00:0b: [mem 0xe0000000-0xefffffff] has been reserved");
		m_MasterList.add("system 00:0c: [mem 0xcfee0000-0xcfefffff] could not be reserved");
		m_MasterList.add("system 00:0c: [mem 0xffff0000-0xffffffff] has been reserved");
		m_MasterList.add("system 00:0c: [mem 0xfec00000-0xfec00fff] could not be reserved");
		m_MasterList.add("system 00:0c: [mem 0xfee00000-0xfee00fff] could not be reserved");
		m_MasterList.add("system 00:0c: [mem 0xfff80000-0xfffeffff] has been reserved");
		m_MasterList.add("pci 0000:01:: BAR 6: assigned [mem 0xfda00000-0xfda1ffff pref]");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 01-01]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xc000-0xcfff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("pci 0000:02:: BAR 6: assigned [mem 0xfdf00000-0xfdf0ffff pref]");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 02-02]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xb000-0xbfff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("pci 0000:03:: BAR 6: assigned [mem 0xfdd00000-0xfdd0ffff pref]");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 03-03]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xe000-0xefff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("pci 0000:00:0a.0: PCI bridge to [bus 04-04]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [io  0xd000-0xdfff]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("pci 0000:00:0a.0:   bridge window [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("pci 0000:00:: PCI bridge to [bus 05-05]");
		m_MasterList.add("pci 0000:00::   bridge window [io  0xa000-0xafff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("pci 0000:00::   bridge window [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("  alloc irq_desc for 18 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pci 0000:00:: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("pci 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 19 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pci 0000:00:: PCI INT A -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("pci 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 17 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pci 0000:00:: PCI INT A -> GSI 17 (level, low) -> IRQ 17");
		m_MasterList.add("pci 0000:00:: setting latency timer to 64");
		m_MasterList.add("pci 0000:00:0a.0: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("pci 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("pci_bus 0000:00: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("pci_bus 0000:00: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("pci_bus 0000:00: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("pci_bus 0000:00: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("pci_bus 0000:00: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("pci_bus 0000:01: resource 0 [io  0xc000-0xcfff]");
		m_MasterList.add("pci_bus 0000:01: resource 1 [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("pci_bus 0000:01: resource 2 [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:02: resource 0 [io  0xb000-0xbfff]");
		m_MasterList.add("pci_bus 0000:02: resource 1 [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("pci_bus 0000:02: resource 2 [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:03: resource 0 [io  0xe000-0xefff]");
		m_MasterList.add("pci_bus 0000:03: resource 1 [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("pci_bus 0000:03: resource 2 [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:04: resource 0 [io  0xd000-0xdfff]");
		m_MasterList.add("pci_bus 0000:04: resource 1 [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("pci_bus 0000:04: resource 2 [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("pci_bus 0000:05: resource 0 [io  0xa000-0xafff]");
		m_MasterList.add("pci_bus 0000:05: resource 1 [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("pci_bus 0000:05: resource 2 [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("pci_bus 0000:05: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("pci_bus 0000:05: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("pci_bus 0000:05: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("pci_bus 0000:05: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("pci_bus 0000:05: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("NET: Registered protocol family 2");
		m_MasterList.add("IP route cache hash table entries: 131072 (order: 8, 1048576 bytes)");
		m_MasterList.add("TCP established hash table entries: 524288 (order: 11, 8388608 bytes)");
		m_MasterList.add("TCP bind hash table entries: 65536 (order: 8, 1048576 bytes)");
		m_MasterList.add("TCP: Hash tables configured (established 524288 bind 65536)");
		// At 19 characters this shows with its last letter dropped, as "TCP reno registere".
		m_MasterList.add("TCP reno registered");
		m_MasterList.add("UDP hash table entries: 2048 (order: 4, 65536 bytes)");
		m_MasterList.add("UDP-Lite hash table entries: 2048 (order: 4, 65536 bytes)");
		m_MasterList.add("NET: Registered protocol family 1");
		m_MasterList.add("pci 0000:01:: Boot video device");
		m_MasterList.add("PCI: CLS 64 bytes, default 64");
		m_MasterList.add("PCI-DMA: Disabling AGP.");
		m_MasterList.add("PCI-DMA: aperture base @ 20000000 size 65536 KB");
		m_MasterList.add("PCI-DMA: using GART IOMMU.");
		m_MasterList.add("PCI-DMA: Reserving 64MB of IOMMU area in the AGP aperture");
		m_MasterList.add("Scanning for low memory corruption every 60 seconds");
		m_MasterList.add("audit: initializing netlink socket (disabled)");
		m_MasterList.add("type=2000 audit(:1): initialized");
		m_MasterList.add("HugeTLB registered 2 MB page size, pre-allocated 0 pages");
		m_MasterList.add("VFS: Disk quotas dquot_.2");
		m_MasterList.add("Dquot-cache hash table entries: 512 (order 0, 4096 bytes)");
		m_MasterList.add("fuse init (API version )");
		m_MasterList.add("msgmni has been set to 7883");
		m_MasterList.add("Freeing initrd memory: 16336k freed");
		m_MasterList.add("Block layer SCSI generic (bsg) driver version  loaded (major 253)");
		m_MasterList.add("io scheduler noop registered");
		m_MasterList.add("io scheduler deadline registered");
		m_MasterList.add("io scheduler cfq registered (default)");
		m_MasterList.add("pcieport 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 40 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:: irq 40 for MSI/MSI-X");
		m_MasterList.add("pcieport 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 41 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:: irq 41 for MSI/MSI-X");
		m_MasterList.add("pcieport 0000:00:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 42 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:: irq 42 for MSI/MSI-X");
		m_MasterList.add("pcieport 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 43 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pcieport 0000:00:0a.0: irq 43 for MSI/MSI-X");
		m_MasterList.add("pci_hotplug: PCI Hot Plug PCI Core version: ");
		m_MasterList.add("pciehp: PCI Express Hot Plug Controller Driver version: ");
		m_MasterList.add("input: Power Button as /devices/LNXSYSTM:00/LNXSYBUS:00/PNP0C0C:00/input/input0");
		m_MasterList.add("ACPI: Power Button [PWRB]");
		m_MasterList.add("input: Power Button as /devices/LNXSYSTM:00/LNXPWRBN:00/input/input1");
		m_MasterList.add("ACPI: Power Button [PWRF]");
		m_MasterList.add("ACPI: acpi_idle registered with cpuidle");
		m_MasterList.add("ERST: Table is not found!");
		m_MasterList.add("Linux agpgart interface v");
		m_MasterList.add("Serial: 8250/16550 driver, 4 ports, IRQ sharing enabled");
		m_MasterList.add("serial8250: ttyS0 at I/O 0x3f8 (irq = 4) is a 16550A");
		m_MasterList.add("00:09: ttyS0 at I/O 0x3f8 (irq = 4) is a 16550A");
		m_MasterList.add("brd: module loaded");
		m_MasterList.add("loop: module loaded");
		m_MasterList.add("  alloc irq_desc for 16 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("pata_acpi 0000:00:: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
		m_MasterList.add("pata_acpi 0000:04:: enabling device (0000 -> 0001)");
		m_MasterList.add("pata_acpi 0000:04:: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("pata_acpi 0000:04:: setting latency timer to 64");
		m_MasterList.add("pata_acpi 0000:04:: PCI INT B disabled");
		m_MasterList.add("Fixed MDIO Bus: probed");
		m_MasterList.add("PPP generic driver version .2");
		m_MasterList.add("tun: Universal TUN/TAP device driver, ");
		m_MasterList.add("tun: (C) 1999-2004 Jane Sample <jane@mail.example>");
		m_MasterList.add("ehci_hcd: USB  'Enhanced' Host Controller (EHCI) Driver");
		m_MasterList.add("ehci_hcd 0000:00:: PCI INT B -> GSI 17 (level, low) -> IRQ 17");
		m_MasterList.add("ehci_hcd 0000:00:: EHCI Host Controller");
		m_MasterList.add("ehci_hcd 0000:00:: new USB bus registered, assigned bus number 1");
		m_MasterList.add("ehci_hcd 0000:00:: debug port 1");
		m_MasterList.add("ehci_hcd 0000:00:: irq 17, io mem 0xfe02c000");
		m_MasterList.add("ehci_hcd 0000:00:: USB  started, EHCI ");
		m_MasterList.add("hub 1-0:: USB hub found");
		m_MasterList.add("hub 1-0:: 6 ports detected");
		m_MasterList.add("ehci_hcd 0000:00:: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("ehci_hcd 0000:00:: EHCI Host Controller");
		m_MasterList.add("ehci_hcd 0000:00:: new USB bus registered, assigned bus number 2");
		m_MasterList.add("ehci_hcd 0000:00:: debug port 1");
		m_MasterList.add("ehci_hcd 0000:00:: irq 19, io mem 0xfe029000");
		m_MasterList.add("ehci_hcd 0000:00:: USB  started, EHCI ");
		m_MasterList.add("hub 2-0:: USB hub found");
		m_MasterList.add("hub 2-0:: 6 ports detected");
		m_MasterList.add("ohci_hcd: USB  'Open' Host Controller (OHCI) Driver");
		m_MasterList.add("ohci_hcd 0000:00:: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
		m_MasterList.add("ohci_hcd 0000:00:: OHCI Host Controller");
		m_MasterList.add("ohci_hcd 0000:00:: new USB bus registered, assigned bus number 3");
		m_MasterList.add("ohci_hcd 0000:00:: irq 16, io mem 0xfe02e000");
		m_MasterList.add("hub 3-0:: USB hub found");
		m_MasterList.add("hub 3-0:: 3 ports detected");
		m_MasterList.add("ohci_hcd 0000:00:: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
		m_MasterList.add("ohci_hcd 0000:00:: OHCI Host Controller");
		m_MasterList.add("ohci_hcd 0000:00:: new USB bus registered, assigned bus number 4");
		m_MasterList.add("ohci_hcd 0000:00:: irq 16, io mem 0xfe02d000");
		m_MasterList.add("hub 4-0:: USB hub found");
		m_MasterList.add("hub 4-0:: 3 ports detected");
		m_MasterList.add("ohci_hcd 0000:00:: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("ohci_hcd 0000:00:: OHCI Host Controller");
		m_MasterList.add("ohci_hcd 0000:00:: new USB bus registered, assigned bus number 5");
		m_MasterList.add("ohci_hcd 0000:00:: irq 18, io mem 0xfe02b000");
		m_MasterList.add("hub 5-0:: USB hub found");
		m_MasterList.add("hub 5-0:: 3 ports detected");
		m_MasterList.add("ohci_hcd 0000:00:: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("ohci_hcd 0000:00:: OHCI Host Controller");
		m_MasterList.add("ohci_hcd 0000:00:: new USB bus registered, assigned bus number 6");
		m_MasterList.add("ohci_hcd 0000:00:: irq 18, io mem 0xfe02a000");
		m_MasterList.add("hub 6-0:: USB hub found");
		m_MasterList.add("hub 6-0:: 3 ports detected");
		m_MasterList.add("ohci_hcd 0000:00:: PCI INT C -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("ohci_hcd 0000:00:: OHCI Host Controller");
		m_MasterList.add("ohci_hcd 0000:00:: new USB bus registered, assigned bus number 7");
		m_MasterList.add("ohci_hcd 0000:00:: irq 18, io mem 0xfe028000");
		m_MasterList.add("hub 7-0:: USB hub found");
		m_MasterList.add("hub 7-0:: 2 ports detected");
		m_MasterList.add("uhci_hcd: USB Universal Host Controller Interface driver");
		m_MasterList.add("PNP: No PS/2 controller found. Probing ports directly.");
		m_MasterList.add("usb 2-1: new high speed USB device using ehci_hcd and address 2");
		m_MasterList.add("Failed to disable AUX port, but continuing anyway... Is this a SiS?");
		m_MasterList.add("If AUX port is really absent please use the 'inoaux' option.");
		m_MasterList.add("hub 2-1:: USB hub found");
		m_MasterList.add("hub 2-1:: 4 ports detected");
		m_MasterList.add("serio: i8042 KBD port at 0x60,0x64 irq 1");
		m_MasterList.add("mice: PS/2 mouse device common for all mice");
		m_MasterList.add("rtc_cmos 00:05: RTC can wake from S4");
		m_MasterList.add("rtc_cmos 00:05: rtc core: registered rtc_cmos as rtc0");
		m_MasterList.add("rtc0: alarms up to one month, 242 bytes nvram, hpet irqs");
		m_MasterList.add("device-mapper: uevent: version .3");
		m_MasterList.add("device-mapper: ioctl: .0-ioctl (2010-03-05) initialised: dm-devel@redhat.com");
		m_MasterList.add("device-mapper: multipath: version .1 loaded");
		m_MasterList.add("device-mapper: multipath round-robin: version .0 loaded");
		m_MasterList.add("cpuidle: using governor ladder");
		m_MasterList.add("cpuidle: using governor menu");
		m_MasterList.add("TCP cubic registered");
		m_MasterList.add("NET: Registered protocol family 10");
		m_MasterList.add("lo: Disabled Privacy Extensions");
		m_MasterList.add("NET: Registered protocol family 17");
		m_MasterList.add("powernow-k8: Found 1 AMD Phenom(tm) II X4 965 Processor (4 cpu cores) (version .00)");
		m_MasterList.add("powernow-k8:    0 : pstate 0 (3400 MHz)");
		m_MasterList.add("powernow-k8:    1 : pstate 1 (2700 MHz)");
		m_MasterList.add("powernow-k8:    2 : pstate 2 (2200 MHz)");
		m_MasterList.add("powernow-k8:    3 : pstate 3 (800 MHz)");
		m_MasterList.add("PM: Resume from disk failed.");
		m_MasterList.add("registered taskstats version 1");
		m_MasterList.add("  Magic number: 15:637:1002");
		m_MasterList.add("pnp 00:04: hash matches");
		m_MasterList.add("rtc_cmos 00:05: setting system clock to 2011-06-01 20:58:31 UTC (1306961911)");
		m_MasterList.add("BIOS EDD facility v 2004-Jun-25, 0 devices found");
		m_MasterList.add("EDD information not available.");
		m_MasterList.add("Freeing unused kernel memory: 912k freed");
		m_MasterList.add("Write protecting the kernel read-only data: 10240k");
		m_MasterList.add("Freeing unused kernel memory: 408k freed");
		m_MasterList.add("Freeing unused kernel memory: 1640k freed");
		m_MasterList.add("usb 2-2: new high speed USB device using ehci_hcd and address 3");
		m_MasterList.add("udev: starting version 163");
		m_MasterList.add("r8169 Gigabit Ethernet driver LK-NAPI loaded");
		m_MasterList.add("r8169 0000:02:: PCI INT A -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("r8169 0000:02:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 44 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("r8169 0000:02:: irq 44 for MSI/MSI-X");
		m_MasterList.add("r8169 0000:02:: eth0: RTL8168c/8111c at 0xffffc9000067e000, 00:24:1d:c5:43:07, XID 1c4000c0 IRQ 44");
		m_MasterList.add("Floppy drive(s): fd0 is M");
		m_MasterList.add("pata_jmicron 0000:04:: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("pata_jmicron 0000:04:: setting latency timer to 64");
		m_MasterList.add("ahci 0000:00:: version ");
		m_MasterList.add("  alloc irq_desc for 22 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("ahci 0000:00:: PCI INT A -> GSI 22 (level, low) -> IRQ 22");
		m_MasterList.add("  alloc irq_desc for 45 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("ahci 0000:00:: irq 45 for MSI/MSI-X");
		m_MasterList.add("ahci 0000:00:: AHCI  32 slots 4 ports 3 Gbps 0xf impl SATA mode");
		m_MasterList.add("ahci 0000:00:: flags: 64bit ncq sntf ilck pm led clo pmp pio slum part ccc ");
		m_MasterList.add("scsi0 : pata_jmicron");
		m_MasterList.add("scsi2 : pata_jmicron");
		m_MasterList.add("ata1: PATA max UDMA/100 cmd 0xdf00 ctl 0xde00 bmdma 0xdb00 irq 19");
		m_MasterList.add("ata2: PATA max UDMA/100 cmd 0xdd00 ctl 0xdc00 bmdma 0xdb08 irq 19");
		m_MasterList.add("firewire_ohci 0000:05:0e.0: PCI INT A -> GSI 22 (level, low) -> IRQ 22");
		m_MasterList.add("scsi1 : ahci");
		m_MasterList.add("r8169 Gigabit Ethernet driver LK-NAPI loaded");
		m_MasterList.add("r8169 0000:03:: PCI INT A -> GSI 17 (level, low) -> IRQ 17");
		m_MasterList.add("r8169 0000:03:: setting latency timer to 64");
		m_MasterList.add("  alloc irq_desc for 46 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("r8169 0000:03:: irq 46 for MSI/MSI-X");
		m_MasterList.add("r8169 0000:03:: eth1: RTL8168c/8111c at 0xffffc9001108c000, 00:24:1d:c5:43:09, XID 1c4000c0 IRQ 46");
		m_MasterList.add("scsi3 : ahci");
		m_MasterList.add("scsi4 : ahci");
		m_MasterList.add("scsi5 : ahci");
		m_MasterList.add("ata3: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f100 irq 45");
		m_MasterList.add("ata4: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f180 irq 45");
		m_MasterList.add("ata5: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f200 irq 45");
		m_MasterList.add("ata6: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f280 irq 45");
		m_MasterList.add("ahci 0000:04:: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("ahci 0000:04:: AHCI  32 slots 2 ports 3 Gbps 0x3 impl SATA mode");
		m_MasterList.add("ahci 0000:04:: flags: 64bit ncq pm led clo pmp pio slum part ");
		m_MasterList.add("ahci 0000:04:: setting latency timer to 64");
		m_MasterList.add("scsi6 : ahci");
		m_MasterList.add("scsi7 : pata_atiixp");
		m_MasterList.add("scsi8 : ahci");
		m_MasterList.add("FDC 0 is a post-1991 82077");
		m_MasterList.add("ata7: SATA max UDMA/133 abar m8192@0xfdcfe000 port 0xfdcfe100 irq 18");
		m_MasterList.add("ata8: SATA max UDMA/133 abar m8192@0xfdcfe000 port 0xfdcfe180 irq 18");
		m_MasterList.add("scsi9 : pata_atiixp");
		m_MasterList.add("ata9: PATA max UDMA/100 cmd 0x1f0 ctl 0x3f6 bmdma 0xfa00 irq 14");
		m_MasterList.add("ata10: PATA max UDMA/100 cmd 0x170 ctl 0x376 bmdma 0xfa08 irq 15");
		m_MasterList.add("firewire_ohci: Added fw-ohci device 0000:05:0e.0, OHCI v, 4 IR + 8 IT contexts, quirks 0x2");
		m_MasterList.add("Initializing USB Mass Storage driver...");
		m_MasterList.add("scsi10 : usb-storage 2-2:");
		m_MasterList.add("usbcore: registered new interface driver usb-storage");
		m_MasterList.add("USB Mass Storage support registered.");
		m_MasterList.add("ata6: SATA link down (SStatus 0 SControl 300)");
		m_MasterList.add("ata5: SATA link down (SStatus 0 SControl 300)");
		m_MasterList.add("usb 2-4: new high speed USB device using ehci_hcd and address 5");
		m_MasterList.add("usb 2-4: device descriptor read/64, error -71");
		m_MasterList.add("ata4: SATA link up  Gbps (SStatus 123 SControl 300)");
		m_MasterList.add("ata7: SATA link up  Gbps (SStatus 123 SControl 300)");
		m_MasterList.add("firewire_core: created device fw0: GUID 00cb3fd10000241d, S400");
		m_MasterList.add("ata: Port Multiplier , 0x0322:0x1458 r0, 5 ports, feat 0x5/0xf");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("ata3: SATA link up  Gbps (SStatus 123 SControl 300)");
		m_MasterList.add("ata: ATA-8: ST31500341AS, CC1H, max UDMA/133");
		m_MasterList.add("ata: 2930277168 sectors, multi 16: LBA48 NCQ (depth 31/32)");
		m_MasterList.add("ata: ATA-8: ST31500341AS, CC1H, max UDMA/133");
		m_MasterList.add("ata: 2930277168 sectors, multi 16: LBA48 NCQ (depth 31/32)");
		m_MasterList.add("ata8: SATA link up  Gbps (SStatus 123 SControl 300)");
		m_MasterList.add("ata: Port Multiplier , 0x0322:0x1458 r0, 5 ports, feat 0x5/0xf");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("ata: configured for UDMA/133");
		m_MasterList.add("ata: configured for UDMA/133");
		m_MasterList.add("scsi 1:0:0:0: Direct-Access     ATA      ST31500341AS     CC1H PQ: 0 ANSI: 5");
		m_MasterList.add("sd 1:0:0:0: Attached scsi generic sg0 type 0");
		m_MasterList.add("sd 1:0:0:0: [sda] 2930277168 512-byte logical blocks: ( TB/ TiB)");
		m_MasterList.add("sd 1:0:0:0: [sda] Write Protect is off");
		m_MasterList.add("sd 1:0:0:0: [sda] Mode Sense: 00 3a 00 00");
		m_MasterList.add("sd 1:0:0:0: [sda] Write cache: enabled, read cache: enabled, doesn't support DPO or FUA");
		m_MasterList.add("scsi 3:0:0:0: Direct-Access     ATA      ST31500341AS     CC1H PQ: 0 ANSI: 5");
		// At 5 characters this shows as " sda", with the colon dropped.
		m_MasterList.add(" sda:");
		m_MasterList.add("sd 3:0:0:0: Attached scsi generic sg1 type 0");
		m_MasterList.add("sd 3:0:0:0: [sdb] 2930277168 512-byte logical blocks: ( TB/ TiB)");
		m_MasterList.add("sd 3:0:0:0: [sdb] Write Protect is off");
		m_MasterList.add("sd 3:0:0:0: [sdb] Mode Sense: 00 3a 00 00");
		m_MasterList.add("sd 3:0:0:0: [sdb] Write cache: enabled, read cache: enabled, doesn't support DPO or FUA");
		m_MasterList.add(" sdb: sdb1 sdb2 < sda1");
		m_MasterList.add("sd 1:0:0:0: [sda] Attached SCSI disk");
		// At 12 characters the dropped last character is the closing bracket, so only " sdb5 sdb6
		// " is drawn.
		m_MasterList.add(" sdb5 sdb6 >");
		m_MasterList.add("sd 3:0:0:0: [sdb] Attached SCSI disk");
		m_MasterList.add("usb 2-4: device descriptor read/64, error -71");
		m_MasterList.add("usb 2-4: new high speed USB device using ehci_hcd and address 6");
		m_MasterList.add("ata: SATA link up  Gbps (SStatus 113 SControl 300)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("usb 2-4: device descriptor read/64, error -71");
		m_MasterList.add("scsi 10:0:0:0: Direct-Access     HTC      Android Phone    0100 PQ: 0 ANSI: 2");
		m_MasterList.add("sd 10:0:0:0: Attached scsi generic sg2 type 0");
		m_MasterList.add("sd 10:0:0:0: [sdc] Attached SCSI removable disk");
		m_MasterList.add("ata: SATA link up  Gbps (SStatus 123 SControl 320)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("usb 2-4: device descriptor read/64, error -71");
		m_MasterList.add("usb 2-4: new high speed USB device using ehci_hcd and address 7");
		m_MasterList.add("usb 2-4: device not accepting address 7, error -71");
		m_MasterList.add("usb 2-4: new high speed USB device using ehci_hcd and address 8");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("usb 2-4: device not accepting address 8, error -71");
		m_MasterList.add("hub 2-0:: unable to enumerate USB device on port 4");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 2");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 3");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 4");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: hard resetting link");
		m_MasterList.add("usb 6-1: device not accepting address 4, error -62");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 5");
		m_MasterList.add("usb 6-1: device not accepting address 5, error -62");
		m_MasterList.add("hub 6-0:: unable to enumerate USB device on port 1");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: ATAPI: TSSTcorp CDDVDW SH-S223Q, SB03, max UDMA/100");
		m_MasterList.add("ata: configured for UDMA/100");
		// At 17 characters this shows as "ata7: EH complet".
		m_MasterList.add("ata7: EH complete");
		m_MasterList.add("scsi 6:0:0:0: CD-ROM            TSSTcorp CDDVDW SH-S223Q  SB03 PQ: 0 ANSI: 5");
		m_MasterList.add("sr0: scsi3-mmc drive: 40x/40x writer dvd-ram cd/rw xa/form2 cdda tray");
		m_MasterList.add("Uniform CD-ROM driver Revision: ");
		m_MasterList.add("sr 6:0:0:0: Attached scsi CD-ROM sr0");
		m_MasterList.add("sr 6:0:0:0: Attached scsi generic sg3 type 5");
		m_MasterList.add("ata: failed to resume link (SControl 0)");
		m_MasterList.add("ata: SATA link down (SStatus 0 SControl 0)");
		m_MasterList.add("ata: ATA-7: WDC WD1600JD-22HBB0, 0953, max UDMA/133");
		m_MasterList.add("ata: 312579695 sectors, multi 1: LBA48 ");
		m_MasterList.add("ata: configured for UDMA/133");
		m_MasterList.add("ata8: EH complete");
		m_MasterList.add("scsi 8:0:0:0: Direct-Access     ATA      WDC WD1600JD-22H 0953 PQ: 0 ANSI: 5");
		m_MasterList.add("sd 8:0:0:0: [sdd] 312579695 512-byte logical blocks: (160 GB/149 GiB)");
		m_MasterList.add("sd 8:0:0:0: Attached scsi generic sg4 type 0");
		m_MasterList.add("sd 8:0:0:0: [sdd] Write Protect is off");
		m_MasterList.add("sd 8:0:0:0: [sdd] Mode Sense: 00 3a 00 00");
		m_MasterList.add("sd 8:0:0:0: [sdd] Write cache: enabled, read cache: enabled, doesn't support DPO or FUA");
		// At 10 characters this shows as " sdd: sdd".
		m_MasterList.add(" sdd: sdd1");
		m_MasterList.add("sd 8:0:0:0: [sdd] Attached SCSI disk");
		m_MasterList.add("usb 5-3: new full speed USB device using ohci_hcd and address 2");
		m_MasterList.add("EXT4-fs (sdb1): mounted filesystem with ordered data mode. Opts: (null)");
		m_MasterList.add("scsi11 : usb-storage 5-3:");
		m_MasterList.add("usb 2-: new low speed USB device using ehci_hcd and address 9");
		m_MasterList.add("scsi 11:0:0:0: Direct-Access     HP       PSC 1610          PQ: 0 ANSI: 2");
		m_MasterList.add("sd 11:0:0:0: Attached scsi generic sg5 type 0");
		m_MasterList.add("sd 11:0:0:0: [sde] Attached SCSI removable disk");
		m_MasterList.add("udev: starting version 163");
		m_MasterList.add("Adding 1951860k swap on /dev/sdb  Priority:-1 extents:1 across:1951860k ");
		m_MasterList.add("ACPI: resource piix4_smbus [io  0x0b00-0x0b07] conflicts with ACPI region SOR1 [io  0x0b00-0x0b0f]");
		m_MasterList.add("EDAC MC: Ver: .0 Mar 18 2011");
		m_MasterList.add("EDAC amd64_edac:  Ver: .0 Mar 18 2011");
		m_MasterList.add("lp: driver loaded but no devices found");
		m_MasterList.add("parport_pc 00:0a: reported by Plug and Play ACPI");
		m_MasterList.add("parport0: PC-style at 0x378, irq 7 [PCSPP,TRISTATE]");
		m_MasterList.add("usblp0: USB Bidirectional printer dev 2 if 1 alt 0 proto 2 vid 0x03F0 pid 0x4811");
		m_MasterList.add("usbcore: registered new interface driver usblp");
		m_MasterList.add("EDAC amd64: This node reports that Memory ECC is currently disabled, set F3x44 (0000:00:).");
		m_MasterList.add("EDAC amd64: ECC disabled in the BIOS or no ECC capability, module will not load.");
		m_MasterList.add(" Either enable ECC checking or force module loading by setting 'ecc_enable_override'.");
		m_MasterList.add(" (Note that use of the override may cause unknown side effects.)");
		m_MasterList.add("amd64_edac: probe of 0000:00: failed with error -22");
		m_MasterList.add("ppdev: user-space parallel port driver");
		m_MasterList.add("r8169 0000:02:: eth0: link down");
		m_MasterList.add("ADDRCONF(NETDEV_UP): eth0: link is not ready");
		m_MasterList.add("HDA Intel 0000:00:: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
		m_MasterList.add("lp0: using parport0 (interrupt-driven).");
		m_MasterList.add("fglrx: module license 'Proprietary. (C) 2002 - ATI Technologies, Starnberg, GERMANY' taints kernel.");
		// Cut to 37 characters as "Disabling lock debugging due to kerne".
		m_MasterList.add("Disabling lock debugging due to kernel taint");
		m_MasterList.add("[fglrx] Maximum main memory to use for locked dma buffers: 3798 MBytes.");
		m_MasterList.add("[fglrx]   vendor: 1002 device: 9490 count: 1");
		m_MasterList.add("[fglrx] ioport: bar 4, base 0xce00, size: 0x100");
		m_MasterList.add("pci 0000:01:: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("pci 0000:01:: setting latency timer to 64");
		m_MasterList.add("[fglrx] Kernel PAT support is enabled");
		m_MasterList.add("[fglrx] module loaded - fglrx .5 [Apr  5 2011] with 1 minors");
		m_MasterList.add("hda_codec: ALC889A: BIOS auto-probing.");
		m_MasterList.add("HDA Intel 0000:01:: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("  alloc irq_desc for 47 on node 0");
		m_MasterList.add("  alloc kstat_irqs on node 0");
		m_MasterList.add("HDA Intel 0000:01:: irq 47 for MSI/MSI-X");
		m_MasterList.add("HDA Intel 0000:01:: setting latency timer to 64");
		m_MasterList.add("usbcore: registered new interface driver hiddev");
		m_MasterList.add("input: No brand KVM as /devices/pci0000:00/0000:00:/usb2/2-1/2-/2-:/input/input2");
		m_MasterList.add("generic-usb 0003:10D5:: input,hidraw0: USB HID v Keyboard [No brand KVM] on usb-0000:00:-/input0");
		m_MasterList.add("input: No brand KVM as /devices/pci0000:00/0000:00:/usb2/2-1/2-/2-:/input/input3");
		m_MasterList.add("generic-usb 0003:10D5:: input,hidraw1: USB HID v Mouse [No brand KVM] on usb-0000:00:-/input1");
		m_MasterList.add("usbcore: registered new interface driver usbhid");
		m_MasterList.add("usbhid: USB HID core driver");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 6");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("EXT4-fs (sdb1): re-mounted. Opts: errors=remount-ro");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 7");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("EXT4-fs (sdb5): mounted filesystem with ordered data mode. Opts: (null)");
		m_MasterList.add("usb 6-1: device descriptor read/64, error -62");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 8");
		m_MasterList.add("usb 6-1: device not accepting address 8, error -62");
		m_MasterList.add("usb 6-1: new full speed USB device using ohci_hcd and address 9");
		m_MasterList.add("usb 6-1: device not accepting address 9, error -62");
		m_MasterList.add("hub 6-0:: unable to enumerate USB device on port 1");
		// This entry and the next are the same string, so the same line appears twice in a row in
		// the window.
		m_MasterList.add("r8169 0000:03:: eth1: link up");
		m_MasterList.add("r8169 0000:03:: eth1: link up");
		m_MasterList.add("vboxdrv: Found 4 processor cores.");
		m_MasterList.add("VBoxDrv: dbg - g_abExecMemory=ffffffffa04fae00");
		m_MasterList.add("vboxdrv: fAsync=0 offMin=0x5db offMax=0x1ae0");
		m_MasterList.add("vboxdrv: TSC mode is 'synchronous', kernel timer mode is 'normal'.");
		// The last entry added. Once update has moved indx to the list size minus 16, its next
		// timed step sends the window back to the first entry, and the text starts over from the
		// top.
		m_MasterList.add("vboxdrv: Successfully loaded version .12 (interface 0x00140001).");



	}



}
