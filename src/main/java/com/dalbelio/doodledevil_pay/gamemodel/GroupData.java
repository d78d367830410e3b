/*
 * Holds one group of elements with its resource name, tint colour and sprite, plus the same found,
 * adult and episode-range visibility rules as elements, without any quest check.
 */
package com.dalbelio.doodledevil_pay.gamemodel;

import com.dalbelio.doodledevil_pay.MyGame;

import org.forcas.engine.sprite.Sprite;

public class GroupData{
	public String name;
	public String res;
	public Sprite[] image = new Sprite[1];
	public int color = 0x00FFFFFF;
	public boolean found = false;
	public boolean open = false;
	public boolean adult = false;
	public int news = 0;
	public int min_episode = 1;
	public int max_episode = 100;
	
	public int m_xindex;
	public int m_yindex;
	public int m_page;
	
	public GroupData(){}
	/**
	 * The image array is shared, not copied, so sprites set through either object show up in both.
	 */
	public GroupData(GroupData gd){
		name 	= new String(gd.name);
		res		= gd.res;
		color	= gd.color;
		found = gd.found;
		open = gd.open;
		news = gd.news;
		image = gd.image;
		adult = gd.adult;
		min_episode = gd.min_episode; 
		max_episode = gd.max_episode;		
		m_xindex = gd.m_xindex;		
		m_yindex = gd.m_yindex;		
		m_page = gd.m_page;		
	}
	public GroupData(String _n, String rId, String _c){
		name 	= _n; 
		res 	= rId;
			
		// Parses hex after dropping the first two characters when "0x" appears: "0xFF8800" becomes
		// 0xFF8800, while "FFFFFFFF" overflows a signed int and throws NumberFormatException.
		color	= Integer.parseInt(_c.contains("0x") ? _c.substring(2) : _c, 16);
	}
	
	public boolean Visible()
	{
		MyGame m_game = MyGame.getInstance();

		return (
				IsCounted() 
				&& m_game.mEpisode >= min_episode 
				&& m_game.mEpisode <= max_episode
				);
	}
	
	boolean IsCounted()
	{
		return found && (!adult || !MyGame.m_instance.mKidsSafe);
	}	
}
