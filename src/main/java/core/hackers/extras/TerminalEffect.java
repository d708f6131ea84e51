/*
 * Animates a boot-log terminal: a fixed list of 1142 strings is filled once, and a 25-line slice
 * of it is painted with the game's sprite batch into an offscreen framebuffer that render then
 * draws as one texture region. update moves the slice start indx forward one entry after a random
 * wait, wrapping to 0 at the end, and repaints the framebuffer only on those ticks. pause frees
 * the framebuffer and resume recreates and repaints it at the current indx. If setup throws, the
 * effect falls back for good to a static patch of the game texture stretched over the same 672 by
 * 340 area.
 */
package core.hackers.extras;

import com.badlogic.gdx.Application;
import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.Pixmap;
import com.badlogic.gdx.graphics.g2d.TextureRegion;
import com.badlogic.gdx.graphics.glutils.FrameBuffer;

import core.hackers.Settings;
import core.hackers.assets.Artwork;

import java.util.ArrayList;
import java.util.Random;

import rfi2d.engine.GameBase;
import rfi2d.engine.RenderBase;
import rfi2d.engine.RenderText;

/**
 * Extends RenderBase and keeps all its state in instance fields: the list, the framebuffer with
 * its texture region, the window start and the timing values. The constructor decides once,
 * through m_Supported, whether the animated path or the static fallback is used; no method sets
 * m_Supported back to true, so a failed setup stays on the fallback for the object's life. GPU
 * work happens only in the constructor, resume, pause, dispose and buildTerminalBuffer, and update
 * calls buildTerminalBuffer once per elapsed interval rather than every frame, so most frames only
 * draw the cached texture.
 */
public class TerminalEffect extends RenderBase
{
	/**
	 * Offscreen render target sized to the camera, created in the constructor and in resume with
	 * RGB565 color and no depth buffer. It is null after pause or dispose and otherwise non-null
	 * on the animated path. pause and resume use that null test as their state flag, so setting it
	 * to null anywhere else without disposing it would make resume build a second buffer, and
	 * leaving it non-null after disposing it would make resume skip the rebuild.
	 */
	private FrameBuffer m_frameBuffer;
	/**
	 * Font used to draw each log line into the framebuffer, taken from the game's FontSmallGreen
	 * in the constructor. It is read only in buildTerminalBuffer; dispose drops the reference but
	 * never disposes the font itself.
	 */
	private RenderText m_Font;
	/**
	 * What render draws. On the animated path it is the 672 by 340 area at texel 0, 0 of the
	 * framebuffer's color texture, flipped on y; on the fallback path it is a 64 by 38 patch of
	 * Artwork.GameTexture at 695, 419. It becomes null after pause or dispose and is rebuilt by
	 * resume, because the animated region points at the texture that pause destroys.
	 */
	private TextureRegion m_TermRegion;
	/**
	 * Seconds gathered since the last window advance. update adds each frame's delta while the
	 * animation runs and resets it to 0 when it reaches m_NextLineInterval, so its value stays
	 * between 0 and the interval plus at most one frame's delta.
	 */
	private float m_ElapsedTime;
	/**
	 * Window start into m_MasterList: buildTerminalBuffer draws the entries at indices indx + 1
	 * through indx + 25. It starts at 0, goes up by one per tick while below size - 26, and
	 * returns to 0 on the tick after it reaches that bound, so with 1142 entries it runs from 0 to
	 * 1116. pause and resume leave it untouched, so after a resume the log continues from the same
	 * window instead of starting over.
	 */
	private int indx=0;
	/**
	 * Seconds to wait before the next advance. The first wait is fixed at 1.0; after each advance
	 * update draws a new value in [1, 5) on Android or [0, 2) elsewhere. The wrap tick that sets
	 * indx back to 0 keeps the previous value instead of drawing a new one.
	 */
	private float m_NextLineInterval = 1.0f;
	/**
	 * Unseeded generator used only for the wait lengths, so the rhythm of the scroll differs from
	 * run to run while the order of the text never does.
	 */
	private final Random m_RandGenerator = new Random();
	
	/**
	 * Selects between the animated framebuffer path and the static fallback. It starts true, and
	 * the catch in the constructor is the only place that changes it, to false. When false, update
	 * does no work at all, pause and resume skip every GPU step, and render stretches the small
	 * fallback region to the full area.
	 */
	private boolean m_Supported = true;
	/**
	 * Every log line the effect can show, in display order, filled once by buildMasterList and
	 * never added to afterwards. The window logic in update and buildTerminalBuffer needs at least
	 * 26 entries, because the first paint already reads index 25. The field is final and created
	 * before the try block, so it exists on both paths and dispose can always clear it.
	 */
	private final ArrayList<String> m_MasterList;
	
	/**
	 * Builds the effect for the given game. Framebuffer creation, the first paint and the region
	 * all sit in one try block, so an exception from any of them, for example from creating the
	 * framebuffer, switches to the static fallback instead of reaching the caller. The list is
	 * filled before the first paint because painting reads entries 1 to 25.
	 */
	public TerminalEffect(GameBase game)
	{
		super(game);
		
		// Created outside the try block so the final field is assigned on both the normal and the
		// exception path, and dispose can clear it even on the fallback path.
		m_MasterList = new ArrayList<String>();
		
		// Any exception in this block, not only a GL error, leads to the fallback. A framebuffer
		// created before a later step throws stays in m_frameBuffer, where dispose still releases
		// it because dispose tests the field and not m_Supported.
		try
		{
			// Create the frame buffer used for the animation
			m_frameBuffer = new FrameBuffer(Pixmap.Format.RGB565, m_Game.getCameraWidth(), m_Game.getCameraHeight(), false);
			
			// The font is fetched before the first paint because buildTerminalBuffer draws every
			// line with m_Font; with the order swapped, the first paint would throw on a null font
			// and send the effect to the fallback.
			m_Font = game.FontSmallGreen;
			
			// Must run before buildTerminalBuffer: with indx at 0 the first paint reads entries 1
			// through 25, which exist only once the list is filled.
			buildMasterList();
			// Paints the first window, entries 1 to 25, so the texture has content before the
			// first update tick; the next repaint comes only after the first 1.0 second interval.
			// If the game's sprite batch is still null at this point, nothing is painted and the
			// framebuffer keeps whatever it held at creation until that first tick.
			buildTerminalBuffer();
			
			// Takes a fixed 672 by 340 slice of the color texture rather than the whole
			// camera-sized buffer, so only that part of the painted image is ever shown; anything
			// the font draws outside the slice, such as the end of a long string, does not appear.
			m_TermRegion = new TextureRegion( m_frameBuffer.getColorBufferTexture(), 0, 0, 672, 340);
			// Framebuffer textures hold their rows bottom-up in OpenGL, so the region is flipped
			// on y to show the painted image the right way up; resume repeats the same flip on its
			// new region.
			m_TermRegion.flip(false, true);	
		}
		catch (Exception e)
		{
			// Marks the effect as unsupported for good: from here on update skips all work and
			// pause and resume do nothing, so no later call tries to create a framebuffer again.
			m_Supported = false;
			
			// Fall back to a static image from the game texture.
			m_TermRegion = new TextureRegion( Artwork.GameTexture, 695, 419, 64, 38);
		}
	}
	
	/**
	 * Frees the GPU framebuffer when the application pauses; on Android the GL context can be lost
	 * while paused, so the buffer is rebuilt by resume rather than kept. The null test makes a
	 * second pause in a row do nothing, and the m_Supported test keeps the fallback region, which
	 * points into the game texture, from being cleared.
	 */
	public void pause()
	{
		// Only release it if it was supported.
		if (m_Supported && m_frameBuffer != null)
		{
			// Releases the buffer's GL objects; the region built on its texture no longer refers
			// to valid data after this, which is why the region is dropped next.
			m_frameBuffer.dispose();
			m_TermRegion = null;
			// The null value is the signal resume checks; without it resume would see a buffer and
			// skip the rebuild, keeping a disposed one.
			m_frameBuffer = null;
		}
	}
	
	/**
	 * Rebuilds what pause freed: a new camera-sized buffer, a repaint of the window at the current
	 * indx, and a new flipped region on the new texture. It acts only when supported and the
	 * buffer is null, so calling it without a prior pause, or twice in a row, does nothing. Unlike
	 * the constructor it has no try block, so a failure here reaches the caller instead of
	 * switching to the fallback.
	 */
	public void resume()
	{
		// fully recreate it on GPU
		if (m_Supported && m_frameBuffer == null)
		{
			// Create a new texture backend.
			m_frameBuffer = new FrameBuffer(Pixmap.Format.RGB565, m_Game.getCameraWidth(), m_Game.getCameraHeight(), false);
			
			// Build the frame buffer again.
			buildTerminalBuffer();
			// The region has to be recreated because the old one was built on the texture that
			// pause disposed; its 672 by 340 size matches the constructor's, so render draws the
			// same area before and after a pause.
			m_TermRegion = new TextureRegion( m_frameBuffer.getColorBufferTexture(), 0, 0, 672, 340);
			m_TermRegion.flip(false, true);	
		}
	}
	
	/** \brief
	 * It is very important that we release any assets used by this class.
	 */
	@Override
	public void dispose()
	{
		// Empties the list that buildTerminalBuffer reads with get, so a repaint after this would
		// index an empty list; dispose therefore has to come after the last update or resume call.
		m_MasterList.clear();
		
		// The buffer may be null here after pause, or non-null even on the fallback path when
		// setup threw after creating it, so only the field is tested, not m_Supported.
		if (m_frameBuffer != null)
			m_frameBuffer.dispose();
		
		// Nulling the field after disposal makes a later pause skip its dispose call, since pause
		// tests for null first.
		m_frameBuffer = null;
		// Only the reference is dropped; the font was taken from game.FontSmallGreen and is not
		// disposed here.
		m_Font = null;
		// Dropping the region on the fallback path leaves Artwork.GameTexture itself untouched,
		// since the region only points into it.
		m_TermRegion = null;
	}
	
	/** \brief
	 * Update the state based on the passed in delta time in seconds
	 */
	@Override
	public void update(float deltaTime)
	{
		// On Android wait 1 to 5 seconds between log entries,
		// on other platforms 0 to 2 seconds.
		
		if (m_Supported && Settings.AnimationEnabled)
		{
			// Time only gathers while the effect is supported and Settings.AnimationEnabled is
			// true; while the setting is off the count is frozen, not reset, so switching it back
			// on resumes the current wait. For example, with a 1.0 second wait, 0.7 seconds
			// gathered, then the setting switched off and on again, the next line comes after
			// another 0.3 seconds of animated frames.
			m_ElapsedTime += deltaTime;
			
			// Checked once per frame, so the actual wait ends on the first frame whose accumulated
			// total reaches the interval; at 60 frames per second a 1.0 second interval fires on
			// the frame that brings the total to about 1.0 or just past it.
			if (m_ElapsedTime >= m_NextLineInterval)
			{
				// Resets to 0 rather than subtracting the interval, so overshoot is dropped: a 1.0
				// interval reached at 1.03 seconds starts the next wait from 0, not from 0.03.
				// Only one entry advances per tick, even after a long frame such as a 10 second
				// delta.
				m_ElapsedTime = 0;
				
				// The window reads entries indx + 1 to indx + 25, so the largest valid start is
				// size - 26, where the last read index is size - 1. With 1142 entries that bound
				// is 1116, reading 1117 to 1141. The strict less-than on the old value lets indx
				// be incremented to exactly 1116, and the tick after that takes the else branch.
				// With exactly 26 entries the bound would be 0 and every tick would set indx to 0
				// again.
				if (indx < (m_MasterList.size() - 26))
				{
					// Moves the window one entry further: the new entry indx + 25 is drawn at y 0,
					// every previously shown entry moves 14 units further along y, and the entry
					// that was at y 336 drops out.
					indx++;
					
					// Gdx.app.getType identifies the running backend. On Android nextInt(4) gives
					// 0 to 3, plus 1 and a nextFloat in [0, 1), so the wait lies in [1, 5): draws
					// of 2 and 0.3 give 3.3 seconds. Elsewhere nextInt(2) gives 0 or 1 plus the
					// float, so the wait lies in [0, 2): draws of 0 and 0.25 give 0.25 seconds.
					// That averages 3 seconds versus 1 second per tick, so one pass through the
					// 1117 window positions takes roughly 56 minutes on Android and 19 elsewhere.
					if (Gdx.app.getType() == Application.ApplicationType.Android)
						m_NextLineInterval = m_RandGenerator.nextInt(4) + 1 + m_RandGenerator.nextFloat();
					else
						m_NextLineInterval = m_RandGenerator.nextInt(2) + m_RandGenerator.nextFloat();
				}
				else
					indx = 0;
				
				// Repaints after every tick, the wrap to 0 included, so the framebuffer always
				// holds the window for the current indx; between ticks nothing is redrawn and
				// render reuses the cached texture. A desktop wait close to 0 therefore means
				// repaints on nearly consecutive frames.
				buildTerminalBuffer();
			}
		}
	}
	
	/** \brief
	 * Render this effect using the passed in SpriteBatch
	 */
	@Override
	public void render(float deltaTime)
	{	
		// m_Supported picks the draw call. The fallback region is only 64 by 38, so it is drawn
		// with an explicit 672 by 340 size and stretched over the same area; the framebuffer
		// region is already 672 by 340, so the position-only form draws it at its own size. Both
		// go to m_Game.ScreenX + 4, m_Game.ScreenY - 476. SpriteBatch.draw needs the batch to be
		// between begin and end, and this method calls neither, so the caller has to have begun
		// the batch.
		if (!m_Supported)
			m_Game.getSpriteBatch().draw( m_TermRegion
					, m_Game.ScreenX+4
					, m_Game.ScreenY-476
					, 672.0f
					, 340.0f
					);
		else
			m_Game.getSpriteBatch().draw( m_TermRegion
					, m_Game.ScreenX+4
					, m_Game.ScreenY-476
					);
	}
	
	/**
	 * Repaints the framebuffer with the current window: it binds the buffer, begins the game's
	 * sprite batch, clears the color buffer, draws 25 list entries one per 14 units of y, then
	 * ends the batch and unbinds the buffer. It is called by the constructor, by resume and after
	 * each update tick, and needs m_frameBuffer, m_Font and a list with at least indx + 26
	 * entries.
	 */
	private void buildTerminalBuffer()
	{
		// With no sprite batch yet the repaint is skipped without error, leaving the texture's
		// earlier content; the next update tick calls this again.
		if (m_Game.getSpriteBatch() != null)
		{
			// Y position of the next line; it starts at 0 for the highest index in the window and
			// grows by 14 per line, reaching 336 for the 25th line.
			int yline = 0;
			
			// The buffer is bound before the batch begins and unbound only after the batch ends.
			// SpriteBatch.end flushes pending sprites, so ending the buffer first would send the
			// queued text to whatever target is bound next, usually the screen, instead of the
			// texture.
			m_frameBuffer.begin();
			
			// Render to the frame buffer
			m_Game.getSpriteBatch().begin();
			
			// Clearing after batch.begin is fine because begin issues no drawing. It uses the
			// current GL clear color, which this class never sets, so the background is whatever
			// color the rest of the game last chose. Without the clear each new window would be
			// drawn over the previous one and the old text would remain underneath.
			Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);
	        
	        // Counts down from indx + 25 to indx + 1, so the newest entry in the window is drawn
	        // first at y 0 and the oldest last at y 336. With indx at 0 that is entries 25 down to
	        // 1; with indx at 1116 it is entries 1141 down to 1117, where 1141 is the last index
	        // of the 1142-entry list.
	        for ( int iloop = indx + 25; iloop > indx; iloop-- )
	        {
	        	// Draws the string at x 0 in the framebuffer; text running past x 672 falls
	        	// outside the shown region. How y relates to the top or baseline of the text is
	        	// decided inside RenderText.
	        	m_Font.draw(  m_Game.getSpriteBatch(), m_MasterList.get(iloop), 0, yline );
	        	// Fixed 14-unit line pitch; 25 lines at this pitch start at 0 through 336, so the
	        	// last line begins inside the 340-unit height of the shown region.
	        	yline += 14;
	        }
	        
	        // Ends the batch while the framebuffer is still bound, so the flush of the drawn text
	        // lands in the texture.
	        m_Game.getSpriteBatch().end();
	        
			// We're done rendering to the image buffer.
			m_frameBuffer.end();
		}
	}
	
	// Lines of a boot log shown by the terminal animation.
	private void buildMasterList()
	{
		// The order of these add calls is the display order, and an entry's index is its position
		// in this sequence: this first entry is index 0 and the final one index 1141, 1142 entries
		// in all. With indx at 0 the window shows indices 1 to 25, that is, the next add through
		// the 25th one after this.
		m_MasterList.add("[  0.000000] e820 update range: 0000000000000000 - 0000000000001000 (usable) ==> (reserved)");
		// Index 1, the lowest index in the first window, so after construction it is the line
		// drawn last, at y 336.
		m_MasterList.add("[  0.000000] e820 remove range: 00000000000a0000 - 0000000000100000 (usable)");
		m_MasterList.add("[  0.000000] MTRR default type: uncachable");
		m_MasterList.add("[  0.000000] MTRR fixed ranges enabled:");
		m_MasterList.add("[  0.000000]   00000-9FFFF write-back");
		m_MasterList.add("[  0.000000]   A0000-BFFFF uncachable");
		m_MasterList.add("[  0.000000]   C0000-C7FFF write-protect");
		m_MasterList.add("[  0.000000]   C8000-FFFFF uncachable");
		m_MasterList.add("[  0.000000] MTRR variable ranges enabled:");
		m_MasterList.add("[  0.000000]   0 base 000000000000 mask FFFF80000000 write-back");
		m_MasterList.add("[  0.000000]   1 base 000080000000 mask FFFFC0000000 write-back");
		m_MasterList.add("[  0.000000]   2 base 0000C0000000 mask FFFFF0000000 write-back");
		m_MasterList.add("[  0.000000]   3 base 0000CFF00000 mask FFFFFFF00000 uncachable");
		m_MasterList.add("[  0.000000]   4 base 000100000000 mask FFFFE0000000 write-back");
		m_MasterList.add("[  0.000000]   5 base 000120000000 mask FFFFF0000000 write-back");
		m_MasterList.add("[  0.000000]   6 disabled");
		m_MasterList.add("[  0.000000]   7 disabled");
		m_MasterList.add("[  0.000000] TOM2: 0000000130000000 aka 4864M");
		m_MasterList.add("[  0.000000] e820 update range: 00000000cff00000 - 0000000100000000 (usable) ==> (reserved)");
		m_MasterList.add("[  0.000000] e820 update range: 0000000000001000 - 0000000000010000 (usable) ==> (reserved)");
		m_MasterList.add("[  0.000000] initial memory mapped : 0 - 20000000");
		m_MasterList.add("[  0.000000]  0000000000 - 00c0000000 page 1G");
		m_MasterList.add("[  0.000000]  00c0000000 - 00cfc00000 page 2M");
		m_MasterList.add("[  0.000000]  00cfc00000 - 00cfde0000 page 4k");
		m_MasterList.add("[  0.000000] kernel direct mapping tables up to cfde0000 @ 16000-19000");
		// Index 25, drawn first at y 0 in the first window; the constructor's first paint reads up
		// to this index, which is why the list is built before that paint.
		m_MasterList.add("[  0.000000]  0100000000 - 0130000000 page 2M");
		// Index 26: the first update tick moves indx to 1, this entry appears at y 0 and index 1
		// drops out of the window.
		m_MasterList.add("[  0.000000] kernel direct mapping tables up to 130000000 @ 18000-1a000");
		m_MasterList.add("[  0.000000] ACPI: Local APIC address 0xfee00000");
		m_MasterList.add("[  0.000000]  [ffffea0000000000-ffffea00043fffff] PMD -> [ffff880100200000-ffff880103bfffff] on node 0");
		m_MasterList.add("[  0.000000] On node 0 totalpages: 1047919");
		m_MasterList.add("[  0.000000]   DMA zone: 56 pages used for memmap");
		m_MasterList.add("[  0.000000]   DMA zone: 0 pages reserved");
		m_MasterList.add("[  0.000000]   DMA zone: 3927 pages, LIFO batch:0");
		m_MasterList.add("[  0.000000]   DMA32 zone: 14280 pages used for memmap");
		m_MasterList.add("[  0.000000]   DMA32 zone: 833048 pages, LIFO batch:31");
		m_MasterList.add("[  0.000000]   Normal zone: 2688 pages used for memmap");
		m_MasterList.add("[  0.000000]   Normal zone: 193920 pages, LIFO batch:31");
		m_MasterList.add("[  0.000000] ACPI: Local APIC address 0xfee00000");
		m_MasterList.add("[  0.000000] ACPI: IRQ0 used by override.");
		m_MasterList.add("[  0.000000] ACPI: IRQ2 used by override.");
		m_MasterList.add("[  0.000000] ACPI: IRQ9 used by override.");
		m_MasterList.add("[  0.000000] nr_irqs_gsi: 40");
		m_MasterList.add("[  0.000000] early_res array is doubled to 64 at [19000 - 197ff]");
		m_MasterList.add("[  0.000000] early_res array is doubled to 128 at [19800 - 1a7ff]");
		m_MasterList.add("[  0.000000] spurious 8259A interrupt: IRQ7.");
		m_MasterList.add("[  0.000000] hpet clockevent registered");
		m_MasterList.add("[  0.031795] tseg: 00cff00000");
		m_MasterList.add("[  0.651751] node 0 link 0: io port [a000, ffff]");
		m_MasterList.add("[  0.651751] Fam 10h mmconf [e0000000, e00fffff]");
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [a0000, bffff]");
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [d0000000, dfffffff]");
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [f0000000, fe02ffff]");
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [e0000000, e05fffff] ==> [e0100000, e05fffff]");
		m_MasterList.add("[  0.651751] bus: [00, 05] on node 0 link 0");
		m_MasterList.add("[  0.651751] bus: 00 index 0 [io  0x0000-0xffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 1 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 2 [mem 0xd0000000-0xdfffffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 3 [mem 0xe0600000-0xffffffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 4 [mem 0xe0100000-0xe05fffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 5 [mem 0x130000000-0xfcffffffff]");
		m_MasterList.add("[  0.668353] ACPI: EC: Look up EC in DSDT");
		m_MasterList.add("[  0.679754] pci 0000:00:00.0: reg 1c: [mem 0xe0000000-0xffffffff 64bit]");
		m_MasterList.add("[  0.679795] pci 0000:00:02.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679797] pci 0000:00:02.0: PME# disabled");
		m_MasterList.add("[  0.679828] pci 0000:00:07.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679829] pci 0000:00:07.0: PME# disabled");
		m_MasterList.add("[  0.679856] pci 0000:00:09.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679858] pci 0000:00:09.0: PME# disabled");
		m_MasterList.add("[  0.679883] pci 0000:00:0a.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679885] pci 0000:00:0a.0: PME# disabled");
		m_MasterList.add("[  0.679925] pci 0000:00:11.0: reg 10: [io  0xff00-0xff07]");
		m_MasterList.add("[  0.679931] pci 0000:00:11.0: reg 14: [io  0xfe00-0xfe03]");
		m_MasterList.add("[  0.679936] pci 0000:00:11.0: reg 18: [io  0xfd00-0xfd07]");
		m_MasterList.add("[  0.679942] pci 0000:00:11.0: reg 1c: [io  0xfc00-0xfc03]");
		m_MasterList.add("[  0.679947] pci 0000:00:11.0: reg 20: [io  0xfb00-0xfb0f]");
		m_MasterList.add("[  0.679953] pci 0000:00:11.0: reg 24: [mem 0xfe02f000-0xfe02f3ff]");
		m_MasterList.add("[  0.680055] pci 0000:00:12.0: reg 10: [mem 0xfe02e000-0xfe02efff]");
		m_MasterList.add("[  0.680105] pci 0000:00:12.1: reg 10: [mem 0xfe02d000-0xfe02dfff]");
		m_MasterList.add("[  0.680163] pci 0000:00:12.2: reg 10: [mem 0xfe02c000-0xfe02c0ff]");
		m_MasterList.add("[  0.680209] pci 0000:00:12.2: supports D1 D2");
		m_MasterList.add("[  0.680210] pci 0000:00:12.2: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("[  0.680213] pci 0000:00:12.2: PME# disabled");
		m_MasterList.add("[  0.680240] pci 0000:00:13.0: reg 10: [mem 0xfe02b000-0xfe02bfff]");
		m_MasterList.add("[  0.680286] pci 0000:00:13.1: reg 10: [mem 0xfe02a000-0xfe02afff]");
		m_MasterList.add("[  0.680344] pci 0000:00:13.2: reg 10: [mem 0xfe029000-0xfe0290ff]");
		m_MasterList.add("[  0.680390] pci 0000:00:13.2: supports D1 D2");
		m_MasterList.add("[  0.680391] pci 0000:00:13.2: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("[  0.680394] pci 0000:00:13.2: PME# disabled");
		m_MasterList.add("[  0.680488] pci 0000:00:14.1: reg 10: [io  0x0000-0x0007]");
		m_MasterList.add("[  0.680494] pci 0000:00:14.1: reg 14: [io  0x0000-0x0003]");
		m_MasterList.add("[  0.680499] pci 0000:00:14.1: reg 18: [io  0x0000-0x0007]");
		m_MasterList.add("[  0.680504] pci 0000:00:14.1: reg 1c: [io  0x0000-0x0003]");
		m_MasterList.add("[  0.680510] pci 0000:00:14.1: reg 20: [io  0xfa00-0xfa0f]");
		m_MasterList.add("[  0.680563] pci 0000:00:14.2: reg 10: [mem 0xfe024000-0xfe027fff 64bit]");
		m_MasterList.add("[  0.680601] pci 0000:00:14.2: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.680604] pci 0000:00:14.2: PME# disabled");
		m_MasterList.add("[  0.680695] pci 0000:00:14.5: reg 10: [mem 0xfe028000-0xfe028fff]");
		m_MasterList.add("[  0.680820] pci 0000:01:00.0: reg 10: [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("[  0.680826] pci 0000:01:00.0: reg 18: [mem 0xfdae0000-0xfdaeffff 64bit]");
		m_MasterList.add("[  0.680831] pci 0000:01:00.0: reg 20: [io  0xce00-0xceff]");
		m_MasterList.add("[  0.680837] pci 0000:01:00.0: reg 30: [mem 0x00000000-0x0001ffff pref]");
		m_MasterList.add("[  0.680852] pci 0000:01:00.0: supports D1 D2");
		m_MasterList.add("[  0.680874] pci 0000:01:00.1: reg 10: [mem 0xfdafc000-0xfdafffff 64bit]");
		m_MasterList.add("[  0.680901] pci 0000:01:00.1: supports D1 D2");
		m_MasterList.add("[  0.700022] pci 0000:00:02.0:   bridge window [io  0xc000-0xcfff]");
		m_MasterList.add("[  0.700024] pci 0000:00:02.0:   bridge window [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("[  0.700027] pci 0000:00:02.0:   bridge window [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("[  0.700078] pci 0000:02:00.0: reg 10: [io  0xbe00-0xbeff]");
		m_MasterList.add("[  0.700091] pci 0000:02:00.0: reg 18: [mem 0xfdfff000-0xfdffffff 64bit pref]");
		m_MasterList.add("[  0.700100] pci 0000:02:00.0: reg 20: [mem 0xfdfe0000-0xfdfeffff 64bit pref]");
		m_MasterList.add("[  0.700106] pci 0000:02:00.0: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("[  0.700137] pci 0000:02:00.0: supports D1 D2");
		m_MasterList.add("[  0.700138] pci 0000:02:00.0: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("[  0.700141] pci 0000:02:00.0: PME# disabled");
		m_MasterList.add("[  0.720023] pci 0000:00:07.0:   bridge window [io  0xb000-0xbfff]");
		m_MasterList.add("[  0.720025] pci 0000:00:07.0:   bridge window [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("[  0.720028] pci 0000:00:07.0:   bridge window [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("[  0.720075] pci 0000:03:00.0: reg 10: [io  0xee00-0xeeff]");
		m_MasterList.add("[  0.720088] pci 0000:03:00.0: reg 18: [mem 0xfddff000-0xfddfffff 64bit pref]");
		m_MasterList.add("[  0.720097] pci 0000:03:00.0: reg 20: [mem 0xfdde0000-0xfddeffff 64bit pref]");
		m_MasterList.add("[  0.720102] pci 0000:03:00.0: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("[  0.720135] pci 0000:03:00.0: supports D1 D2");
		m_MasterList.add("[  0.720136] pci 0000:03:00.0: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("[  0.720139] pci 0000:03:00.0: PME# disabled");
		m_MasterList.add("[  0.740024] pci 0000:00:09.0:   bridge window [io  0xe000-0xefff]");
		m_MasterList.add("[  0.740026] pci 0000:00:09.0:   bridge window [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("[  0.740029] pci 0000:00:09.0:   bridge window [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("[  0.740110] pci 0000:04:00.0: reg 24: [mem 0xfdcfe000-0xfdcfffff]");
		m_MasterList.add("[  0.740140] pci 0000:04:00.0: PME# supported from D3hot");
		m_MasterList.add("[  0.740143] pci 0000:04:00.0: PME# disabled");
		m_MasterList.add("[  0.740176] pci 0000:04:00.1: reg 10: [io  0xdf00-0xdf07]");
		m_MasterList.add("[  0.740182] pci 0000:04:00.1: reg 14: [io  0xde00-0xde03]");
		m_MasterList.add("[  0.740188] pci 0000:04:00.1: reg 18: [io  0xdd00-0xdd07]");
		m_MasterList.add("[  0.740194] pci 0000:04:00.1: reg 1c: [io  0xdc00-0xdc03]");
		m_MasterList.add("[  0.740200] pci 0000:04:00.1: reg 20: [io  0xdb00-0xdb0f]");
		m_MasterList.add("[  0.740253] pci 0000:00:0a.0:   bridge window [io  0xd000-0xdfff]");
		m_MasterList.add("[  0.740255] pci 0000:00:0a.0:   bridge window [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("[  0.740257] pci 0000:00:0a.0:   bridge window [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("[  0.740315] pci 0000:05:0e.0: reg 10: [mem 0xfd9ff000-0xfd9ff7ff]");
		m_MasterList.add("[  0.740322] pci 0000:05:0e.0: reg 14: [mem 0xfd9f8000-0xfd9fbfff]");
		m_MasterList.add("[  0.740375] pci 0000:05:0e.0: supports D1 D2");
		m_MasterList.add("[  0.740376] pci 0000:05:0e.0: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("[  0.740380] pci 0000:05:0e.0: PME# disabled");
		m_MasterList.add("[  0.740415] pci 0000:00:14.4:   bridge window [io  0xa000-0xafff]");
		m_MasterList.add("[  0.740419] pci 0000:00:14.4:   bridge window [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("[  0.740422] pci 0000:00:14.4:   bridge window [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("[  0.740424] pci 0000:00:14.4:   bridge window [io  0x0000-0x0cf7] (subtractive decode)");
		m_MasterList.add("[  0.740425] pci 0000:00:14.4:   bridge window [io  0x0d00-0xffff] (subtractive decode)");
		m_MasterList.add("[  0.740427] pci 0000:00:14.4:   bridge window [mem 0x000a0000-0x000bffff] (subtractive decode)");
		m_MasterList.add("[  0.740428] pci 0000:00:14.4:   bridge window [mem 0x000c0000-0x000dffff] (subtractive decode)");
		m_MasterList.add("[  0.740430] pci 0000:00:14.4:   bridge window [mem 0xd0000000-0xfebfffff] (subtractive decode)");
		m_MasterList.add("[  0.740448] ACPI: PCI Interrupt Routing Table [_SB_.PCI0._PRT]");
		m_MasterList.add("[  0.740642] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.P2P_._PRT]");
		m_MasterList.add("[  0.740695] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCE2._PRT]");
		m_MasterList.add("[  0.740734] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCE7._PRT]");
		m_MasterList.add("[  0.740766] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCE9._PRT]");
		m_MasterList.add("[  0.740797] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCEA._PRT]");
		m_MasterList.add("[  0.756970] libata version 3.00 loaded.");
		m_MasterList.add("[  0.756970] PCI: pci_cache_line_size set to 64 bytes");
		m_MasterList.add("[  0.756970] reserve RAM buffer: 000000000009f800 - 000000000009ffff ");
		m_MasterList.add("[  0.756970] reserve RAM buffer: 00000000cfde0000 - 00000000cfffffff ");
		m_MasterList.add("[  0.762120]   alloc irq_desc for 18 on node 0");
		m_MasterList.add("[  0.762121]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.762131] pci 0000:00:02.0: setting latency timer to 64");
		m_MasterList.add("[  0.762136]   alloc irq_desc for 19 on node 0");
		m_MasterList.add("[  0.762137]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.762145] pci 0000:00:07.0: setting latency timer to 64");
		m_MasterList.add("[  0.762148]   alloc irq_desc for 17 on node 0");
		m_MasterList.add("[  0.762149]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.762156] pci 0000:00:09.0: setting latency timer to 64");
		m_MasterList.add("[  0.762162] pci 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("[  0.762168] pci_bus 0000:00: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("[  0.762169] pci_bus 0000:00: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("[  0.762171] pci_bus 0000:00: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("[  0.762172] pci_bus 0000:00: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("[  0.762173] pci_bus 0000:00: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("[  0.762175] pci_bus 0000:01: resource 0 [io  0xc000-0xcfff]");
		m_MasterList.add("[  0.762176] pci_bus 0000:01: resource 1 [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("[  0.762178] pci_bus 0000:01: resource 2 [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("[  0.762179] pci_bus 0000:02: resource 0 [io  0xb000-0xbfff]");
		m_MasterList.add("[  0.762181] pci_bus 0000:02: resource 1 [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("[  0.762182] pci_bus 0000:02: resource 2 [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("[  0.762184] pci_bus 0000:03: resource 0 [io  0xe000-0xefff]");
		m_MasterList.add("[  0.762185] pci_bus 0000:03: resource 1 [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("[  0.762186] pci_bus 0000:03: resource 2 [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("[  0.762188] pci_bus 0000:04: resource 0 [io  0xd000-0xdfff]");
		m_MasterList.add("[  0.762189] pci_bus 0000:04: resource 1 [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("[  0.762191] pci_bus 0000:04: resource 2 [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("[  0.762192] pci_bus 0000:05: resource 0 [io  0xa000-0xafff]");
		m_MasterList.add("[  0.762194] pci_bus 0000:05: resource 1 [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("[  0.762195] pci_bus 0000:05: resource 2 [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("[  0.762196] pci_bus 0000:05: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("[  0.762198] pci_bus 0000:05: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("[  0.762199] pci_bus 0000:05: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("[  0.762200] pci_bus 0000:05: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("[  0.762202] pci_bus 0000:05: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("[  0.910498] pci 0000:01:00.0: Boot video device");
		m_MasterList.add("[  0.910519] PCI: CLS 64 bytes, default 64");
		m_MasterList.add("[  0.940712] pcieport 0000:00:02.0: setting latency timer to 64");
		m_MasterList.add("[  0.940729]   alloc irq_desc for 40 on node 0");
		m_MasterList.add("[  0.940730]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940736] pcieport 0000:00:02.0: irq 40 for MSI/MSI-X");
		m_MasterList.add("[  0.940801] pcieport 0000:00:07.0: setting latency timer to 64");
		m_MasterList.add("[  0.940815]   alloc irq_desc for 41 on node 0");
		m_MasterList.add("[  0.940816]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940819] pcieport 0000:00:07.0: irq 41 for MSI/MSI-X");
		m_MasterList.add("[  0.940875] pcieport 0000:00:09.0: setting latency timer to 64");
		m_MasterList.add("[  0.940888]   alloc irq_desc for 42 on node 0");
		m_MasterList.add("[  0.940889]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940892] pcieport 0000:00:09.0: irq 42 for MSI/MSI-X");
		m_MasterList.add("[  0.940942] pcieport 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("[  0.940955]   alloc irq_desc for 43 on node 0");
		m_MasterList.add("[  0.940956]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940959] pcieport 0000:00:0a.0: irq 43 for MSI/MSI-X");
		m_MasterList.add("[  0.941316] ACPI: acpi_idle registered with cpuidle");
		m_MasterList.add("[  0.944196]   alloc irq_desc for 16 on node 0");
		m_MasterList.add("[  0.944197]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.944281] pata_acpi 0000:04:00.1: setting latency timer to 64");
		m_MasterList.add("[  1.571483] PM: Resume from disk failed.");
		m_MasterList.add("[  1.607929] r8169 0000:02:00.0: setting latency timer to 64");
		m_MasterList.add("[  1.607958]   alloc irq_desc for 44 on node 0");
		m_MasterList.add("[  1.607960]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  1.607970] r8169 0000:02:00.0: irq 44 for MSI/MSI-X");
		m_MasterList.add("[  1.611623] pata_jmicron 0000:04:00.1: setting latency timer to 64");
		m_MasterList.add("[  1.612619] ahci 0000:00:11.0: version 3.0");
		m_MasterList.add("[  1.612631]   alloc irq_desc for 22 on node 0");
		m_MasterList.add("[  1.612633]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  1.612786]   alloc irq_desc for 45 on node 0");
		m_MasterList.add("[  1.612787]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  1.612795] ahci 0000:00:11.0: irq 45 for MSI/MSI-X");
		m_MasterList.add("[  1.620257] r8169 0000:03:00.0: setting latency timer to 64");
		m_MasterList.add("[  1.620286]   alloc irq_desc for 46 on node 0");
		m_MasterList.add("[  1.620287]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  1.620296] r8169 0000:03:00.0: irq 46 for MSI/MSI-X");
		m_MasterList.add("[  1.624928] ahci 0000:04:00.0: setting latency timer to 64");
		m_MasterList.add("[  2.264135] sd 1:0:0:0: [sda] Mode Sense: 00 3a 00 00");
		m_MasterList.add("[  2.264474] sd 3:0:0:0: [sdb] Mode Sense: 00 3a 00 00");
		m_MasterList.add("[  7.007433] sr 6:0:0:0: Attached scsi CD-ROM sr0");
		m_MasterList.add("[  7.101302] sd 8:0:0:0: [sdd] Mode Sense: 00 3a 00 00");
		m_MasterList.add("[ 16.502947] pci 0000:01:00.0: setting latency timer to 64");
		m_MasterList.add("[ 16.539330]   alloc irq_desc for 47 on node 0");
		m_MasterList.add("[ 16.539332]   alloc kstat_irqs on node 0");
		m_MasterList.add("[ 16.539340] HDA Intel 0000:01:00.1: irq 47 for MSI/MSI-X");
		// Index 243, the last entry before the timestamps start again from zero; nothing in the
		// code reads or sorts by the timestamps, which are plain text inside each string.
		m_MasterList.add("[ 16.539357] HDA Intel 0000:01:00.1: setting latency timer to 64");
		// Index 244: timestamps return to 0.000000 here and rise again through the remaining 898
		// entries. While indx is between 219 and 242 the window holds entries from both sides of
		// this jump; at indx 230, for example, it shows indices 231 to 255.
		m_MasterList.add("[  0.000000] Initializing cgroup subsys cpuset");
		m_MasterList.add("[  0.000000] Initializing cgroup subsys cpu");
		m_MasterList.add("[  0.000000] BIOS-provided physical RAM map:");
		m_MasterList.add("[  0.000000]  BIOS-e820: 0000000000000000 - 000000000009f800 (usable)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 000000000009f800 - 00000000000a0000 (reserved)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 00000000000f0000 - 0000000000100000 (reserved)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 0000000000100000 - 00000000cfde0000 (usable)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 00000000cfde0000 - 00000000cfee0000 (reserved)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 00000000cfee0000 - 00000000cfee3000 (ACPI NVS)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 00000000cfee3000 - 00000000cfef0000 (ACPI data)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 00000000cfef0000 - 00000000cff00000 (reserved)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 00000000e0000000 - 00000000f0000000 (reserved)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 00000000fec00000 - 0000000100000000 (reserved)");
		m_MasterList.add("[  0.000000]  BIOS-e820: 0000000100000000 - 0000000130000000 (usable)");
		m_MasterList.add("[  0.000000] NX (Execute Disable) protection: active");
		m_MasterList.add("[  0.000000] DMI 2.4 present.");
		// Index 260 has the same text as index 0; duplicate strings are kept as separate entries
		// and each takes its own place in the window.
		m_MasterList.add("[  0.000000] e820 update range: 0000000000000000 - 0000000000001000 (usable) ==> (reserved)");
		m_MasterList.add("[  0.000000] e820 remove range: 00000000000a0000 - 0000000000100000 (usable)");
		m_MasterList.add("[  0.000000] No AGP bridge found");
		m_MasterList.add("[  0.000000] last_pfn = 0x130000 max_arch_pfn = 0x400000000");
		m_MasterList.add("[  0.000000] MTRR default type: uncachable");
		m_MasterList.add("[  0.000000] MTRR fixed ranges enabled:");
		m_MasterList.add("[  0.000000]   00000-9FFFF write-back");
		m_MasterList.add("[  0.000000]   A0000-BFFFF uncachable");
		m_MasterList.add("[  0.000000]   C0000-C7FFF write-protect");
		m_MasterList.add("[  0.000000]   C8000-FFFFF uncachable");
		m_MasterList.add("[  0.000000] MTRR variable ranges enabled:");
		m_MasterList.add("[  0.000000]   0 base 000000000000 mask FFFF80000000 write-back");
		m_MasterList.add("[  0.000000]   1 base 000080000000 mask FFFFC0000000 write-back");
		m_MasterList.add("[  0.000000]   2 base 0000C0000000 mask FFFFF0000000 write-back");
		m_MasterList.add("[  0.000000]   3 base 0000CFF00000 mask FFFFFFF00000 uncachable");
		m_MasterList.add("[  0.000000]   4 base 000100000000 mask FFFFE0000000 write-back");
		m_MasterList.add("[  0.000000]   5 base 000120000000 mask FFFFF0000000 write-back");
		m_MasterList.add("[  0.000000]   6 disabled");
		m_MasterList.add("[  0.000000]   7 disabled");
		m_MasterList.add("[  0.000000] TOM2: 0000000130000000 aka 4864M");
		m_MasterList.add("[  0.000000] x86 PAT enabled: cpu 0, old 0x7040600070406, new 0x7010600070106");
		m_MasterList.add("[  0.000000] e820 update range: 00000000cff00000 - 0000000100000000 (usable) ==> (reserved)");
		m_MasterList.add("[  0.000000] last_pfn = 0xcfde0 max_arch_pfn = 0x400000000");
		m_MasterList.add("[  0.000000] e820 update range: 0000000000001000 - 0000000000010000 (usable) ==> (reserved)");
		m_MasterList.add("[  0.000000] Scanning 1 areas for low memory corruption");
		m_MasterList.add("[  0.000000] modified physical RAM map:");
		m_MasterList.add("[  0.000000]  modified: 0000000000000000 - 0000000000010000 (reserved)");
		m_MasterList.add("[  0.000000]  modified: 0000000000010000 - 000000000009f800 (usable)");
		m_MasterList.add("[  0.000000]  modified: 000000000009f800 - 00000000000a0000 (reserved)");
		m_MasterList.add("[  0.000000]  modified: 00000000000f0000 - 0000000000100000 (reserved)");
		m_MasterList.add("[  0.000000]  modified: 0000000000100000 - 00000000cfde0000 (usable)");
		m_MasterList.add("[  0.000000]  modified: 00000000cfde0000 - 00000000cfee0000 (reserved)");
		m_MasterList.add("[  0.000000]  modified: 00000000cfee0000 - 00000000cfee3000 (ACPI NVS)");
		m_MasterList.add("[  0.000000]  modified: 00000000cfee3000 - 00000000cfef0000 (ACPI data)");
		m_MasterList.add("[  0.000000]  modified: 00000000cfef0000 - 00000000cff00000 (reserved)");
		m_MasterList.add("[  0.000000]  modified: 00000000e0000000 - 00000000f0000000 (reserved)");
		m_MasterList.add("[  0.000000]  modified: 00000000fec00000 - 0000000100000000 (reserved)");
		m_MasterList.add("[  0.000000]  modified: 0000000100000000 - 0000000130000000 (usable)");
		m_MasterList.add("[  0.000000] initial memory mapped : 0 - 20000000");
		m_MasterList.add("[  0.000000] found SMP MP-table at [ffff8800000f5b40] f5b40");
		m_MasterList.add("[  0.000000] Using GB pages for direct mapping");
		m_MasterList.add("[  0.000000] init_memory_mapping: 0000000000000000-00000000cfde0000");
		m_MasterList.add("[  0.000000]  0000000000 - 00c0000000 page 1G");
		m_MasterList.add("[  0.000000]  00c0000000 - 00cfc00000 page 2M");
		m_MasterList.add("[  0.000000]  00cfc00000 - 00cfde0000 page 4k");
		m_MasterList.add("[  0.000000] kernel direct mapping tables up to cfde0000 @ 16000-19000");
		m_MasterList.add("[  0.000000] init_memory_mapping: 0000000100000000-0000000130000000");
		m_MasterList.add("[  0.000000]  0100000000 - 0130000000 page 2M");
		m_MasterList.add("[  0.000000] kernel direct mapping tables up to 130000000 @ 18000-1a000");
		m_MasterList.add("[  0.000000] RAMDISK: 36ffc000 - 37ff0000");
		m_MasterList.add("[  0.000000] ACPI: RSDP 00000000000f7550 00014 (v00 GBT   )");
		m_MasterList.add("[  0.000000] ACPI: RSDT 00000000cfee3000 0003C (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("[  0.000000] ACPI: FACP 00000000cfee3040 00074 (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("[  0.000000] ACPI: DSDT 00000000cfee30c0 0731E (v01 GBT    GBTUACPI 00001000 MSFT 03000000)");
		m_MasterList.add("[  0.000000] ACPI: FACS 00000000cfee0000 00040");
		m_MasterList.add("[  0.000000] ACPI: SSDT 00000000cfeea4c0 0088C (v01 PTLTD  POWERNOW 00000001  LTP 00000001)");
		m_MasterList.add("[  0.000000] ACPI: HPET 00000000cfeead80 00038 (v01 GBT    GBTUACPI 42302E31 GBTU 00000098)");
		m_MasterList.add("[  0.000000] ACPI: MCFG 00000000cfeeadc0 0003C (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("[  0.000000] ACPI: TAMG 00000000cfeeae00 0030A (v01 GBT    GBT   B0 5455312E BG?? 53450101)");
		m_MasterList.add("[  0.000000] ACPI: APIC 00000000cfeea400 00084 (v01 GBT    GBTUACPI 42302E31 GBTU 01010101)");
		m_MasterList.add("[  0.000000] ACPI: Local APIC address 0xfee00000");
		m_MasterList.add("[  0.000000] Scanning NUMA topology in Northbridge 24");
		m_MasterList.add("[  0.000000] No NUMA configuration found");
		m_MasterList.add("[  0.000000] Faking a node at 0000000000000000-0000000130000000");
		m_MasterList.add("[  0.000000] Initmem setup node 0 0000000000000000-0000000130000000");
		m_MasterList.add("[  0.000000]   NODE_DATA [0000000100000000 - 0000000100004fff]");
		m_MasterList.add("[  0.000000]  [ffffea0000000000-ffffea00043fffff] PMD -> [ffff880100200000-ffff880103bfffff] on node 0");
		m_MasterList.add("[  0.000000] Zone PFN ranges:");
		m_MasterList.add("[  0.000000]   DMA      0x00000010 -> 0x00001000");
		m_MasterList.add("[  0.000000]   DMA32    0x00001000 -> 0x00100000");
		m_MasterList.add("[  0.000000]   Normal   0x00100000 -> 0x00130000");
		m_MasterList.add("[  0.000000] Movable zone start PFN for each node");
		m_MasterList.add("[  0.000000] early_node_map[3] active PFN ranges");
		m_MasterList.add("[  0.000000]     0: 0x00000010 -> 0x0000009f");
		m_MasterList.add("[  0.000000]     0: 0x00000100 -> 0x000cfde0");
		m_MasterList.add("[  0.000000]     0: 0x00100000 -> 0x00130000");
		m_MasterList.add("[  0.000000] On node 0 totalpages: 1047919");
		m_MasterList.add("[  0.000000]   DMA zone: 56 pages used for memmap");
		m_MasterList.add("[  0.000000]   DMA zone: 0 pages reserved");
		m_MasterList.add("[  0.000000]   DMA zone: 3927 pages, LIFO batch:0");
		m_MasterList.add("[  0.000000]   DMA32 zone: 14280 pages used for memmap");
		m_MasterList.add("[  0.000000]   DMA32 zone: 833048 pages, LIFO batch:31");
		m_MasterList.add("[  0.000000]   Normal zone: 2688 pages used for memmap");
		m_MasterList.add("[  0.000000]   Normal zone: 193920 pages, LIFO batch:31");
		m_MasterList.add("[  0.000000] ACPI: PM-Timer IO Port: 0x4008");
		m_MasterList.add("[  0.000000] ACPI: Local APIC address 0xfee00000");
		m_MasterList.add("[  0.000000] ACPI: LAPIC (acpi_id[0x00] lapic_id[0x00] enabled)");
		m_MasterList.add("[  0.000000] ACPI: LAPIC (acpi_id[0x01] lapic_id[0x01] enabled)");
		m_MasterList.add("[  0.000000] ACPI: LAPIC (acpi_id[0x02] lapic_id[0x02] enabled)");
		m_MasterList.add("[  0.000000] ACPI: LAPIC (acpi_id[0x03] lapic_id[0x03] enabled)");
		m_MasterList.add("[  0.000000] ACPI: LAPIC_NMI (acpi_id[0x00] dfl dfl lint[0x1])");
		m_MasterList.add("[  0.000000] ACPI: LAPIC_NMI (acpi_id[0x01] dfl dfl lint[0x1])");
		m_MasterList.add("[  0.000000] ACPI: LAPIC_NMI (acpi_id[0x02] dfl dfl lint[0x1])");
		m_MasterList.add("[  0.000000] ACPI: LAPIC_NMI (acpi_id[0x03] dfl dfl lint[0x1])");
		m_MasterList.add("[  0.000000] ACPI: IOAPIC (id[0x02] address[0xfec00000] gsi_base[0])");
		m_MasterList.add("[  0.000000] IOAPIC[0]: apic_id 2, version 33, address 0xfec00000, GSI 0-23");
		m_MasterList.add("[  0.000000] ACPI: INT_SRC_OVR (bus 0 bus_irq 0 global_irq 2 dfl dfl)");
		m_MasterList.add("[  0.000000] ACPI: INT_SRC_OVR (bus 0 bus_irq 9 global_irq 9 low level)");
		m_MasterList.add("[  0.000000] ACPI: IRQ0 used by override.");
		m_MasterList.add("[  0.000000] ACPI: IRQ2 used by override.");
		m_MasterList.add("[  0.000000] ACPI: IRQ9 used by override.");
		m_MasterList.add("[  0.000000] Using ACPI (MADT) for SMP configuration information");
		m_MasterList.add("[  0.000000] ACPI: HPET id: 0x10b9a201 base: 0xfed00000");
		m_MasterList.add("[  0.000000] SMP: Allowing 4 CPUs, 0 hotplug CPUs");
		m_MasterList.add("[  0.000000] nr_irqs_gsi: 40");
		m_MasterList.add("[  0.000000] early_res array is doubled to 64 at [19000 - 197ff]");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 000000000009f000 - 00000000000a0000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000000a0000 - 00000000000f0000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000000f0000 - 0000000000100000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000cfde0000 - 00000000cfee0000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000cfee0000 - 00000000cfee3000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000cfee3000 - 00000000cfef0000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000cfef0000 - 00000000cff00000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000cff00000 - 00000000e0000000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000e0000000 - 00000000f0000000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000f0000000 - 00000000fec00000");
		m_MasterList.add("[  0.000000] PM: Registered nosave memory: 00000000fec00000 - 0000000100000000");
		m_MasterList.add("[  0.000000] Allocating PCI resources starting at cff00000 (gap: cff00000:10100000)");
		m_MasterList.add("[  0.000000] Booting paravirtualized kernel on bare hardware");
		m_MasterList.add("[  0.000000] setup_percpu: NR_CPUS:64 nr_cpumask_bits:64 nr_cpu_ids:4 nr_node_ids:1");
		m_MasterList.add("[  0.000000] PERCPU: Embedded 30 pages/cpu @ffff880001e00000 s91520 r8192 d23168 u524288");
		m_MasterList.add("[  0.000000] pcpu-alloc: s91520 r8192 d23168 u524288 alloc=1*2097152");
		m_MasterList.add("[  0.000000] pcpu-alloc: [0] 0 1 2 3 ");
		m_MasterList.add("[  0.000000]   #1 [0001000000 - 0001d18114]   TEXT DATA BSS");
		m_MasterList.add("[  0.000000]   #2 [0036ffc000 - 0037ff0000]         RAMDISK");
		m_MasterList.add("[  0.000000]   #3 [0001d19000 - 0001d19106]             BRK");
		m_MasterList.add("[  0.000000]   #4 [00000f5b50 - 0000100000]   BIOS reserved");
		m_MasterList.add("[  0.000000]   #5 [00000f5b40 - 00000f5b50]    MP-table mpf");
		m_MasterList.add("[  0.000000]   #6 [000009f800 - 00000f1100]   BIOS reserved");
		m_MasterList.add("[  0.000000]   #7 [00000f12c4 - 00000f5b40]   BIOS reserved");
		m_MasterList.add("[  0.000000]   #8 [00000f1100 - 00000f12c4]    MP-table mpc");
		m_MasterList.add("[  0.000000]   #9 [0000010000 - 0000012000]      TRAMPOLINE");
		m_MasterList.add("[  0.000000]   #10 [0000012000 - 0000016000]     ACPI WAKEUP");
		m_MasterList.add("[  0.000000]   #11 [0000016000 - 0000018000]         PGTABLE");
		m_MasterList.add("[  0.000000]   #12 [0000018000 - 0000019000]         PGTABLE");
		m_MasterList.add("[  0.000000]   #13 [0100000000 - 0100005000]       NODE_DATA");
		m_MasterList.add("[  0.000000]   #14 [0001d19140 - 0001d1a140]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #15 [0001d18140 - 0001d18440]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #16 [0100005000 - 0100006000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #17 [0100006000 - 0100007000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #18 [0100200000 - 0103c00000]        MEMMAP 0");
		m_MasterList.add("[  0.000000]   #19 [0001d18440 - 0001d185c0]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #20 [0001d1a140 - 0001d32140]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #21 [0001d32140 - 0001d38140]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #22 [0001d39000 - 0001d3a000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #23 [0001d185c0 - 0001d18601]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #24 [0001d18640 - 0001d18683]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #25 [0001d186c0 - 0001d18960]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #26 [0001d18980 - 0001d189e8]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #27 [0001d18a00 - 0001d18a68]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #28 [0001d18a80 - 0001d18ae8]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #29 [0001d18b00 - 0001d18b68]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #30 [0001d18b80 - 0001d18be8]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #31 [0001d18c00 - 0001d18c68]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #32 [0001d18c80 - 0001d18ce8]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #33 [0001d18d00 - 0001d18d68]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #34 [0001d18d80 - 0001d18de8]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #35 [0001d18e00 - 0001d18e68]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #36 [0001d18e80 - 0001d18ee8]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #37 [0001d18f00 - 0001d18f20]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #38 [0001d18f40 - 0001d18f60]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #39 [0001d18f80 - 0001d18fea]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #40 [0001d38140 - 0001d381aa]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #41 [0001e00000 - 0001e1e000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #42 [0001e80000 - 0001e9e000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #43 [0001f00000 - 0001f1e000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #44 [0001f80000 - 0001f9e000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #45 [0001d381c0 - 0001d381c8]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #46 [0001d38200 - 0001d38208]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #47 [0001d38240 - 0001d38250]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #48 [0001d38280 - 0001d382a0]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #49 [0001d382c0 - 0001d383f0]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #50 [0001d38400 - 0001d38450]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #51 [0001d38480 - 0001d384d0]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #52 [0001d3a000 - 0001d42000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #53 [0020000000 - 0024000000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #54 [0001d38500 - 0001d38520]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #55 [0001f9e000 - 0005f9e000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #56 [0001d42000 - 0001d62000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #57 [0001d62000 - 0001da2000]         BOOTMEM");
		m_MasterList.add("[  0.000000]   #58 [000001a800 - 0000022800]         BOOTMEM");
		m_MasterList.add("[  0.000000] Memory: 3970336k/4980736k available (5716k kernel code, 789060k absent, 221340k reserved, 5375k data, 912k init)");
		m_MasterList.add("[  0.000000] SLUB: Genslabs=14, HWalign=64, Order=0-3, MinObjects=0, CPUs=4, Nodes=1");
		m_MasterList.add("[  0.000000] Hierarchical RCU implementation.");
		// These three strings begin their message with a tab escape; the font receives the tab
		// character unchanged, and how it is spaced depends on RenderText's glyph handling.
		m_MasterList.add("[  0.000000] \tRCU dyntick-idle grace-period acceleration is enabled.");
		m_MasterList.add("[  0.000000] \tRCU-based detection of stalled CPUs is disabled.");
		m_MasterList.add("[  0.000000] \tVerbose stalled-CPUs detection is disabled.");
		m_MasterList.add("[  0.000000] NR_IRQS:4352 nr_irqs:712");
		m_MasterList.add("[  0.000000] spurious 8259A interrupt: IRQ7.");
		m_MasterList.add("[  0.000000] Console: colour VGA+ 80x25");
		m_MasterList.add("[  0.000000] console [tty0] enabled");
		m_MasterList.add("[  0.000000] allocated 41943040 bytes of page_cgroup");
		m_MasterList.add("[  0.000000] please try 'cgroup_disable=memory' option if you don't want memory cgroups");
		m_MasterList.add("[  0.000000] hpet clockevent registered");
		m_MasterList.add("[  0.000000] Fast TSC calibration using PIT");
		m_MasterList.add("[  0.000000] Detected 3415.347 MHz processor.");
		m_MasterList.add("[  0.020007] Calibrating delay loop (skipped), value calculated using timer frequency.. 6830.68 BogoMIPS (lpj=34153420)");
		m_MasterList.add("[  0.020010] pid_max: default: 32768 minimum: 301");
		m_MasterList.add("[  0.020024] Security Framework initialized");
		m_MasterList.add("[  0.020036] AppArmor: AppArmor initialized");
		m_MasterList.add("[  0.020037] Yama: becoming mindful.");
		m_MasterList.add("[  0.030171] Dentry cache hash table entries: 524288 (order: 10, 4194304 bytes)");
		m_MasterList.add("[  0.031224] Inode-cache hash table entries: 262144 (order: 9, 2097152 bytes)");
		m_MasterList.add("[  0.031681] Mount-cache hash table entries: 256");
		m_MasterList.add("[  0.031764] Initializing cgroup subsys ns");
		m_MasterList.add("[  0.031767] Initializing cgroup subsys cpuacct");
		m_MasterList.add("[  0.031770] Initializing cgroup subsys memory");
		m_MasterList.add("[  0.031775] Initializing cgroup subsys devices");
		m_MasterList.add("[  0.031777] Initializing cgroup subsys freezer");
		m_MasterList.add("[  0.031778] Initializing cgroup subsys net_cls");
		m_MasterList.add("[  0.031795] tseg: 00cff00000");
		m_MasterList.add("[  0.031797] CPU: Physical Processor ID: 0");
		m_MasterList.add("[  0.031798] CPU: Processor Core ID: 0");
		m_MasterList.add("[  0.031799] mce: CPU supports 6 MCE banks");
		m_MasterList.add("[  0.031806] Performance Events: AMD PMU driver.");
		m_MasterList.add("[  0.031809] ... version:                0");
		m_MasterList.add("[  0.031810] ... bit width:              48");
		m_MasterList.add("[  0.031811] ... generic registers:      4");
		m_MasterList.add("[  0.031812] ... value mask:             0000ffffffffffff");
		m_MasterList.add("[  0.031813] ... max period:             00007fffffffffff");
		m_MasterList.add("[  0.031815] ... fixed-purpose events:   0");
		m_MasterList.add("[  0.031816] ... event mask:             000000000000000f");
		m_MasterList.add("[  0.032966] ACPI: Core revision 20100428");
		m_MasterList.add("[  0.040021] ftrace: converting mcount calls to 0f 1f 44 00 00");
		m_MasterList.add("[  0.040028] ftrace: allocating 22687 entries in 89 pages");
		m_MasterList.add("[  0.044566] Setting APIC routing to flat");
		m_MasterList.add("[  0.045042] ..TIMER: vector=0x30 apic1=0 pin1=2 apic2=-1 pin2=-1");
		m_MasterList.add("[  0.149296] CPU0: AMD Phenom(tm) II X4 965 Processor stepping 03");
		m_MasterList.add("[  0.150000] Booting Node   0, Processors  #1 #2 #3 Ok.");
		m_MasterList.add("[  0.650004] Brought up 4 CPUs");
		m_MasterList.add("[  0.650006] Total of 4 processors activated (27323.32 BogoMIPS).");
		m_MasterList.add("[  0.651751] devtmpfs: initialized");
		m_MasterList.add("[  0.651751] regulator: core version 0.5");
		m_MasterList.add("[  0.651751] Time: 20:58:30  Date: 06/01/11");
		m_MasterList.add("[  0.651751] NET: Registered protocol family 16");
		m_MasterList.add("[  0.651751] node 0 link 0: io port [a000, ffff]");
		m_MasterList.add("[  0.651751] TOM: 00000000d0000000 aka 3328M");
		m_MasterList.add("[  0.651751] Fam 10h mmconf [e0000000, e00fffff]");
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [a0000, bffff]");
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [d0000000, dfffffff]");
		// Index 500 reaches y 0 once indx becomes 475; with desktop waits averaging 1 second that
		// is about 475 seconds, nearly eight minutes, after the animation starts.
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [f0000000, fe02ffff]");
		m_MasterList.add("[  0.651751] node 0 link 0: mmio [e0000000, e05fffff] ==> [e0100000, e05fffff]");
		m_MasterList.add("[  0.651751] TOM2: 0000000130000000 aka 4864M");
		m_MasterList.add("[  0.651751] bus: [00, 05] on node 0 link 0");
		m_MasterList.add("[  0.651751] bus: 00 index 0 [io  0x0000-0xffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 1 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 2 [mem 0xd0000000-0xdfffffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 3 [mem 0xe0600000-0xffffffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 4 [mem 0xe0100000-0xe05fffff]");
		m_MasterList.add("[  0.651751] bus: 00 index 5 [mem 0x130000000-0xfcffffffff]");
		m_MasterList.add("[  0.651751] ACPI: bus type pci registered");
		m_MasterList.add("[  0.651751] Trying to unpack rootfs image as initramfs...");
		m_MasterList.add("[  0.651751] PCI: MMCONFIG for domain 0000 [bus 00-ff] at [mem 0xe0000000-0xefffffff] (base 0xe0000000)");
		m_MasterList.add("[  0.651751] PCI: MMCONFIG at [mem 0xe0000000-0xefffffff] reserved in E820");
		m_MasterList.add("[  0.667933] PCI: Using configuration type 1 for base access");
		m_MasterList.add("[  0.668295] bio: create slab <bio-0> at 0");
		m_MasterList.add("[  0.668353] ACPI: EC: Look up EC in DSDT");
		m_MasterList.add("[  0.676167] ACPI: Interpreter enabled");
		m_MasterList.add("[  0.676171] ACPI: (supports S0 S3 S4 S5)");
		m_MasterList.add("[  0.676186] ACPI: Using IOAPIC for interrupt routing");
		m_MasterList.add("[  0.679516] ACPI: No dock devices found.");
		m_MasterList.add("[  0.679519] PCI: Using host bridge windows from ACPI; if necessary, use report a bug");
		m_MasterList.add("[  0.679592] ACPI: PCI Root Bridge [PCI0] (domain 0000 [bus 00-ff])");
		m_MasterList.add("[  0.679731] pci_root PNP0A03:00: host bridge window [io  0x0000-0x0cf7]");
		m_MasterList.add("[  0.679733] pci_root PNP0A03:00: host bridge window [io  0x0d00-0xffff]");
		m_MasterList.add("[  0.679735] pci_root PNP0A03:00: host bridge window [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("[  0.679737] pci_root PNP0A03:00: host bridge window [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("[  0.679738] pci_root PNP0A03:00: host bridge window [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("[  0.679754] pci 0000:00:00.0: reg 1c: [mem 0xe0000000-0xffffffff 64bit]");
		m_MasterList.add("[  0.679795] pci 0000:00:02.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679797] pci 0000:00:02.0: PME# disabled");
		m_MasterList.add("[  0.679828] pci 0000:00:07.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679829] pci 0000:00:07.0: PME# disabled");
		m_MasterList.add("[  0.679856] pci 0000:00:09.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679858] pci 0000:00:09.0: PME# disabled");
		m_MasterList.add("[  0.679883] pci 0000:00:0a.0: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.679885] pci 0000:00:0a.0: PME# disabled");
		m_MasterList.add("[  0.679925] pci 0000:00:11.0: reg 10: [io  0xff00-0xff07]");
		m_MasterList.add("[  0.679931] pci 0000:00:11.0: reg 14: [io  0xfe00-0xfe03]");
		m_MasterList.add("[  0.679936] pci 0000:00:11.0: reg 18: [io  0xfd00-0xfd07]");
		m_MasterList.add("[  0.679942] pci 0000:00:11.0: reg 1c: [io  0xfc00-0xfc03]");
		m_MasterList.add("[  0.679947] pci 0000:00:11.0: reg 20: [io  0xfb00-0xfb0f]");
		m_MasterList.add("[  0.679953] pci 0000:00:11.0: reg 24: [mem 0xfe02f000-0xfe02f3ff]");
		m_MasterList.add("[  0.679968] pci 0000:00:11.0: set SATA to AHCI mode");
		m_MasterList.add("[  0.680055] pci 0000:00:12.0: reg 10: [mem 0xfe02e000-0xfe02efff]");
		m_MasterList.add("[  0.680105] pci 0000:00:12.1: reg 10: [mem 0xfe02d000-0xfe02dfff]");
		m_MasterList.add("[  0.680163] pci 0000:00:12.2: reg 10: [mem 0xfe02c000-0xfe02c0ff]");
		m_MasterList.add("[  0.680209] pci 0000:00:12.2: supports D1 D2");
		m_MasterList.add("[  0.680210] pci 0000:00:12.2: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("[  0.680213] pci 0000:00:12.2: PME# disabled");
		m_MasterList.add("[  0.680240] pci 0000:00:13.0: reg 10: [mem 0xfe02b000-0xfe02bfff]");
		m_MasterList.add("[  0.680286] pci 0000:00:13.1: reg 10: [mem 0xfe02a000-0xfe02afff]");
		m_MasterList.add("[  0.680344] pci 0000:00:13.2: reg 10: [mem 0xfe029000-0xfe0290ff]");
		m_MasterList.add("[  0.680390] pci 0000:00:13.2: supports D1 D2");
		m_MasterList.add("[  0.680391] pci 0000:00:13.2: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("[  0.680394] pci 0000:00:13.2: PME# disabled");
		m_MasterList.add("[  0.680488] pci 0000:00:14.1: reg 10: [io  0x0000-0x0007]");
		m_MasterList.add("[  0.680494] pci 0000:00:14.1: reg 14: [io  0x0000-0x0003]");
		m_MasterList.add("[  0.680499] pci 0000:00:14.1: reg 18: [io  0x0000-0x0007]");
		m_MasterList.add("[  0.680504] pci 0000:00:14.1: reg 1c: [io  0x0000-0x0003]");
		m_MasterList.add("[  0.680510] pci 0000:00:14.1: reg 20: [io  0xfa00-0xfa0f]");
		m_MasterList.add("[  0.680563] pci 0000:00:14.2: reg 10: [mem 0xfe024000-0xfe027fff 64bit]");
		m_MasterList.add("[  0.680601] pci 0000:00:14.2: PME# supported from D0 D3hot D3cold");
		m_MasterList.add("[  0.680604] pci 0000:00:14.2: PME# disabled");
		m_MasterList.add("[  0.680695] pci 0000:00:14.5: reg 10: [mem 0xfe028000-0xfe028fff]");
		m_MasterList.add("[  0.680820] pci 0000:01:00.0: reg 10: [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("[  0.680826] pci 0000:01:00.0: reg 18: [mem 0xfdae0000-0xfdaeffff 64bit]");
		m_MasterList.add("[  0.680831] pci 0000:01:00.0: reg 20: [io  0xce00-0xceff]");
		m_MasterList.add("[  0.680837] pci 0000:01:00.0: reg 30: [mem 0x00000000-0x0001ffff pref]");
		m_MasterList.add("[  0.680852] pci 0000:01:00.0: supports D1 D2");
		m_MasterList.add("[  0.680874] pci 0000:01:00.1: reg 10: [mem 0xfdafc000-0xfdafffff 64bit]");
		// Index 571 sits at the middle of the 1142 entries; it first appears at y 0 when indx
		// reaches 546, roughly nine minutes in on desktop and about 27 minutes on Android at their
		// average waits.
		m_MasterList.add("[  0.680901] pci 0000:01:00.1: supports D1 D2");
		m_MasterList.add("[  0.700018] pci 0000:00:02.0: PCI bridge to [bus 01-01]");
		m_MasterList.add("[  0.700022] pci 0000:00:02.0:   bridge window [io  0xc000-0xcfff]");
		m_MasterList.add("[  0.700024] pci 0000:00:02.0:   bridge window [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("[  0.700027] pci 0000:00:02.0:   bridge window [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("[  0.700078] pci 0000:02:00.0: reg 10: [io  0xbe00-0xbeff]");
		m_MasterList.add("[  0.700091] pci 0000:02:00.0: reg 18: [mem 0xfdfff000-0xfdffffff 64bit pref]");
		m_MasterList.add("[  0.700100] pci 0000:02:00.0: reg 20: [mem 0xfdfe0000-0xfdfeffff 64bit pref]");
		m_MasterList.add("[  0.700106] pci 0000:02:00.0: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("[  0.700137] pci 0000:02:00.0: supports D1 D2");
		m_MasterList.add("[  0.700138] pci 0000:02:00.0: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("[  0.700141] pci 0000:02:00.0: PME# disabled");
		m_MasterList.add("[  0.720019] pci 0000:00:07.0: PCI bridge to [bus 02-02]");
		m_MasterList.add("[  0.720023] pci 0000:00:07.0:   bridge window [io  0xb000-0xbfff]");
		m_MasterList.add("[  0.720025] pci 0000:00:07.0:   bridge window [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("[  0.720028] pci 0000:00:07.0:   bridge window [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("[  0.720075] pci 0000:03:00.0: reg 10: [io  0xee00-0xeeff]");
		m_MasterList.add("[  0.720088] pci 0000:03:00.0: reg 18: [mem 0xfddff000-0xfddfffff 64bit pref]");
		m_MasterList.add("[  0.720097] pci 0000:03:00.0: reg 20: [mem 0xfdde0000-0xfddeffff 64bit pref]");
		m_MasterList.add("[  0.720102] pci 0000:03:00.0: reg 30: [mem 0x00000000-0x0000ffff pref]");
		m_MasterList.add("[  0.720135] pci 0000:03:00.0: supports D1 D2");
		m_MasterList.add("[  0.720136] pci 0000:03:00.0: PME# supported from D0 D1 D2 D3hot D3cold");
		m_MasterList.add("[  0.720139] pci 0000:03:00.0: PME# disabled");
		m_MasterList.add("[  0.740020] pci 0000:00:09.0: PCI bridge to [bus 03-03]");
		m_MasterList.add("[  0.740024] pci 0000:00:09.0:   bridge window [io  0xe000-0xefff]");
		m_MasterList.add("[  0.740026] pci 0000:00:09.0:   bridge window [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("[  0.740029] pci 0000:00:09.0:   bridge window [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("[  0.740110] pci 0000:04:00.0: reg 24: [mem 0xfdcfe000-0xfdcfffff]");
		m_MasterList.add("[  0.740140] pci 0000:04:00.0: PME# supported from D3hot");
		m_MasterList.add("[  0.740143] pci 0000:04:00.0: PME# disabled");
		m_MasterList.add("[  0.740176] pci 0000:04:00.1: reg 10: [io  0xdf00-0xdf07]");
		m_MasterList.add("[  0.740182] pci 0000:04:00.1: reg 14: [io  0xde00-0xde03]");
		m_MasterList.add("[  0.740188] pci 0000:04:00.1: reg 18: [io  0xdd00-0xdd07]");
		m_MasterList.add("[  0.740194] pci 0000:04:00.1: reg 1c: [io  0xdc00-0xdc03]");
		m_MasterList.add("[  0.740200] pci 0000:04:00.1: reg 20: [io  0xdb00-0xdb0f]");
		m_MasterList.add("[  0.740242] pci 0000:04:00.0: disabling ASPM on pre-1.1 PCIe device.  You can enable it with 'pcie_aspm=force'");
		m_MasterList.add("[  0.740250] pci 0000:00:0a.0: PCI bridge to [bus 04-04]");
		m_MasterList.add("[  0.740253] pci 0000:00:0a.0:   bridge window [io  0xd000-0xdfff]");
		m_MasterList.add("[  0.740255] pci 0000:00:0a.0:   bridge window [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("[  0.740257] pci 0000:00:0a.0:   bridge window [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("[  0.740315] pci 0000:05:0e.0: reg 10: [mem 0xfd9ff000-0xfd9ff7ff]");
		m_MasterList.add("[  0.740322] pci 0000:05:0e.0: reg 14: [mem 0xfd9f8000-0xfd9fbfff]");
		m_MasterList.add("[  0.740375] pci 0000:05:0e.0: supports D1 D2");
		m_MasterList.add("[  0.740376] pci 0000:05:0e.0: PME# supported from D0 D1 D2 D3hot");
		m_MasterList.add("[  0.740380] pci 0000:05:0e.0: PME# disabled");
		m_MasterList.add("[  0.740412] pci 0000:00:14.4: PCI bridge to [bus 05-05] (subtractive decode)");
		m_MasterList.add("[  0.740415] pci 0000:00:14.4:   bridge window [io  0xa000-0xafff]");
		m_MasterList.add("[  0.740419] pci 0000:00:14.4:   bridge window [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("[  0.740422] pci 0000:00:14.4:   bridge window [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("[  0.740424] pci 0000:00:14.4:   bridge window [io  0x0000-0x0cf7] (subtractive decode)");
		m_MasterList.add("[  0.740425] pci 0000:00:14.4:   bridge window [io  0x0d00-0xffff] (subtractive decode)");
		m_MasterList.add("[  0.740427] pci 0000:00:14.4:   bridge window [mem 0x000a0000-0x000bffff] (subtractive decode)");
		m_MasterList.add("[  0.740428] pci 0000:00:14.4:   bridge window [mem 0x000c0000-0x000dffff] (subtractive decode)");
		m_MasterList.add("[  0.740430] pci 0000:00:14.4:   bridge window [mem 0xd0000000-0xfebfffff] (subtractive decode)");
		m_MasterList.add("[  0.740448] ACPI: PCI Interrupt Routing Table [_SB_.PCI0._PRT]");
		m_MasterList.add("[  0.740642] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.P2P_._PRT]");
		m_MasterList.add("[  0.740695] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCE2._PRT]");
		m_MasterList.add("[  0.740734] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCE7._PRT]");
		m_MasterList.add("[  0.740766] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCE9._PRT]");
		m_MasterList.add("[  0.740797] ACPI: PCI Interrupt Routing Table [_SB_.PCI0.PCEA._PRT]");
		m_MasterList.add("[  0.756374] ACPI: PCI Interrupt Link [LNKA] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756436] ACPI: PCI Interrupt Link [LNKB] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756496] ACPI: PCI Interrupt Link [LNKC] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756555] ACPI: PCI Interrupt Link [LNKD] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756615] ACPI: PCI Interrupt Link [LNKE] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756673] ACPI: PCI Interrupt Link [LNKF] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756732] ACPI: PCI Interrupt Link [LNK0] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756792] ACPI: PCI Interrupt Link [LNK1] (IRQs 3 4 5 6 7 10 11) *0, disabled.");
		m_MasterList.add("[  0.756817] HEST: Table is not found!");
		m_MasterList.add("[  0.756865] vgaarb: device added: PCI:0000:01:00.0,decodes=io+mem,owns=io+mem,locks=none");
		m_MasterList.add("[  0.756868] vgaarb: loaded");
		m_MasterList.add("[  0.756953] SCSI subsystem initialized");
		m_MasterList.add("[  0.756970] libata version 3.00 loaded.");
		m_MasterList.add("[  0.756970] usbcore: registered new interface driver usbfs");
		m_MasterList.add("[  0.756970] usbcore: registered new interface driver hub");
		m_MasterList.add("[  0.756970] usbcore: registered new device driver usb");
		m_MasterList.add("[  0.756970] ACPI: WMI: Mapper loaded");
		m_MasterList.add("[  0.756970] PCI: Using ACPI for IRQ routing");
		m_MasterList.add("[  0.756970] PCI: pci_cache_line_size set to 64 bytes");
		m_MasterList.add("[  0.756970] pci 0000:00:00.0: no compatible bridge window for [mem 0xe0000000-0xffffffff 64bit]");
		m_MasterList.add("[  0.756970] reserve RAM buffer: 000000000009f800 - 000000000009ffff ");
		m_MasterList.add("[  0.756970] reserve RAM buffer: 00000000cfde0000 - 00000000cfffffff ");
		m_MasterList.add("[  0.756970] NetLabel: Initializing");
		m_MasterList.add("[  0.756970] NetLabel:  domain hash size = 128");
		m_MasterList.add("[  0.756970] NetLabel:  protocols = UNLABELED CIPSOv4");
		m_MasterList.add("[  0.756970] NetLabel:  unlabeled traffic allowed by default");
		m_MasterList.add("[  0.756970] hpet0: at MMIO 0xfed00000, IRQs 2, 8, 0, 0");
		m_MasterList.add("[  0.756970] hpet0: 4 comparators, 32-bit 14.318180 MHz counter");
		m_MasterList.add("[  0.756970] Switching to clocksource tsc");
		m_MasterList.add("[  0.756993] AppArmor: AppArmor Filesystem Enabled");
		m_MasterList.add("[  0.756993] pnp: PnP ACPI init");
		m_MasterList.add("[  0.756993] ACPI: bus type pnp registered");
		m_MasterList.add("[  0.756993] pnp: PnP ACPI: found 13 devices");
		m_MasterList.add("[  0.756993] ACPI: ACPI bus type pnp unregistered");
		m_MasterList.add("[  0.756993] system 00:01: [io  0x04d0-0x04d1] has been reserved");
		m_MasterList.add("[  0.756993] system 00:01: [io  0x0220-0x0225] has been reserved");
		m_MasterList.add("[  0.756993] system 00:01: [io  0x0290-0x0294] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x4100-0x411f] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0228-0x022f] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x040b] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x04d6] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0c00-0x0c01] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0c14] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0c50-0x0c52] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0c6c-0x0c6d] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0c6f] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0cd0-0x0cd1] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0cd2-0x0cd3] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0cd4-0x0cdf] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x4000-0x40fe] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x4210-0x4217] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0b00-0x0b0f] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0b10-0x0b1f] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [io  0x0b20-0x0b3f] has been reserved");
		m_MasterList.add("[  0.756993] system 00:02: [mem 0xfee00400-0xfee00fff window] has been reserved");
		m_MasterList.add("[  0.756993] system 00:0b: [mem 0xe0000000-0xefffffff] has been reserved");
		m_MasterList.add("[  0.756993] system 00:0c: [mem 0xcfee0000-0xcfefffff] could not be reserved");
		m_MasterList.add("[  0.756993] system 00:0c: [mem 0xffff0000-0xffffffff] has been reserved");
		m_MasterList.add("[  0.756993] system 00:0c: [mem 0xfec00000-0xfec00fff] could not be reserved");
		m_MasterList.add("[  0.756993] system 00:0c: [mem 0xfee00000-0xfee00fff] could not be reserved");
		m_MasterList.add("[  0.756993] system 00:0c: [mem 0xfff80000-0xfffeffff] has been reserved");
		m_MasterList.add("[  0.762061] pci 0000:01:00.0: BAR 6: assigned [mem 0xfda00000-0xfda1ffff pref]");
		m_MasterList.add("[  0.762063] pci 0000:00:02.0: PCI bridge to [bus 01-01]");
		m_MasterList.add("[  0.762065] pci 0000:00:02.0:   bridge window [io  0xc000-0xcfff]");
		m_MasterList.add("[  0.762067] pci 0000:00:02.0:   bridge window [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("[  0.762069] pci 0000:00:02.0:   bridge window [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("[  0.762073] pci 0000:02:00.0: BAR 6: assigned [mem 0xfdf00000-0xfdf0ffff pref]");
		m_MasterList.add("[  0.762074] pci 0000:00:07.0: PCI bridge to [bus 02-02]");
		m_MasterList.add("[  0.762075] pci 0000:00:07.0:   bridge window [io  0xb000-0xbfff]");
		m_MasterList.add("[  0.762078] pci 0000:00:07.0:   bridge window [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("[  0.762079] pci 0000:00:07.0:   bridge window [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("[  0.762082] pci 0000:03:00.0: BAR 6: assigned [mem 0xfdd00000-0xfdd0ffff pref]");
		m_MasterList.add("[  0.762084] pci 0000:00:09.0: PCI bridge to [bus 03-03]");
		m_MasterList.add("[  0.762085] pci 0000:00:09.0:   bridge window [io  0xe000-0xefff]");
		m_MasterList.add("[  0.762087] pci 0000:00:09.0:   bridge window [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("[  0.762089] pci 0000:00:09.0:   bridge window [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("[  0.762092] pci 0000:00:0a.0: PCI bridge to [bus 04-04]");
		m_MasterList.add("[  0.762093] pci 0000:00:0a.0:   bridge window [io  0xd000-0xdfff]");
		m_MasterList.add("[  0.762096] pci 0000:00:0a.0:   bridge window [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("[  0.762097] pci 0000:00:0a.0:   bridge window [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("[  0.762100] pci 0000:00:14.4: PCI bridge to [bus 05-05]");
		m_MasterList.add("[  0.762102] pci 0000:00:14.4:   bridge window [io  0xa000-0xafff]");
		m_MasterList.add("[  0.762107] pci 0000:00:14.4:   bridge window [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("[  0.762110] pci 0000:00:14.4:   bridge window [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("[  0.762120]   alloc irq_desc for 18 on node 0");
		m_MasterList.add("[  0.762121]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.762129] pci 0000:00:02.0: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("[  0.762131] pci 0000:00:02.0: setting latency timer to 64");
		m_MasterList.add("[  0.762136]   alloc irq_desc for 19 on node 0");
		m_MasterList.add("[  0.762137]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.762143] pci 0000:00:07.0: PCI INT A -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("[  0.762145] pci 0000:00:07.0: setting latency timer to 64");
		m_MasterList.add("[  0.762148]   alloc irq_desc for 17 on node 0");
		m_MasterList.add("[  0.762149]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.762155] pci 0000:00:09.0: PCI INT A -> GSI 17 (level, low) -> IRQ 17");
		m_MasterList.add("[  0.762156] pci 0000:00:09.0: setting latency timer to 64");
		m_MasterList.add("[  0.762160] pci 0000:00:0a.0: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("[  0.762162] pci 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("[  0.762168] pci_bus 0000:00: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("[  0.762169] pci_bus 0000:00: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("[  0.762171] pci_bus 0000:00: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("[  0.762172] pci_bus 0000:00: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("[  0.762173] pci_bus 0000:00: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("[  0.762175] pci_bus 0000:01: resource 0 [io  0xc000-0xcfff]");
		m_MasterList.add("[  0.762176] pci_bus 0000:01: resource 1 [mem 0xfda00000-0xfdafffff]");
		m_MasterList.add("[  0.762178] pci_bus 0000:01: resource 2 [mem 0xd0000000-0xdfffffff 64bit pref]");
		m_MasterList.add("[  0.762179] pci_bus 0000:02: resource 0 [io  0xb000-0xbfff]");
		m_MasterList.add("[  0.762181] pci_bus 0000:02: resource 1 [mem 0xfd700000-0xfd7fffff]");
		m_MasterList.add("[  0.762182] pci_bus 0000:02: resource 2 [mem 0xfdf00000-0xfdffffff 64bit pref]");
		m_MasterList.add("[  0.762184] pci_bus 0000:03: resource 0 [io  0xe000-0xefff]");
		m_MasterList.add("[  0.762185] pci_bus 0000:03: resource 1 [mem 0xfde00000-0xfdefffff]");
		m_MasterList.add("[  0.762186] pci_bus 0000:03: resource 2 [mem 0xfdd00000-0xfddfffff 64bit pref]");
		m_MasterList.add("[  0.762188] pci_bus 0000:04: resource 0 [io  0xd000-0xdfff]");
		m_MasterList.add("[  0.762189] pci_bus 0000:04: resource 1 [mem 0xfdc00000-0xfdcfffff]");
		m_MasterList.add("[  0.762191] pci_bus 0000:04: resource 2 [mem 0xfdb00000-0xfdbfffff 64bit pref]");
		m_MasterList.add("[  0.762192] pci_bus 0000:05: resource 0 [io  0xa000-0xafff]");
		m_MasterList.add("[  0.762194] pci_bus 0000:05: resource 1 [mem 0xfd900000-0xfd9fffff]");
		m_MasterList.add("[  0.762195] pci_bus 0000:05: resource 2 [mem 0xfd800000-0xfd8fffff pref]");
		m_MasterList.add("[  0.762196] pci_bus 0000:05: resource 4 [io  0x0000-0x0cf7]");
		m_MasterList.add("[  0.762198] pci_bus 0000:05: resource 5 [io  0x0d00-0xffff]");
		m_MasterList.add("[  0.762199] pci_bus 0000:05: resource 6 [mem 0x000a0000-0x000bffff]");
		m_MasterList.add("[  0.762200] pci_bus 0000:05: resource 7 [mem 0x000c0000-0x000dffff]");
		m_MasterList.add("[  0.762202] pci_bus 0000:05: resource 8 [mem 0xd0000000-0xfebfffff]");
		m_MasterList.add("[  0.762225] NET: Registered protocol family 2");
		m_MasterList.add("[  0.762324] IP route cache hash table entries: 131072 (order: 8, 1048576 bytes)");
		m_MasterList.add("[  0.763123] TCP established hash table entries: 524288 (order: 11, 8388608 bytes)");
		m_MasterList.add("[  0.765108] TCP bind hash table entries: 65536 (order: 8, 1048576 bytes)");
		m_MasterList.add("[  0.765355] TCP: Hash tables configured (established 524288 bind 65536)");
		m_MasterList.add("[  0.765357] TCP reno registered");
		m_MasterList.add("[  0.765364] UDP hash table entries: 2048 (order: 4, 65536 bytes)");
		m_MasterList.add("[  0.765388] UDP-Lite hash table entries: 2048 (order: 4, 65536 bytes)");
		m_MasterList.add("[  0.765466] NET: Registered protocol family 1");
		m_MasterList.add("[  0.910498] pci 0000:01:00.0: Boot video device");
		m_MasterList.add("[  0.910519] PCI: CLS 64 bytes, default 64");
		m_MasterList.add("[  0.911301] PCI-DMA: Disabling AGP.");
		m_MasterList.add("[  0.911378] PCI-DMA: aperture base @ 20000000 size 65536 KB");
		m_MasterList.add("[  0.911379] PCI-DMA: using GART IOMMU.");
		m_MasterList.add("[  0.911382] PCI-DMA: Reserving 64MB of IOMMU area in the AGP aperture");
		m_MasterList.add("[  0.914253] Scanning for low memory corruption every 60 seconds");
		m_MasterList.add("[  0.914345] audit: initializing netlink socket (disabled)");
		m_MasterList.add("[  0.914357] type=2000 audit(1306961909.910:1): initialized");
		m_MasterList.add("[  0.922424] HugeTLB registered 2 MB page size, pre-allocated 0 pages");
		m_MasterList.add("[  0.923248] VFS: Disk quotas dquot_6.5.2");
		m_MasterList.add("[  0.923280] Dquot-cache hash table entries: 512 (order 0, 4096 bytes)");
		m_MasterList.add("[  0.923609] fuse init (API version 7.14)");
		m_MasterList.add("[  0.923655] msgmni has been set to 7883");
		m_MasterList.add("[  0.935408] Freeing initrd memory: 16336k freed");
		m_MasterList.add("[  0.940578] Block layer SCSI generic (bsg) driver version 0.4 loaded (major 253)");
		m_MasterList.add("[  0.940580] io scheduler noop registered");
		m_MasterList.add("[  0.940582] io scheduler deadline registered");
		m_MasterList.add("[  0.940603] io scheduler cfq registered (default)");
		m_MasterList.add("[  0.940712] pcieport 0000:00:02.0: setting latency timer to 64");
		m_MasterList.add("[  0.940729]   alloc irq_desc for 40 on node 0");
		m_MasterList.add("[  0.940730]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940736] pcieport 0000:00:02.0: irq 40 for MSI/MSI-X");
		m_MasterList.add("[  0.940801] pcieport 0000:00:07.0: setting latency timer to 64");
		m_MasterList.add("[  0.940815]   alloc irq_desc for 41 on node 0");
		m_MasterList.add("[  0.940816]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940819] pcieport 0000:00:07.0: irq 41 for MSI/MSI-X");
		m_MasterList.add("[  0.940875] pcieport 0000:00:09.0: setting latency timer to 64");
		m_MasterList.add("[  0.940888]   alloc irq_desc for 42 on node 0");
		m_MasterList.add("[  0.940889]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940892] pcieport 0000:00:09.0: irq 42 for MSI/MSI-X");
		m_MasterList.add("[  0.940942] pcieport 0000:00:0a.0: setting latency timer to 64");
		m_MasterList.add("[  0.940955]   alloc irq_desc for 43 on node 0");
		m_MasterList.add("[  0.940956]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.940959] pcieport 0000:00:0a.0: irq 43 for MSI/MSI-X");
		m_MasterList.add("[  0.941005] pci_hotplug: PCI Hot Plug PCI Core version: 0.5");
		m_MasterList.add("[  0.941020] pciehp: PCI Express Hot Plug Controller Driver version: 0.4");
		m_MasterList.add("[  0.941120] input: Power Button as /devices/LNXSYSTM:00/LNXSYBUS:00/PNP0C0C:00/input/input0");
		m_MasterList.add("[  0.941123] ACPI: Power Button [PWRB]");
		m_MasterList.add("[  0.941152] input: Power Button as /devices/LNXSYSTM:00/LNXPWRBN:00/input/input1");
		m_MasterList.add("[  0.941154] ACPI: Power Button [PWRF]");
		m_MasterList.add("[  0.941316] ACPI: acpi_idle registered with cpuidle");
		m_MasterList.add("[  0.942718] ERST: Table is not found!");
		m_MasterList.add("[  0.942852] Linux agpgart interface v0.103");
		m_MasterList.add("[  0.942855] Serial: 8250/16550 driver, 4 ports, IRQ sharing enabled");
		m_MasterList.add("[  0.942953] serial8250: ttyS0 at I/O 0x3f8 (irq = 4) is a 16550A");
		m_MasterList.add("[  0.943171] 00:09: ttyS0 at I/O 0x3f8 (irq = 4) is a 16550A");
		m_MasterList.add("[  0.943754] brd: module loaded");
		m_MasterList.add("[  0.944021] loop: module loaded");
		m_MasterList.add("[  0.944196]   alloc irq_desc for 16 on node 0");
		m_MasterList.add("[  0.944197]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  0.944206] pata_acpi 0000:00:14.1: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
		m_MasterList.add("[  0.944264] pata_acpi 0000:04:00.1: enabling device (0000 -> 0001)");
		m_MasterList.add("[  0.944268] pata_acpi 0000:04:00.1: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("[  0.944281] pata_acpi 0000:04:00.1: setting latency timer to 64");
		m_MasterList.add("[  0.944287] pata_acpi 0000:04:00.1: PCI INT B disabled");
		m_MasterList.add("[  0.944474] Fixed MDIO Bus: probed");
		m_MasterList.add("[  0.944492] PPP generic driver version 2.4.2");
		m_MasterList.add("[  0.944508] tun: Universal TUN/TAP device driver, 1.6");
		m_MasterList.add("[  0.944509] tun: (C) 1999-2004 Alex Sample <asample@mail.example>");
		m_MasterList.add("[  0.944550] ehci_hcd: USB 2.0 'Enhanced' Host Controller (EHCI) Driver");
		m_MasterList.add("[  0.944577] ehci_hcd 0000:00:12.2: PCI INT B -> GSI 17 (level, low) -> IRQ 17");
		m_MasterList.add("[  0.944593] ehci_hcd 0000:00:12.2: EHCI Host Controller");
		m_MasterList.add("[  0.944641] ehci_hcd 0000:00:12.2: new USB bus registered, assigned bus number 1");
		m_MasterList.add("[  0.944668] ehci_hcd 0000:00:12.2: debug port 1");
		m_MasterList.add("[  0.944692] ehci_hcd 0000:00:12.2: irq 17, io mem 0xfe02c000");
		m_MasterList.add("[  0.960478] ehci_hcd 0000:00:12.2: USB 2.0 started, EHCI 1.00");
		m_MasterList.add("[  0.960565] hub 1-0:1.0: USB hub found");
		m_MasterList.add("[  0.960567] hub 1-0:1.0: 6 ports detected");
		m_MasterList.add("[  0.960661] ehci_hcd 0000:00:13.2: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("[  0.960672] ehci_hcd 0000:00:13.2: EHCI Host Controller");
		m_MasterList.add("[  0.960692] ehci_hcd 0000:00:13.2: new USB bus registered, assigned bus number 2");
		m_MasterList.add("[  0.960715] ehci_hcd 0000:00:13.2: debug port 1");
		m_MasterList.add("[  0.960739] ehci_hcd 0000:00:13.2: irq 19, io mem 0xfe029000");
		m_MasterList.add("[  0.980492] ehci_hcd 0000:00:13.2: USB 2.0 started, EHCI 1.00");
		m_MasterList.add("[  0.980572] hub 2-0:1.0: USB hub found");
		m_MasterList.add("[  0.980575] hub 2-0:1.0: 6 ports detected");
		m_MasterList.add("[  0.980635] ohci_hcd: USB 1.1 'Open' Host Controller (OHCI) Driver");
		m_MasterList.add("[  0.980675] ohci_hcd 0000:00:12.0: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
		m_MasterList.add("[  0.980686] ohci_hcd 0000:00:12.0: OHCI Host Controller");
		m_MasterList.add("[  0.980706] ohci_hcd 0000:00:12.0: new USB bus registered, assigned bus number 3");
		m_MasterList.add("[  0.980734] ohci_hcd 0000:00:12.0: irq 16, io mem 0xfe02e000");
		m_MasterList.add("[  1.054088] hub 3-0:1.0: USB hub found");
		m_MasterList.add("[  1.054093] hub 3-0:1.0: 3 ports detected");
		m_MasterList.add("[  1.054204] ohci_hcd 0000:00:12.1: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
		m_MasterList.add("[  1.054215] ohci_hcd 0000:00:12.1: OHCI Host Controller");
		m_MasterList.add("[  1.054235] ohci_hcd 0000:00:12.1: new USB bus registered, assigned bus number 4");
		m_MasterList.add("[  1.054249] ohci_hcd 0000:00:12.1: irq 16, io mem 0xfe02d000");
		m_MasterList.add("[  1.114087] hub 4-0:1.0: USB hub found");
		m_MasterList.add("[  1.114092] hub 4-0:1.0: 3 ports detected");
		m_MasterList.add("[  1.114206] ohci_hcd 0000:00:13.0: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("[  1.114217] ohci_hcd 0000:00:13.0: OHCI Host Controller");
		m_MasterList.add("[  1.114239] ohci_hcd 0000:00:13.0: new USB bus registered, assigned bus number 5");
		m_MasterList.add("[  1.114265] ohci_hcd 0000:00:13.0: irq 18, io mem 0xfe02b000");
		m_MasterList.add("[  1.174087] hub 5-0:1.0: USB hub found");
		m_MasterList.add("[  1.174092] hub 5-0:1.0: 3 ports detected");
		m_MasterList.add("[  1.174207] ohci_hcd 0000:00:13.1: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("[  1.174217] ohci_hcd 0000:00:13.1: OHCI Host Controller");
		m_MasterList.add("[  1.174236] ohci_hcd 0000:00:13.1: new USB bus registered, assigned bus number 6");
		m_MasterList.add("[  1.174249] ohci_hcd 0000:00:13.1: irq 18, io mem 0xfe02a000");
		m_MasterList.add("[  1.234085] hub 6-0:1.0: USB hub found");
		m_MasterList.add("[  1.234090] hub 6-0:1.0: 3 ports detected");
		m_MasterList.add("[  1.234205] ohci_hcd 0000:00:14.5: PCI INT C -> GSI 18 (level, low) -> IRQ 18");
		m_MasterList.add("[  1.234217] ohci_hcd 0000:00:14.5: OHCI Host Controller");
		m_MasterList.add("[  1.234237] ohci_hcd 0000:00:14.5: new USB bus registered, assigned bus number 7");
		m_MasterList.add("[  1.234250] ohci_hcd 0000:00:14.5: irq 18, io mem 0xfe028000");
		m_MasterList.add("[  1.294120] hub 7-0:1.0: USB hub found");
		m_MasterList.add("[  1.294125] hub 7-0:1.0: 2 ports detected");
		m_MasterList.add("[  1.294198] uhci_hcd: USB Universal Host Controller Interface driver");
		m_MasterList.add("[  1.294256] PNP: No PS/2 controller found. Probing ports directly.");
		m_MasterList.add("[  1.312521] usb 2-1: new high speed USB device using ehci_hcd and address 2");
		m_MasterList.add("[  1.326766] Failed to disable AUX port, but continuing anyway... Is this a SiS?");
		m_MasterList.add("[  1.326767] If AUX port is really absent please use the 'i8042.noaux' option.");
		m_MasterList.add("[  1.464622] hub 2-1:1.0: USB hub found");
		m_MasterList.add("[  1.464858] hub 2-1:1.0: 4 ports detected");
		m_MasterList.add("[  1.570112] serio: i8042 KBD port at 0x60,0x64 irq 1");
		m_MasterList.add("[  1.570173] mice: PS/2 mouse device common for all mice");
		m_MasterList.add("[  1.570231] rtc_cmos 00:05: RTC can wake from S4");
		m_MasterList.add("[  1.570250] rtc_cmos 00:05: rtc core: registered rtc_cmos as rtc0");
		m_MasterList.add("[  1.570279] rtc0: alarms up to one month, 242 bytes nvram, hpet irqs");
		m_MasterList.add("[  1.570333] device-mapper: uevent: version 1.0.3");
		m_MasterList.add("[  1.570391] device-mapper: ioctl: 4.17.0-ioctl (2010-03-05) initialised: dm-devel@redhat.com");
		m_MasterList.add("[  1.570472] device-mapper: multipath: version 1.1.1 loaded");
		m_MasterList.add("[  1.570474] device-mapper: multipath round-robin: version 1.0.0 loaded");
		m_MasterList.add("[  1.570628] cpuidle: using governor ladder");
		m_MasterList.add("[  1.570629] cpuidle: using governor menu");
		m_MasterList.add("[  1.570775] TCP cubic registered");
		m_MasterList.add("[  1.570843] NET: Registered protocol family 10");
		m_MasterList.add("[  1.571043] lo: Disabled Privacy Extensions");
		m_MasterList.add("[  1.571160] NET: Registered protocol family 17");
		m_MasterList.add("[  1.571200] powernow-k8: Found 1 AMD Phenom(tm) II X4 965 Processor (4 cpu cores) (version 2.20.00)");
		m_MasterList.add("[  1.571225] powernow-k8:    0 : pstate 0 (3400 MHz)");
		m_MasterList.add("[  1.571226] powernow-k8:    1 : pstate 1 (2700 MHz)");
		m_MasterList.add("[  1.571227] powernow-k8:    2 : pstate 2 (2200 MHz)");
		m_MasterList.add("[  1.571228] powernow-k8:    3 : pstate 3 (800 MHz)");
		m_MasterList.add("[  1.571483] PM: Resume from disk failed.");
		m_MasterList.add("[  1.571491] registered taskstats version 1");
		m_MasterList.add("[  1.571718]   Magic number: 15:637:1002");
		m_MasterList.add("[  1.571737] pnp 00:04: hash matches");
		m_MasterList.add("[  1.571781] rtc_cmos 00:05: setting system clock to 2011-06-01 20:58:31 UTC (1306961911)");
		m_MasterList.add("[  1.571782] BIOS EDD facility v0.16 2004-Jun-25, 0 devices found");
		m_MasterList.add("[  1.571783] EDD information not available.");
		m_MasterList.add("[  1.571825] Freeing unused kernel memory: 912k freed");
		m_MasterList.add("[  1.572011] Write protecting the kernel read-only data: 10240k");
		m_MasterList.add("[  1.572102] Freeing unused kernel memory: 408k freed");
		m_MasterList.add("[  1.572260] Freeing unused kernel memory: 1640k freed");
		m_MasterList.add("[  1.582528] usb 2-2: new high speed USB device using ehci_hcd and address 3");
		m_MasterList.add("[  1.583112] udev[145]: starting version 163");
		m_MasterList.add("[  1.607871] r8169 Gigabit Ethernet driver 2.3LK-NAPI loaded");
		m_MasterList.add("[  1.607891] r8169 0000:02:00.0: PCI INT A -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("[  1.607929] r8169 0000:02:00.0: setting latency timer to 64");
		m_MasterList.add("[  1.607958]   alloc irq_desc for 44 on node 0");
		m_MasterList.add("[  1.607960]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  1.607970] r8169 0000:02:00.0: irq 44 for MSI/MSI-X");
		m_MasterList.add("[  1.608242] r8169 0000:02:00.0: eth0: RTL8168c/8111c at 0xffffc9000067e000, 00:24:1d:c5:43:07, XID 1c4000c0 IRQ 44");
		m_MasterList.add("[  1.611028] Floppy drive(s): fd0 is 1.44M");
		m_MasterList.add("[  1.611598] pata_jmicron 0000:04:00.1: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
		m_MasterList.add("[  1.611623] pata_jmicron 0000:04:00.1: setting latency timer to 64");
		m_MasterList.add("[  1.612619] ahci 0000:00:11.0: version 3.0");
		m_MasterList.add("[  1.612631]   alloc irq_desc for 22 on node 0");
		m_MasterList.add("[  1.612633]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  1.612640] ahci 0000:00:11.0: PCI INT A -> GSI 22 (level, low) -> IRQ 22");
		m_MasterList.add("[  1.612786]   alloc irq_desc for 45 on node 0");
		m_MasterList.add("[  1.612787]   alloc kstat_irqs on node 0");
		m_MasterList.add("[  1.612795] ahci 0000:00:11.0: irq 45 for MSI/MSI-X");
		m_MasterList.add("[  1.612870] ahci 0000:00:11.0: AHCI 0001.0100 32 slots 4 ports 3 Gbps 0xf impl SATA mode");
		m_MasterList.add("[  1.612873] ahci 0000:00:11.0: flags: 64bit ncq sntf ilck pm led clo pmp pio slum part ccc ");
		m_MasterList.add("[  1.616069] scsi0 : pata_jmicron");
		m_MasterList.add("[  1.616822] scsi2 : pata_jmicron");
		m_MasterList.add("[  1.616851] ata1: PATA max UDMA/100 cmd 0xdf00 ctl 0xde00 bmdma 0xdb00 irq 19");
		m_MasterList.add("[  1.616853] ata2: PATA max UDMA/100 cmd 0xdd00 ctl 0xdc00 bmdma 0xdb08 irq 19");
		m_MasterList.add("[  1.618078] firewire_ohci 0000:05:0e.0: PCI INT A -> GSI 22 (level, low) -> IRQ 22");
		m_MasterList.add("[  1.619764] scsi1 : ahci");
		m_MasterList.add("[  1.620218] r8169 Gigabit Ethernet driver 2.3LK-NAPI loaded");
	    m_MasterList.add("[  1.620232] r8169 0000:03:00.0: PCI INT A -> GSI 17 (level, low) -> IRQ 17");
	    m_MasterList.add("[  1.620257] r8169 0000:03:00.0: setting latency timer to 64");
	    m_MasterList.add("[  1.620286]   alloc irq_desc for 46 on node 0");
	    m_MasterList.add("[  1.620287]   alloc kstat_irqs on node 0");
	    m_MasterList.add("[  1.620296] r8169 0000:03:00.0: irq 46 for MSI/MSI-X");
	    m_MasterList.add("[  1.620582] r8169 0000:03:00.0: eth1: RTL8168c/8111c at 0xffffc9001108c000, 00:24:1d:c5:43:09, XID 1c4000c0 IRQ 46");
	    m_MasterList.add("[  1.623857] scsi3 : ahci");
	    m_MasterList.add("[  1.624523] scsi4 : ahci");
	    m_MasterList.add("[  1.624620] scsi5 : ahci");
	    m_MasterList.add("[  1.624700] ata3: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f100 irq 45");
	    m_MasterList.add("[  1.624704] ata4: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f180 irq 45");
	    m_MasterList.add("[  1.624708] ata5: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f200 irq 45");
	    m_MasterList.add("[  1.624711] ata6: SATA max UDMA/133 abar m1024@0xfe02f000 port 0xfe02f280 irq 45");
	    m_MasterList.add("[  1.624808] ahci 0000:04:00.0: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
	    m_MasterList.add("[  1.624919] ahci 0000:04:00.0: AHCI 0001.0000 32 slots 2 ports 3 Gbps 0x3 impl SATA mode");
	    m_MasterList.add("[  1.624922] ahci 0000:04:00.0: flags: 64bit ncq pm led clo pmp pio slum part ");
	    m_MasterList.add("[  1.624928] ahci 0000:04:00.0: setting latency timer to 64");
	    m_MasterList.add("[  1.625122] scsi6 : ahci");
	    m_MasterList.add("[  1.625161] scsi7 : pata_atiixp");
	    m_MasterList.add("[  1.625186] scsi8 : ahci");
	    m_MasterList.add("[  1.625194] FDC 0 is a post-1991 82077");
	    m_MasterList.add("[  1.625214] ata7: SATA max UDMA/133 abar m8192@0xfdcfe000 port 0xfdcfe100 irq 18");
	    m_MasterList.add("[  1.625218] ata8: SATA max UDMA/133 abar m8192@0xfdcfe000 port 0xfdcfe180 irq 18");
	    m_MasterList.add("[  1.625259] scsi9 : pata_atiixp");
	    m_MasterList.add("[  1.625922] ata9: PATA max UDMA/100 cmd 0x1f0 ctl 0x3f6 bmdma 0xfa00 irq 14");
	    m_MasterList.add("[  1.625924] ata10: PATA max UDMA/100 cmd 0x170 ctl 0x376 bmdma 0xfa08 irq 15");
	    m_MasterList.add("[  1.680078] firewire_ohci: Added fw-ohci device 0000:05:0e.0, OHCI v1.10, 4 IR + 8 IT contexts, quirks 0x2");
	    m_MasterList.add("[  1.763694] Initializing USB Mass Storage driver...");
	    m_MasterList.add("[  1.763789] scsi10 : usb-storage 2-2:1.0");
	    m_MasterList.add("[  1.763846] usbcore: registered new interface driver usb-storage");
	    m_MasterList.add("[  1.763848] USB Mass Storage support registered.");
	    m_MasterList.add("[  1.970070] ata6: SATA link down (SStatus 0 SControl 300)");
	    m_MasterList.add("[  1.973802] ata5: SATA link down (SStatus 0 SControl 300)");
	    m_MasterList.add("[  1.990029] usb 2-4: new high speed USB device using ehci_hcd and address 5");
	    m_MasterList.add("[  2.142521] usb 2-4: device descriptor read/64, error -71");
	    m_MasterList.add("[  2.170032] ata4: SATA link up 3.0 Gbps (SStatus 123 SControl 300)");
	    m_MasterList.add("[  2.171412] ata7: SATA link up 3.0 Gbps (SStatus 123 SControl 300)");
	    m_MasterList.add("[  2.171464] firewire_core: created device fw0: GUID 00cb3fd10000241d, S400");
	    m_MasterList.add("[  2.171661] ata7.15: Port Multiplier 1.2, 0x0322:0x1458 r0, 5 ports, feat 0x5/0xf");
	    m_MasterList.add("[  2.171864] ata7.00: hard resetting link");
	    m_MasterList.add("[  2.173779] ata3: SATA link up 3.0 Gbps (SStatus 123 SControl 300)");
	    m_MasterList.add("[  2.198809] ata4.00: ATA-8: ST31500341AS, CC1H, max UDMA/133");
	    m_MasterList.add("[  2.198811] ata4.00: 2930277168 sectors, multi 16: LBA48 NCQ (depth 31/32)");
	    m_MasterList.add("[  2.202542] ata3.00: ATA-8: ST31500341AS, CC1H, max UDMA/133");
	    m_MasterList.add("[  2.202544] ata3.00: 2930277168 sectors, multi 16: LBA48 NCQ (depth 31/32)");
	    m_MasterList.add("[  2.233778] ata8: SATA link up 3.0 Gbps (SStatus 123 SControl 300)");
	    m_MasterList.add("[  2.234049] ata8.15: Port Multiplier 1.2, 0x0322:0x1458 r0, 5 ports, feat 0x5/0xf");
	    m_MasterList.add("[  2.234275] ata8.00: hard resetting link");
	    m_MasterList.add("[  2.240811] ata4.00: configured for UDMA/133");
	    m_MasterList.add("[  2.244553] ata3.00: configured for UDMA/133");
	    m_MasterList.add("[  2.263939] scsi 1:0:0:0: Direct-Access     ATA      ST31500341AS     CC1H PQ: 0 ANSI: 5");
	    m_MasterList.add("[  2.264044] sd 1:0:0:0: Attached scsi generic sg0 type 0");
	    m_MasterList.add("[  2.264047] sd 1:0:0:0: [sda] 2930277168 512-byte logical blocks: (1.50 TB/1.36 TiB)");
	    m_MasterList.add("[  2.264133] sd 1:0:0:0: [sda] Write Protect is off");
	    m_MasterList.add("[  2.264135] sd 1:0:0:0: [sda] Mode Sense: 00 3a 00 00");
	    m_MasterList.add("[  2.264156] sd 1:0:0:0: [sda] Write cache: enabled, read cache: enabled, doesn't support DPO or FUA");
	    m_MasterList.add("[  2.264222] scsi 3:0:0:0: Direct-Access     ATA      ST31500341AS     CC1H PQ: 0 ANSI: 5");
	    m_MasterList.add("[  2.264269]  sda:");
	    m_MasterList.add("[  2.264319] sd 3:0:0:0: Attached scsi generic sg1 type 0");
	    m_MasterList.add("[  2.264362] sd 3:0:0:0: [sdb] 2930277168 512-byte logical blocks: (1.50 TB/1.36 TiB)");
	    m_MasterList.add("[  2.264472] sd 3:0:0:0: [sdb] Write Protect is off");
	    m_MasterList.add("[  2.264474] sd 3:0:0:0: [sdb] Mode Sense: 00 3a 00 00");
	    m_MasterList.add("[  2.264484] sd 3:0:0:0: [sdb] Write cache: enabled, read cache: enabled, doesn't support DPO or FUA");
	    m_MasterList.add("[  2.264678]  sdb: sdb1 sdb2 < sda1");
	    m_MasterList.add("[  2.278528] sd 1:0:0:0: [sda] Attached SCSI disk");
	    m_MasterList.add("[  2.285561]  sdb5 sdb6 >");
	    m_MasterList.add("[  2.311363] sd 3:0:0:0: [sdb] Attached SCSI disk");
	    m_MasterList.add("[  2.392522] usb 2-4: device descriptor read/64, error -71");
	    m_MasterList.add("[  2.612536] usb 2-4: new high speed USB device using ehci_hcd and address 6");
	    m_MasterList.add("[  2.712723] ata7.00: SATA link up 1.5 Gbps (SStatus 113 SControl 300)");
	    m_MasterList.add("[  2.712771] ata7.01: hard resetting link");
	    m_MasterList.add("[  2.752522] usb 2-4: device descriptor read/64, error -71");
	    m_MasterList.add("[  2.765597] scsi 10:0:0:0: Direct-Access     HTC      Android Phone    0100 PQ: 0 ANSI: 2");
	    m_MasterList.add("[  2.765871] sd 10:0:0:0: Attached scsi generic sg2 type 0");
	    m_MasterList.add("[  2.774590] sd 10:0:0:0: [sdc] Attached SCSI removable disk");
	    m_MasterList.add("[  2.782737] ata8.00: SATA link up 3.0 Gbps (SStatus 123 SControl 320)");
	    m_MasterList.add("[  2.782789] ata8.01: hard resetting link");
	    m_MasterList.add("[  3.012521] usb 2-4: device descriptor read/64, error -71");
	    m_MasterList.add("[  3.242538] usb 2-4: new high speed USB device using ehci_hcd and address 7");
	    m_MasterList.add("[  3.672519] usb 2-4: device not accepting address 7, error -71");
	    m_MasterList.add("[  3.792526] usb 2-4: new high speed USB device using ehci_hcd and address 8");
	    m_MasterList.add("[  3.792549] ata7.01: failed to resume link (SControl 0)");
	    m_MasterList.add("[  3.792825] ata7.01: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  3.792892] ata7.02: hard resetting link");
	    m_MasterList.add("[  3.882549] ata8.01: failed to resume link (SControl 0)");
	    m_MasterList.add("[  3.882831] ata8.01: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  3.882902] ata8.02: hard resetting link");
	    m_MasterList.add("[  4.232519] usb 2-4: device not accepting address 8, error -71");
	    m_MasterList.add("[  4.232529] hub 2-0:1.0: unable to enumerate USB device on port 4");
	    m_MasterList.add("[  4.570021] usb 6-1: new full speed USB device using ohci_hcd and address 2");
	    m_MasterList.add("[  4.710020] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[  4.860066] ata7.02: failed to resume link (SControl 0)");
	    m_MasterList.add("[  4.860328] ata7.02: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  4.860403] ata7.03: hard resetting link");
	    m_MasterList.add("[  4.950055] ata8.02: failed to resume link (SControl 0)");
	    m_MasterList.add("[  4.950338] ata8.02: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  4.950409] ata8.03: hard resetting link");
	    m_MasterList.add("[  4.972535] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[  5.230020] usb 6-1: new full speed USB device using ohci_hcd and address 3");
	    m_MasterList.add("[  5.370019] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[  5.622518] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[  5.870020] usb 6-1: new full speed USB device using ohci_hcd and address 4");
	    m_MasterList.add("[  5.930049] ata7.03: failed to resume link (SControl 0)");
	    m_MasterList.add("[  5.930310] ata7.03: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  5.930385] ata7.04: hard resetting link");
	    m_MasterList.add("[  6.030050] ata8.03: failed to resume link (SControl 0)");
	    m_MasterList.add("[  6.030332] ata8.03: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  6.030403] ata8.04: hard resetting link");
	    m_MasterList.add("[  6.290018] usb 6-1: device not accepting address 4, error -62");
	    m_MasterList.add("[  6.430021] usb 6-1: new full speed USB device using ohci_hcd and address 5");
	    m_MasterList.add("[  6.850018] usb 6-1: device not accepting address 5, error -62");
	    m_MasterList.add("[  6.850047] hub 6-0:1.0: unable to enumerate USB device on port 1");
	    m_MasterList.add("[  7.000050] ata7.04: failed to resume link (SControl 0)");
	    m_MasterList.add("[  7.000307] ata7.04: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  7.001207] ata7.00: ATAPI: TSSTcorp CDDVDW SH-S223Q, SB03, max UDMA/100");
	    m_MasterList.add("[  7.001895] ata7.00: configured for UDMA/100");
	    m_MasterList.add("[  7.002171] ata7: EH complete");
	    m_MasterList.add("[  7.002657] scsi 6:0:0:0: CD-ROM            TSSTcorp CDDVDW SH-S223Q  SB03 PQ: 0 ANSI: 5");
	    m_MasterList.add("[  7.007364] sr0: scsi3-mmc drive: 40x/40x writer dvd-ram cd/rw xa/form2 cdda tray");
	    m_MasterList.add("[  7.007366] Uniform CD-ROM driver Revision: 3.20");
	    m_MasterList.add("[  7.007433] sr 6:0:0:0: Attached scsi CD-ROM sr0");
	    m_MasterList.add("[  7.007468] sr 6:0:0:0: Attached scsi generic sg3 type 5");
	    m_MasterList.add("[  7.100050] ata8.04: failed to resume link (SControl 0)");
	    m_MasterList.add("[  7.100330] ata8.04: SATA link down (SStatus 0 SControl 0)");
	    m_MasterList.add("[  7.100682] ata8.00: ATA-7: WDC WD1600JD-22HBB0, 0953, max UDMA/133");
	    m_MasterList.add("[  7.100683] ata8.00: 312579695 sectors, multi 1: LBA48 ");
	    m_MasterList.add("[  7.101012] ata8.00: configured for UDMA/133");
	    m_MasterList.add("[  7.101082] ata8: EH complete");
	    m_MasterList.add("[  7.101168] scsi 8:0:0:0: Direct-Access     ATA      WDC WD1600JD-22H 0953 PQ: 0 ANSI: 5");
	    m_MasterList.add("[  7.101250] sd 8:0:0:0: [sdd] 312579695 512-byte logical blocks: (160 GB/149 GiB)");
	    m_MasterList.add("[  7.101261] sd 8:0:0:0: Attached scsi generic sg4 type 0");
	    m_MasterList.add("[  7.101299] sd 8:0:0:0: [sdd] Write Protect is off");
	    m_MasterList.add("[  7.101302] sd 8:0:0:0: [sdd] Mode Sense: 00 3a 00 00");
	    m_MasterList.add("[  7.101315] sd 8:0:0:0: [sdd] Write cache: enabled, read cache: enabled, doesn't support DPO or FUA");
	    m_MasterList.add("[  7.101465]  sdd: sdd1");
	    m_MasterList.add("[  7.110710] sd 8:0:0:0: [sdd] Attached SCSI disk");
	    m_MasterList.add("[  7.190024] usb 5-3: new full speed USB device using ohci_hcd and address 2");
	    m_MasterList.add("[  7.410484] EXT4-fs (sdb1): mounted filesystem with ordered data mode. Opts: (null)");
	    m_MasterList.add("[  7.414564] scsi11 : usb-storage 5-3:1.3");
	    m_MasterList.add("[  7.493392] usb 2-1.1: new low speed USB device using ehci_hcd and address 9");
	    m_MasterList.add("[  8.420741] scsi 11:0:0:0: Direct-Access     HP       PSC 1610         1.00 PQ: 0 ANSI: 2");
	    m_MasterList.add("[  8.421031] sd 11:0:0:0: Attached scsi generic sg5 type 0");
	    m_MasterList.add("[  8.440745] sd 11:0:0:0: [sde] Attached SCSI removable disk");
	    m_MasterList.add("[ 16.259710] udev[513]: starting version 163"); 
	    m_MasterList.add("[ 16.369318] Adding 1951860k swap on /dev/sdb6.  Priority:-1 extents:1 across:1951860k ");  
	    m_MasterList.add("[ 16.379012] ACPI: resource piix4_smbus [io  0x0b00-0x0b07] conflicts with ACPI region SOR1 [io  0x0b00-0x0b0f]");
	    m_MasterList.add("[ 16.380043] EDAC MC: Ver: 2.1.0 Mar 18 2011");
	    m_MasterList.add("[ 16.381539] EDAC amd64_edac:  Ver: 3.3.0 Mar 18 2011");
	    m_MasterList.add("[ 16.386570] lp: driver loaded but no devices found");
	    m_MasterList.add("[ 16.389559] parport_pc 00:0a: reported by Plug and Play ACPI");
	    m_MasterList.add("[ 16.389610] parport0: PC-style at 0x378, irq 7 [PCSPP,TRISTATE]");
	    m_MasterList.add("[ 16.390528] usblp0: USB Bidirectional printer dev 2 if 1 alt 0 proto 2 vid 0x03F0 pid 0x4811");
	    m_MasterList.add("[ 16.390543] usbcore: registered new interface driver usblp");
	    m_MasterList.add("[ 16.400348] EDAC amd64: This node reports that Memory ECC is currently disabled, set F3x44[22] (0000:00:18.3).");
	    m_MasterList.add("[ 16.400355] EDAC amd64: ECC disabled in the BIOS or no ECC capability, module will not load.");
	    m_MasterList.add("[ 16.400356]  Either enable ECC checking or force module loading by setting 'ecc_enable_override'.");
	    m_MasterList.add("[ 16.400357]  (Note that use of the override may cause unknown side effects.)");
	    m_MasterList.add("[ 16.400369] amd64_edac: probe of 0000:00:18.2 failed with error -22");
	    m_MasterList.add("[ 16.406732] ppdev: user-space parallel port driver");
	    m_MasterList.add("[ 16.416666] r8169 0000:02:00.0: eth0: link down");
	    m_MasterList.add("[ 16.416993] ADDRCONF(NETDEV_UP): eth0: link is not ready");
	    m_MasterList.add("[ 16.442166] HDA Intel 0000:00:14.2: PCI INT A -> GSI 16 (level, low) -> IRQ 16");
	    m_MasterList.add("[ 16.470120] lp0: using parport0 (interrupt-driven).");
	    m_MasterList.add("[ 16.476483] fglrx: module license 'Proprietary. (C) 2002 - ATI Technologies, Starnberg, GERMANY' taints kernel.");
	    m_MasterList.add("[ 16.476486] Disabling lock debugging due to kernel taint");
	    m_MasterList.add("[ 16.502444] [fglrx] Maximum main memory to use for locked dma buffers: 3798 MBytes.");
	    m_MasterList.add("[ 16.502623] [fglrx]   vendor: 1002 device: 9490 count: 1");
	    m_MasterList.add("[ 16.502932] [fglrx] ioport: bar 4, base 0xce00, size: 0x100");
	    m_MasterList.add("[ 16.502944] pci 0000:01:00.0: PCI INT A -> GSI 18 (level, low) -> IRQ 18");
	    m_MasterList.add("[ 16.502947] pci 0000:01:00.0: setting latency timer to 64");
	    m_MasterList.add("[ 16.503133] [fglrx] Kernel PAT support is enabled");
	    m_MasterList.add("[ 16.503147] [fglrx] module loaded - fglrx 8.84.5 [Apr  5 2011] with 1 minors");
	    m_MasterList.add("[ 16.528481] hda_codec: ALC889A: BIOS auto-probing.");
	    m_MasterList.add("[ 16.539273] HDA Intel 0000:01:00.1: PCI INT B -> GSI 19 (level, low) -> IRQ 19");
	    m_MasterList.add("[ 16.539330]   alloc irq_desc for 47 on node 0");
	    m_MasterList.add("[ 16.539332]   alloc kstat_irqs on node 0");
	    m_MasterList.add("[ 16.539340] HDA Intel 0000:01:00.1: irq 47 for MSI/MSI-X");
	    m_MasterList.add("[ 16.539357] HDA Intel 0000:01:00.1: setting latency timer to 64");
	    m_MasterList.add("[ 16.595211] usbcore: registered new interface driver hiddev");
	    // Index 1116 equals the bound size - 26; once indx reaches this value the window shows
	    // indices 1117 to 1141, and the following tick sets indx back to 0.
	    m_MasterList.add("[ 16.597822] input: No brand KVM as /devices/pci0000:00/0000:00:13.2/usb2/2-1/2-1.1/2-1.1:1.0/input/input2");
	    // Index 1117, the lowest entry of the last window, drawn at y 336 while indx is 1116.
	    m_MasterList.add("[ 16.597884] generic-usb 0003:10D5:5552.0001: input,hidraw0: USB HID v1.10 Keyboard [No brand KVM] on usb-0000:00:13.2-1.1/input0");
	    m_MasterList.add("[ 16.602873] input: No brand KVM as /devices/pci0000:00/0000:00:13.2/usb2/2-1/2-1.1/2-1.1:1.1/input/input3");
	    m_MasterList.add("[ 16.602928] generic-usb 0003:10D5:5552.0002: input,hidraw1: USB HID v1.10 Mouse [No brand KVM] on usb-0000:00:13.2-1.1/input1");
	    m_MasterList.add("[ 16.602942] usbcore: registered new interface driver usbhid");
	    m_MasterList.add("[ 16.602943] usbhid: USB HID core driver");
	    m_MasterList.add("[ 16.700027] usb 6-1: new full speed USB device using ohci_hcd and address 6");
	    m_MasterList.add("[ 16.850020] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[ 17.087950] EXT4-fs (sdb1): re-mounted. Opts: errors=remount-ro");
	    m_MasterList.add("[ 17.112538] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[ 17.390028] usb 6-1: new full speed USB device using ohci_hcd and address 7");
	    m_MasterList.add("[ 17.550019] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[ 17.560789] EXT4-fs (sdb5): mounted filesystem with ordered data mode. Opts: (null)");
	    m_MasterList.add("[ 17.802517] usb 6-1: device descriptor read/64, error -62");
	    m_MasterList.add("[ 18.080021] usb 6-1: new full speed USB device using ohci_hcd and address 8");
	    m_MasterList.add("[ 18.502508] usb 6-1: device not accepting address 8, error -62");
	    m_MasterList.add("[ 18.650020] usb 6-1: new full speed USB device using ohci_hcd and address 9");
	    m_MasterList.add("[ 19.072535] usb 6-1: device not accepting address 9, error -62");
	    m_MasterList.add("[ 19.072569] hub 6-0:1.0: unable to enumerate USB device on port 1");
	    // These two entries share their message text and differ only in timestamp; both are shown,
	    // one line apart.
	    m_MasterList.add("[ 20.309996] r8169 0000:03:00.0: eth1: link up");
	    m_MasterList.add("[ 20.309999] r8169 0000:03:00.0: eth1: link up");
	    m_MasterList.add("[ 20.494833] vboxdrv: Found 4 processor cores.");
	    m_MasterList.add("[ 20.494895] VBoxDrv: dbg - g_abExecMemory=ffffffffa04fae00");
	    m_MasterList.add("[ 20.494935] vboxdrv: fAsync=0 offMin=0x5db offMax=0x1ae0");
	    m_MasterList.add("[ 20.494967] vboxdrv: TSC mode is 'synchronous', kernel timer mode is 'normal'.");
	    // Index 1141, equal to size - 1; it is drawn, at y 0, only in the window where indx is
	    // 1116. Adding entries after it raises the wrap bound by the same count with no other
	    // change, because update derives the bound from size().
	    m_MasterList.add("[ 20.494969] vboxdrv: Successfully loaded version 3.2.12 (interface 0x00140001).");
	}
}
