/*
 * Keeps the player's list of performed reactions, saves it in default SharedPreferences and draws
 * it as scrolling rows "e1 + e2 = results". AddLog stores each new entry, saves the list and
 * counts the entry as news until the next DrawLog clears the count. Keys depend on the current
 * quest, so saving and loading need the game's context and quest set.
 */
package com.dalbelio.doodledevil_pay;

import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.dalbelio.doodledevil_pay.gamemodel.ElementData;
import com.dalbelio.doodledevil_pay.gamemodel.ReactionData;
import com.dalbelio.doodledevil_pay.utils.Constants;

import java.util.ArrayList;
import java.util.List;

import javax.microedition.khronos.opengles.GL10;

public class LogDG implements Constants{
	public static final int MAX_LOG_ROWS = 6;
	public static final int MAX_LOG = 100;
	public int LOG_LINE_H;
	public int LOG_H;
	public static String SAVE_LOG_FILE="reactions_log_save.txt";
	String SAVE_LOG_FILE_Q1="reactions_log_save_q1.txt";
	String SAVE_LOG_FILE_Q2="reactions_log_save_q2.txt";
	String SAVE_LOG_FILE_Q3="reactions_log_save_q3.txt";
	
	final MyGame m_game;
	
	void Clear() {
		mLog.clear();
		SaveLog();
		logNews=0;
	}
	void SaveLog(){
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences(m_game.getEngine().getContext());
		SharedPreferences.Editor editor = settings.edit();
		String filename = GetLogSaveFile()+"_";
		editor.putInt(filename + "rd_count", mLog.size());
		for (int i=0; i<mLog.size();i++){
			ReactionData r = mLog.get(i);
			String s = r.e1+":"+r.e2+":"+r.r1+":"+r.r2+":"+r.r3;
			editor.putString(filename+"rd_"+i, s);
		}
		editor.commit();
	}
	/**
	 * Quest 1 stores under its own name; every other quest value shares the default one.
	 */
	String GetLogSaveFile() {
		String save_file=SAVE_LOG_FILE;
		if ( m_game.mQuest==1) save_file=SAVE_LOG_FILE_Q1;
		return save_file;
	}
	List<ReactionData> mLog = new ArrayList<ReactionData>();
	private int logNews=0;
	
	public LogDG(MyGame game){
		m_game=game;
		// One log row is one element tall; LOG_H is the height of six rows.
		LOG_LINE_H=m_game.ELEMENT_SZ;
		LOG_H=MAX_LOG_ROWS*LOG_LINE_H;
	}
	public void release() {
		mLog.clear();
	}
	public void LoadLog(){
		mLog.clear();
		SharedPreferences settings = PreferenceManager.getDefaultSharedPreferences( m_game.getEngine().getContext() );
		String filename = GetLogSaveFile()+"_";
		int eCount = settings.getInt(filename + "rd_count", 0);
		for (int i=0; i<eCount; i++){
			String e = settings.getString(filename + "rd_"+i, "");
			if (e.length()==0) break;
			String e1,e2,r1,r2,r3;
			r2="";r3="";
			// Cuts at each colon: r2 and r3 are taken only when a non-empty part precedes the next
			// colon, and a last part without a colon becomes r3; "A:B:C:D:E" yields D and E,
			// "A:B:C::" leaves both empty.
			int index = e.indexOf(":");
			e1 = e.substring(0, index);
			e = e.substring(index+":".length());
			index = e.indexOf(":");
			e2 = e.substring(0, index);
			e = e.substring(index+":".length());
			index = e.indexOf(":");
			r1 = e.substring(0, index);
			e = e.substring(index+":".length());
			index = e.indexOf(":");
			if (index>0) {
				r2 = e.substring(0, index);
				e = e.substring(index+":".length());
			}
			index = e.indexOf(":");
			if (index>0) {
				r3 = e.substring(0, index);
				e = e.substring(index+":".length());
			} else if (index<0) {
				// the last result has no trailing separator
				r3 = e;
			}
			mLog.add(new ReactionData(e1,e2,r1,r2,r3));
			ElementData data1 = m_game.gElements.get(e1);
			ElementData data2 = m_game.gElements.get(e2);
			ElementData data3 = m_game.gElements.get(r1);
			if (r2.length()>0) data3 = m_game.gElements.get(r2);
			if (r3.length()>0) data3 = m_game.gElements.get(r3);
		}
	}
	void AddLog(ReactionData r) {
		// Skips a reaction whose e1 and e2 are the same String references as the last entry's,
		// then drops the oldest entries until at most MAX_LOG remain.
		if (mLog.size()>0) {
			ReactionData p = mLog.get(mLog.size()-1);
			if (p.e1==r.e1 && p.e2==r.e2) return;
		}
		mLog.add(r);
		while (mLog.size()>MAX_LOG ){
			mLog.remove(0);
		}
		SaveLog();
		logNews++;
	}

	public void DrawLog(GL10 gl,float aPos,boolean aScroller) {
		logNews=0;
		int max_rows = MAX_LOG_ROWS;
		int start = 0;
		int end = mLog.size();
		float tx = 10;
		float minY = 26;
		float maxY = minY + m_game.ELEMENT_SZ*(MAX_LOG_ROWS-1);
		
		if (aScroller) {
			// Scroll range is the height of the rows beyond the six visible; the thumb moves from
			// minY down to minY plus LOG_H minus its height.
			float maxLogY = (GetNumLogLines()-MAX_LOG_ROWS)*LOG_LINE_H;
			maxLogY = m_game.ofClamp(maxLogY, 0, maxLogY);
			float p = aPos / maxLogY; 
			p = m_game.ofClamp(p, 0, 1);
			float h = LOG_H - m_game.imageScroller.getHeight();
			m_game.imageScroller.onDraw(gl, m_game.SCR_W - m_game.imageScroller.getWidth(), minY + h*p);
		}
		
		for (int i=start; i<end; i++) {
			float x = 0;
			float y = minY + i*m_game.ELEMENT_SZ-aPos;
			// Rows more than one row outside minY..maxY are skipped; partly outside rows shrink
			// and fade, e.g. with ELEMENT_SZ 40 a row at y=6 gets s=0.5, alpha 127 and moves down
			// 20 to y=26.
			if (y < minY-m_game.ELEMENT_SZ ) continue;
			if (y > maxY+m_game.ELEMENT_SZ ) continue;
			
			float s = 1;
			if (y < minY) {
				s = 1 - (minY-y)/m_game.ELEMENT_SZ;
				y += m_game.ELEMENT_SZ * (1-s);
			}
			if (y > maxY ) {
				s = 1 - (y-maxY)/m_game.ELEMENT_SZ;
			}

			int alfa = (int)(s*255);
			
			ReactionData r = mLog.get(i);
			DrawElementImg(gl,r.e1,x,y,s,alfa);
			// Each element slot advances ELEMENT_SZ-5 and each sign adds tx more; tints go back to
			// opaque so later draws of the same image start unfaded.
			x+=m_game.ELEMENT_SZ-5;
			m_game.imagePlus.setColor(255, 255, 255, alfa);
			m_game.imagePlus.onDraw(gl, x, y, m_game.imagePlus.getWidth(),m_game.ELEMENT_SZ*s);
			m_game.imagePlus.setColor(255, 255, 255, 255);
			x+=tx;
			DrawElementImg(gl,r.e2,x,y,s,alfa);
			x+=m_game.ELEMENT_SZ-5;
			m_game.imageEqual.setColor(255, 255, 255, alfa);
			m_game.imageEqual.onDraw(gl, x, y, m_game.imageEqual.getWidth(),m_game.ELEMENT_SZ*s);
			m_game.imageEqual.setColor(255, 255, 255, 255);
			x+=tx;
			DrawElementImg(gl,r.r1,x,y,s,alfa);
			x+=m_game.ELEMENT_SZ-5;
			DrawElementImg(gl,r.r2,x,y,s,alfa);
			x+=m_game.ELEMENT_SZ-5;
			DrawElementImg(gl,r.r3,x,y,s,alfa);
			x+=m_game.ELEMENT_SZ-5;
		}
	}
	public void DrawElementImg(GL10 gl,String n,float x,float y,float s) {
		DrawElementImg(gl,n,x,y,s,255);
	}
	public void DrawElementImg(GL10 gl,String n,float x,float y,float s,int alfa) {
		// Empty names, unknown names and elements without an image draw nothing, while the caller
		// still advances x, leaving a blank slot.
		if (n.length()==0) return;
		ElementData e = m_game.gElements.get(n);
		if (e==null) return;
		if (e.image==null) return;
		e.image.setColor(255, 255, 255, alfa);
		e.image.onDraw(gl, x, y, m_game.ELEMENT_SZ,m_game.ELEMENT_SZ*s);
		e.image.setColor(255, 255, 255, 255);
	}

	public int getLogNews() {
		return logNews;
	}
	
	public int GetNumLogLines() {return mLog.size();}
	
	/**
	 * Replaces the list with the given one without saving it.
	 */
	public void SetLogData(List<ReactionData> pLog) {
		mLog=pLog;
	}
	public List<ReactionData> GetLogData() {
		return mLog;
	}
}
