/*
 * Holds the game's options and a high-score table as static fields and stores them as a text file
 * in external storage with one value per line. load reads the option fields in a fixed order and
 * then up to 20 name/score pairs. save writes the same order and pads the table to 20 pairs, so
 * the two methods must change together. checkScore and addScore keep the list ordered highest
 * first and at most 20 entries long.
 */
package core.hackers;

import com.badlogic.gdx.Gdx;

import core.hackers.utilities.HighScore;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.OutputStreamWriter;
import java.util.ArrayList;

public class Settings {

	static public final String file = ".hackerwars";
	
	static public boolean SoundEnabled = true;
	static public boolean MusicEnabled = true;
	static public boolean VibrateEnabled = true;
	static public boolean AnimationEnabled = true;
	static public String LastName = "";
	static public int UnlockLevel = 0;
	static public boolean HardEnabled = false;
	static public boolean ImpossibleEnabled = false;
	static public float SfxVolume = 0.5f;
	static public float MusicVolume = 0.25f;

	/**
	 * Kept sorted from highest to lowest score by addScore.
	 */
	static public ArrayList<HighScore> m_HighscoreList = new ArrayList<HighScore>();
	static public final int highscores[] = {100,80,50,30,10};
	
	public static void load() {

		BufferedReader in = null;
		try {
			in = new BufferedReader(new InputStreamReader(Gdx.files.external(file).read()));
			// Any failure, such as a missing file, too few lines or an unparsable number, jumps to
			// the catch. Fields already read keep their new values, and the rest keep their
			// defaults.
			LastName = in.readLine();
			UnlockLevel = Integer.parseInt(in.readLine());
			SoundEnabled = Boolean.parseBoolean(in.readLine());
			MusicEnabled = Boolean.parseBoolean(in.readLine());
			VibrateEnabled = Boolean.parseBoolean(in.readLine());
			AnimationEnabled = Boolean.parseBoolean(in.readLine());
			SfxVolume = Float.valueOf(in.readLine().trim());
			MusicVolume = Float.valueOf(in.readLine().trim());
			HardEnabled = Boolean.parseBoolean(in.readLine());
			ImpossibleEnabled = Boolean.parseBoolean(in.readLine());

			// load the high scores
			for (int iloop = 0; iloop < 20; iloop++) {
				String name = in.readLine();
	            String score = in.readLine();
	            // Blank score lines are the padding written by save, so they add no entry.
	            if(!"".equals(score))  m_HighscoreList.add(new HighScore(name, Integer.parseInt(score)));
			}
			
		} catch (Throwable e) {
			// :( It's ok we have defaults
		} finally {
			try {
				if (in != null)
					in.close();
			} catch (IOException e) {
			}
		}
	}
	
	static public void save() {
	
		int count = 0;
		BufferedWriter out = null;
		try {
			// Passing false overwrites the file instead of appending.
			out = new BufferedWriter(new OutputStreamWriter(Gdx.files.external(file).write(false)));

			// An "Anonymous" name is stored as empty, and the in-memory value is cleared too.
			if("Anonymous".equals(LastName)) LastName = ""; 
			out.write(LastName);
			out.newLine();
			out.write(Integer.toString(UnlockLevel));
			out.newLine();
			out.write(Boolean.toString(SoundEnabled));
			out.newLine();
			out.write(Boolean.toString(MusicEnabled));
			out.newLine();
			out.write(Boolean.toString(VibrateEnabled));
			out.newLine();
			out.write(Boolean.toString(AnimationEnabled));
			out.newLine();
			out.write(Float.toString(SfxVolume));
			out.newLine();
			out.write(Float.toString(MusicVolume));
			out.newLine();
			out.write(Boolean.toString(HardEnabled));
			out.newLine();
			out.write(Boolean.toString(ImpossibleEnabled));
			out.newLine();
			
			// Write out the high scores
			for(HighScore hs : m_HighscoreList) {
	            out.write(hs.getName());
	            out.newLine();
	            out.write(Integer.toString(hs.getScore()));
	            out.newLine();
				count++;
			}
			
			// make sure all the entries are written as empty if not filled up
			for(; count < 20; count++) {
            	out.write("");
                out.newLine();
            	out.write("");
                out.newLine();
            }
			
		} catch (Throwable e) {
			// :( It's ok we have defaults
		} finally {
			try {
				if (out != null)
					out.close();
			} catch (IOException e) {   
			}
		}
	}

	/**
	 * With fewer than 20 entries any score qualifies. Otherwise the score must strictly beat some
	 * entry: if the lowest entry is 50, a score of 50 gives false.
	 */
	static public boolean checkScore(int score) {
		
		boolean rtn = false;
		
		if(m_HighscoreList.size() >= 20) {
			for(HighScore hs : m_HighscoreList) {
				if(hs.getScore() < score) {
					rtn = true;
					break;
				}
			}
		} else rtn = true;
		
		return rtn;
	}

	/**
	 * Inserts before the first entry with a strictly lower score, so ties go after existing equal
	 * scores. For example, adding 80 to [100, 80, 50] gives [100, 80, 80, 50].
	 */
	static public void addScore(String name, int score) {
		
		boolean added = false;
		
		if(m_HighscoreList.size() != 0) {
		
			for(int iloop = 0; iloop < m_HighscoreList.size(); iloop++) {
	    		if(m_HighscoreList.get(iloop).getScore() < score)
				{
					// new score is bigger so needs to be added here
	    			m_HighscoreList.add(iloop, new HighScore(name, score));
	    			added = true;
	    			break;
				}
		    }
			
			// does not fit in except if we have room still
			if(!added  && m_HighscoreList.size() < 20) {
				m_HighscoreList.add(new HighScore(name, score));
			}

			// remove any over the max
			if(m_HighscoreList.size() > 20) m_HighscoreList.remove((m_HighscoreList.size()-1));
			
		} else m_HighscoreList.add(new HighScore(name, score));
	}
}
