/*
 * Loads two music tracks and the sound effects from the internal audio folder and plays them
 * according to the sound, music and volume options in Settings. The music helpers stop one track
 * before starting the other, so only one plays at a time, and a repeated call does not restart a
 * track already playing. dispose stops the music, turns sound off in Settings, and frees every
 * clip.
 */
package core.hackers.assets;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.audio.Music;
import com.badlogic.gdx.audio.Sound;

import core.hackers.Settings;

public class Sounds {

	/**
	 * Private so that only the helpers below can start, stop or set the volume of the music.
	 */
	private static Music battle = null;
	private static Music intro = null;
	public static Sound matchTile;
	public static Sound menuClick;
	public static Sound selectTile;
	public static Sound programLevel;
	public static Sound clearboard;
	
	public static Sound beam1;
	public static Sound catapult;
	public static Sound explode1;
	public static Sound explode2;
	public static Sound laser1;
	public static Sound laser2;
	public static Sound laser3;
	public static Sound laser4;
	public static Sound laser5;
	public static Sound laser6;
	public static Sound laser7;
	public static Sound laser8;
	public static Sound laser9;
	public static Sound shield;
	public static Sound shot1;
	public static Sound shot2;
	public static Sound shot3;
	public static Sound shot4;
	public static Sound shot5;
	public static Sound fail;
	public static Sound machinegun;
	
    public static void load() {
    	
        battle = Gdx.audio.newMusic(Gdx.files.internal("audio/music/battle.ogg"));
        intro = Gdx.audio.newMusic(Gdx.files.internal("audio/music/intro.ogg"));

        matchTile = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/matchtiles.ogg"));
        menuClick = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/menuclick.ogg"));
        selectTile = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/selecttile.ogg"));
        programLevel = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/proglevel.ogg"));
        clearboard = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/clearboard.ogg"));

        beam1 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/beam1.ogg"));
        catapult =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/catapult.ogg"));
        explode1 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/explode1.ogg"));
        explode2 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/explode4.ogg"));
        laser1 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser1.ogg"));
        laser2 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser2.ogg"));
        laser3 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser3.ogg"));
        laser4 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser4.ogg"));
        laser5 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser5.ogg"));
        laser6 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser6.ogg"));
        laser7 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser7.ogg"));
        laser8 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser8.ogg"));
        laser9 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/laser9.ogg"));
        shield =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/shield.ogg"));
        shot1 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/shot1.ogg"));
        shot2 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/shot2.ogg"));
        shot3 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/shot3.ogg"));
        shot4 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/shot4.ogg"));
        shot5 =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/shot5.ogg"));
        fail =  Gdx.audio.newSound(Gdx.files.internal("audio/sfx/fail.ogg"));
    	machinegun = Gdx.audio.newSound(Gdx.files.internal("audio/sfx/machinegun.ogg"));
    }
    
    /**
     * The null check makes calls before load, or with an unset clip, do nothing. The volume is
     * read from Settings at play time, so a SoundVolume change applies to the next play.
     */
    public static void playSound(Sound sound) {
        if(sound != null && Settings.SoundEnabled) sound.play(Settings.SfxVolume);
    }
    
    /**
     * Plays at a fixed 0.25 regardless of SfxVolume. There is no null check, so load must have run
     * first.
     */
    public static void playSoundMG() {
        if(Settings.SoundEnabled) machinegun.play(0.25f);
    }

    /**
     * Only a track that is playing is stopped, and tracks not yet loaded are skipped.
     */
    public static void stopMusic() {
    	if (battle != null && battle.isPlaying()) battle.stop();
    	if (intro != null && intro.isPlaying()) intro.stop();
    }

    /**
     * The value is always stored, but it reaches the tracks only when both are loaded. Otherwise
     * the stored value is applied when a PlayXMusic method next starts a track.
     */
    public static void MusicVolume(float volume) {
        Settings.MusicVolume = volume;
        if(battle != null && intro != null) {
	        intro.setVolume(volume);
	        battle.setVolume(volume);
	    }
    }

    /**
     * Only stores the value; a sound already playing keeps its volume.
     */
    public static void SoundVolume(float volume) {
        Settings.SfxVolume = volume;
    }

    /**
     * With music disabled nothing happens, and a track already playing is not stopped. Both tracks
     * must be loaded.
     */
    public static void PlayBattleMusic() {
        if(Settings.MusicEnabled) {
            if(battle != null && intro != null) {
                if(intro.isPlaying()) intro.stop();
                // Checking isPlaying keeps a repeated call from restarting the battle track.
                // Looping and volume are set right after playback begins.
                if(!battle.isPlaying()) {
                    battle.play();
                    battle.setLooping(true);
                    battle.setVolume(Settings.MusicVolume);
                }
            }
        }
    }
    
    /**
     * Mirrors PlayBattleMusic with the tracks swapped: the battle track is stopped before the
     * intro starts.
     */
    public static void PlayIntroMusic() {
        if(Settings.MusicEnabled) {
            if(battle != null && intro != null) {
                if(battle.isPlaying()) battle.stop();
                if(!intro.isPlaying()) {
                	intro.play();
                    intro.setLooping(true);
                    intro.setVolume(Settings.MusicVolume);
                }
            }
        }
    }

    public static void dispose() {

    	// The music is stopped before it is freed.
    	stopMusic();
    	// The effect fields are not nulled after dispose, so disabling sound is what makes later
    	// playSound calls skip the freed clips.
    	Settings.SoundEnabled = false;
    	
        try {

        	if(battle != null) battle.dispose();
        	if(intro != null) intro.dispose();
        	// Nulling the tracks makes the music helpers' null checks skip them after disposal.
        	battle = null;
        	intro = null;
	    	// An exception from any dispose call ends the sequence and is swallowed.
	    	if(matchTile != null) matchTile.dispose();
	    	if(menuClick != null) menuClick.dispose();
	    	if(selectTile != null) selectTile.dispose();
	    	if(programLevel != null) programLevel.dispose();
	    	if(clearboard != null) clearboard.dispose();
	    	
	    	if(beam1 != null) beam1.dispose();
	    	if(catapult != null) catapult.dispose();
	    	if(explode1 != null) explode1.dispose();
	    	if(explode2 != null) explode2.dispose();
	    	if(laser1 != null) laser1.dispose();
	    	if(laser2 != null) laser2.dispose();
	    	if(laser3 != null) laser3.dispose();
	    	if(laser4 != null) laser4.dispose();
	    	if(laser5 != null) laser5.dispose();
	    	if(laser6 != null) laser6.dispose();
	    	if(laser7 != null) laser7.dispose();
	    	if(laser8 != null) laser8.dispose();
	    	if(laser9 != null) laser9.dispose();
	    	if(shield != null) shield.dispose();
	    	if(shot1 != null) shot1.dispose();
	    	if(shot2 != null) shot2.dispose();
	    	if(shot3 != null) shot3.dispose();
	    	if(shot4 != null) shot4.dispose();
	    	if(shot5 != null) shot5.dispose();
	    	if(fail != null) fail.dispose();
	    	if(machinegun != null) machinegun.dispose();
	    	
            
        } catch (Exception e) { }
    }
}
