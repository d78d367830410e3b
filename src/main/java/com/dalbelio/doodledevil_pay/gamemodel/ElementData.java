/*
 * Describes one game element with its position on a texture page and the rules that decide whether
 * it is shown. Counting and visibility read the shared MyGame instance's kids-safe flag, current
 * quest and episode. Elements sort by name.
 */
package com.dalbelio.doodledevil_pay.gamemodel;

import com.dalbelio.doodledevil_pay.MyGame;

import org.forcas.engine.sprite.Sprite;

public class ElementData implements Comparable {
	public String group;
	public String name;
	public String filename;
	public Sprite image = null;
	public boolean found = false;
	public boolean news = false;
	public boolean adult = false;
	public int min_episode = 1;
	public int max_episode = 100;
	public int quest = 0;
	public int count = 0;
	public int m_xindex = -1;
	public int m_yindex = -1;
	
	public int m_texPage = -1;
	public int m_id = -1;
	public int m_resID = -1;
	
	/**
	 * Shares the sprite by reference; count and m_id are not copied, so the copy keeps 0 and -1.
	 */
	public ElementData(ElementData ed){
		name 	= new String(ed.name);
		group	= new String(ed.group);
		filename = ed.filename;
		image = ed.image;
		m_resID = ed.m_resID;		
		found = ed.found;
		news = ed.news;
		adult = ed.adult;
		min_episode = ed.min_episode; 
		max_episode = ed.max_episode; 
		quest = ed.quest;
		m_xindex = ed.m_xindex;
		m_yindex = ed.m_yindex;
		m_texPage = ed.m_texPage;
	}
	public ElementData(String _n, String _g, String _filename){
		name 	= _n; 
		group	= _g;
		filename = _filename;
	}
	public ElementData(String _n, String _g, String _filename, int xindex, int yindex){
		name 	= _n; 
		group	= _g;
		filename = _filename;
		m_xindex = xindex;
		m_yindex = yindex;
		// Row-major index on an 8-wide grid: xindex 3, yindex 2 gives 19.
		m_id = yindex * 8 + xindex;
		m_resID = -1;
	}
	public ElementData(String _n, String _g, String _filename, int xindex, int yindex, int page){
		name 	= _n; 
		group	= _g;
		filename = _filename;
		m_xindex = xindex;
		m_yindex = yindex;
		m_id = yindex * 8 + xindex;
		m_resID = -1;
		m_texPage = page;
	}
	public ElementData(String _n, String _g, String _filename, int xindex, int yindex, int page, int resID){
		name 	= _n; 
		group	= _g;
		filename = _filename;
		m_xindex = xindex;
		m_yindex = yindex;
		m_id = yindex * 8 + xindex;
		m_resID = resID;
		m_texPage = page;
	}	
	
	/**
	 * Adult elements drop out in kids-safe mode; quest 0 means the element counts in every quest.
	 */
	public boolean IsCountedInTotal()
	{
		if ( adult && MyGame.m_instance.mKidsSafe )
			return false;
		
		return quest == MyGame.m_instance.mQuest || quest == 0;
	}
	/**
	 * The episode range is inclusive, with defaults from 1 to 100.
	 */
	public boolean Visible()
	{
		return (
				IsCounted() 
				&& MyGame.m_instance.mEpisode >= min_episode
				&& MyGame.m_instance.mEpisode <= max_episode
				);
	}
	
	
	
	boolean IsCounted()
	{
		return found && IsCountedInTotal();
	}
	@Override
	public int compareTo(Object o) {
		ElementData ec = (ElementData)o;
		return name.compareTo(ec.name);
	}
}
