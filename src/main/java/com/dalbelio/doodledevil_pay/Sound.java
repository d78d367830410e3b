/*
 * Loads effect clips into a SoundPool, grouped under integer ids and string keys, and plays a
 * random variant of the requested group, gated by the game's sound and voice flags. InitSounds
 * must run before any play call because it creates the pool and both maps. A looping MediaPlayer
 * handles background music, and it is skipped while other audio was active. An optional worker
 * thread drains a shared queue of play requests, waiting on the queue's monitor when it is empty.
 */
package com.dalbelio.doodledevil_pay;

import android.content.Context;
import android.content.res.AssetFileDescriptor;
import android.content.res.AssetManager;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.SoundPool;

import com.dalbelio.doodledevil_pay.utils.Constants;
import com.dalbelio.doodledevil_pay.utils.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import org.forcas.engine.util.Debug;

public class Sound implements Constants {
	
	
	/**
	 * This is a snapshot of AudioManager.isMusicActive taken in InitSounds or isAudioPlaying_;
	 * while it is true, PlaySnd and StartMusic stay silent.
	 */
	public boolean m_isMusicActive = false;
	
	MyGame m_game;
	
	MediaPlayer m_player;

	private SoundPool soundPool;
	private Map<Integer, List<SndData>> soundPoolMap;
	private Map<String, List<SndData>> mapSpecial;
	MediaPlayer[] mp;
	
	public Sound(MyGame myGame) {
		m_game = myGame;
	}

	public void PlaySnd(int snd_) {
		// Effects need the sound option on and no outside music playing, whereas voices check only
		// mVoice.
		if (m_game.mSound && !m_isMusicActive)
			PlaySnd_(snd_);
	}

	static int next_voice = 0;
	static int next_special = 0;

	/**
	 * Looks up the variants for the id and picks one at random, with the modulo keeping the index
	 * below the list size. For example, id 4 has three variants; an id with no list plays nothing.
	 */
	public void PlaySnd_(int snd_) {
		List<SndData> l = soundPoolMap.get(snd_);
		if (l != null) {
			int s = l.size();
			if (s > 0) {
				int s_id = Utils.rand(s) % s;
				SndData snd = l.get(s_id);
				if (snd != null) {
					
					// The arguments are the same volume for left and right, priority 1, no loop,
					// and normal rate.
					soundPool.play(snd.m_sndId, snd.m_volume, snd.m_volume, 1, 0, 1f);

				}
			}
		}
	}

	public void PlayVoice(int snd_) {
		if (m_game.mVoice) 
			PlayVoice_(snd_);
	}

	public void PlayVoice_(int v_) {
		List<SndData> l = soundPoolMap.get(v_);
		if (l != null) {
			int s = l.size();
			if (s > 0) {
				int s_id = Utils.rand(s) % s;
				SndData snd = l.get(s_id);
				if (snd != null) {
					soundPool.play(snd.m_sndId, snd.m_volume, snd.m_volume, 1, 0, 1f);
					next_voice++;
				}
			}
		}
	}
	

	/**
	 * Returns true whenever voice is enabled, even if no clip matched the key; PlaySpecialVoice_
	 * reports whether a clip was actually played.
	 */
	public boolean PlaySpecialVoice(String v_) {
		if (m_game.mVoice) {
			PlaySpecialVoice_(v_);
			return true;
		}
		return false;
	}

	public boolean PlaySpecialVoice_(String id) {
		List<SndData> l = mapSpecial.get(id);
		if (l != null) {
			int s = l.size();
			if (s > 0) {
				int s_id = Utils.rand(s) % s;
				SndData snd = l.get(s_id);
				if (snd != null) {
					soundPool.play(snd.m_sndId, snd.m_volume, snd.m_volume, 1, 0, 1f);
					next_special++;
					return true;
				}
			}
		}
		return false;
	}

	/**
	 * Appends rather than replaces, so repeated ids accumulate random variants.
	 */
	void addSound(int id, SndData snd) {
		List<SndData> l = soundPoolMap.get(id);
		if (l == null) {
			l = new ArrayList<SndData>(); 
			soundPoolMap.put(id, l);
		}
		l.add(snd);
	}
	void AddSpecial(String id, SndData snd) {
		List<SndData> l = mapSpecial.get(id);
		if (l == null) {
			l = new ArrayList<SndData>(); 
			mapSpecial.put(id, l);
		}
		l.add(snd);
	}
	public void InitSounds() {
		AudioManager mAudioManager = (AudioManager) m_game.getEngine().getContext().getSystemService(Context.AUDIO_SERVICE);
		m_isMusicActive = mAudioManager.isMusicActive();

		// The pool allows up to 81 simultaneous streams on the music stream type.
		soundPool = new SoundPool(81, AudioManager.STREAM_MUSIC, 50);
		soundPoolMap = new HashMap<Integer, List<SndData>>();
		mapSpecial = new HashMap<String, List<SndData>>();

		// Any exception from a fixed clip ends loading silently, so the clips loaded before it
		// stay usable and the rest are never loaded.
		try {
			AssetManager asset = m_game.getEngine().getContext().getAssets();
			
			final String format = "wav";
			String path;
			
			// The first argument is the per-clip playback volume used by every play call.
			addSound(13, new SndData(1.0f, 
					soundPool.load(asset.openFd("sounds/match_blast."+format), 1)));

			addSound(0, new SndData(0.6f, 
					soundPool.load(asset.openFd("sounds/click."+format), 1)));
			addSound(1, new SndData(0.8f, 
					soundPool.load(asset.openFd("sounds/hint."+format), 1)));
			addSound(3, new SndData(0.8f, 
					soundPool.load(asset.openFd("sounds/hint_recharged."+format), 1)));
			addSound(4, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/new_element_v1."+format), 1)));
			addSound(4, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/new_element_v2."+format), 1)));
			addSound(4, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/new_element_v3."+format), 1)));
			addSound(5, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/old_element_v1."+format), 1)));
			addSound(5, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/old_element_v2."+format), 1)));
			addSound(6, new SndData(1.0f, 
					soundPool.load(asset.openFd("sounds/no."+format), 1)));
			addSound(7, new SndData(0.8f, 
					soundPool.load(asset.openFd("sounds/element_click."+format), 1)));
			addSound(8, new SndData(0.9f, 
					soundPool.load(asset.openFd("sounds/flight."+format), 1)));
			addSound(9, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/flash_v1."+format), 1)));
			addSound(9, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/flash_v2."+format), 1)));
			addSound(9, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/flash_v4."+format), 1)));
			addSound(11, new SndData(0.5f, 
					soundPool.load(asset.openFd("sounds/wrong_click."+format), 1)));
			addSound(12, new SndData(0.1f, 
					soundPool.load(asset.openFd("sounds/move."+format), 1)));
			
			// voice files that are missing are skipped
			int N = 25;
			// Each file found is added under id 14, so this group holds up to 25 variants.
			for (int i = 1; i <= N; i++) {
				path = "voice/god_thanks_v"+i+".ogg";
				Debug.i(path);
				
				AssetFileDescriptor afd = null;
				try {
					afd = asset.openFd(path);
				} catch (Exception e) {}
				
				if (afd != null) {
					addSound(14, new SndData(0.5f, 
							soundPool.load(afd, 1)));
				}
			}

			N = 22;
			// The same probing adds up to 22 variants under id 16.
			for (int i = 1; i <= N; i++) {
				path = "voice/match3_new_element_v"+i+".ogg";

				AssetFileDescriptor afd = null;
				try {
					afd = asset.openFd(path);
				} catch (Exception e) {}
				
				if (afd != null) {
					addSound(16, new SndData(0.5f, 
							soundPool.load(afd, 1)));
				}
			}
		} catch (Exception e) {
		}
		
		
	}
	
	/**
	 * StopMusic runs first, so m_player is always null here and a fresh player is created; both
	 * switch branches load R.raw.music. Any exception leaves music off without propagating.
	 */
	public void StartMusic(int musicID_) {
		if (m_game == null) 
			return;
		if (m_game.mMusic) {
			StopMusic();
			try {
				Context context = m_game.getEngine().getContext();
				AudioManager audioManager = (AudioManager) 
					context.getSystemService(Context.AUDIO_SERVICE);
				if (!m_isMusicActive) {
					if (m_player == null) {
						switch (musicID_) {
							case 17:
								m_player = MediaPlayer.create(context, R.raw.music);
								break;
							default:
								m_player = MediaPlayer.create(context, R.raw.music);
						}
					}
					m_player.setVolume(1f, 1f);
					m_player.start();
					m_player.setLooping(true);
				}
			} catch (Exception e) {
				
			}
		}
	}
	public void StopMusic() {
		if (m_player != null) {
			m_player.stop();
			m_player.release();
			// Clearing the reference lets the next StartMusic create a new player.
			m_player = null;
		}
	}		
	/**
	 * Pausing keeps the player, but a later StartMusic stops and releases it and builds a new one.
	 */
	public void musicPause() {
		if (m_player != null) {
			m_player.pause();
		}
	}		
	
	/**
	 * Pairs the id returned by SoundPool.load with the volume to play it at.
	 */
	private class SndData {
		float m_volume;
		int m_sndId;
		public SndData(float volume_, int sndId_) {
			m_volume = volume_;
			m_sndId = sndId_;
		}
	}
	
	public boolean isAudioPlaying() {
		return m_isMusicActive;
	}
	
	/**
	 * Refreshes the snapshot; if the query fails, the previous value is returned.
	 */
	public boolean isAudioPlaying_() {
       try {
		AudioManager mAudioManager = (AudioManager) 
			m_game.getEngine().getContext().getSystemService(Context.AUDIO_SERVICE);
		m_isMusicActive = mAudioManager.isMusicActive();
	} catch (Exception e) {
	} 
		return isAudioPlaying();
	}
	
	/**
	 * One queued request: numeric ids serve SND and VOICE, and the string key serves SPECIAL, with
	 * sndID left at 0 for string entries.
	 */
	class SndQueryData {
		int sndID;
		String id;
		SndType sndType;
			
		SndQueryData(int sndId, SndType sT) {
			sndID = sndId; 
			id = "";
			sndType = sT;
		}
		SndQueryData(String sid, SndType sT) {
			id = sid;
			sndType = sT;
		}
	}
	
	enum SndType {
		SND, VOICE, SPECIAL
	}

	Vector<SndQueryData> m_sndQuery = new Vector<SndQueryData>();
	
	void addSoundToQuery(int sndID) {
		SndQueryData lSnd = new SndQueryData(sndID, SndType.SND);
		// The add and the notify happen under the queue lock, so a worker that checks for
		// emptiness under the same lock cannot miss the wakeup.
		synchronized (m_sndQuery) {
			m_sndQuery.add(lSnd);
			m_sndQuery.notify();
		}
	}
	Thread m_soundThread;
	volatile boolean m_runSndThread = true;

	/**
	 * Clears the run flag before notifying, so a waiting worker wakes, sees the flag false and
	 * leaves its loop.
	 */
	public void stopSoundThread() {
		m_runSndThread = false;
		if (m_soundThread != null)
			synchronized (m_sndQuery) {
				m_sndQuery.notify();
			}
	}
	
	void initSoundThread() {
		m_soundThread = new Thread(new Runnable() {
		    public void run() {
		        Debug.i("start sound thread");
		        do {
		        	if (m_sndQuery.size() > 0) {
		        		// The request is played before it is removed, so the entry stays at the
		        		// head of the queue while its clip starts.
		        		SndQueryData lSndData = m_sndQuery.elementAt(0);
		        		if (lSndData.sndType == SndType.SND) {
		        			PlaySnd_(lSndData.sndID);
		        		} else if (lSndData.sndType == SndType.VOICE) {
		        			PlayVoice_(lSndData.sndID);
		        		} else if (lSndData.sndType == SndType.SPECIAL) {
		        			PlaySpecialVoice_(lSndData.id);
		        		}
		        		m_sndQuery.remove(0);
		        	} else {
						try {
							synchronized (m_sndQuery) {
								// Waits only while running and the queue is empty, and re-checks
								// both under the lock so a stop or add just before the wait is not
								// lost.
								if (m_runSndThread && m_sndQuery.isEmpty())
									m_sndQuery.wait();
							}
						} catch (InterruptedException e) {
							e.printStackTrace();
						}
		        	}
		        } while (m_runSndThread);
		        Debug.i("stop sound thread");
		    }
		});
		//start sound thread
		m_soundThread.start();
	}
}
