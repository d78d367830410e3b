/*
 * Rotates through featured banners and keeps a sprite loaded for the current one. The list starts
 * from built-in defaults and can be replaced by parsed XML that also lists installs. SetNextBanner
 * steps round the list, skipping banners clicked recently or matching an install id, and falls
 * back to an empty banner with no image. FeatureClick stamps the click time that this skip test
 * reads.
 */
package com.dalbelio.doodledevil_pay.feature;

import android.util.Xml;

import com.dalbelio.doodledevil_pay.GameConfig;
import com.dalbelio.doodledevil_pay.MyGame;
import com.dalbelio.doodledevil_pay.utils.Utils;

import java.io.StringReader;
import java.util.Vector;

import org.forcas.engine.sprite.Sprite;
import org.forcas.engine.util.Debug;
import org.xmlpull.v1.XmlPullParser;

public class Feature implements GameConfig {

	MyGame	m_game;
	
	int MAX_BANNERS = 4;

	public Sprite imageBanner;

	FeatureBanner[] 	gDefaultBanners = 
		{
			new FeatureBanner("market://details?id=com.example.game1","featured/dg3.png","dga",  50),
			new FeatureBanner("market://details?id=com.example.game2","featured/df3.png","dfa",  50),
		};	
	 
	 
	 Vector<FeatureBanner> 	gBanners = new Vector<FeatureBanner>();	
	 Vector<FeatureInstall> gInstalls = new Vector<FeatureInstall>();
	 
	 int 			mCurBanner = 0;
	 public FeatureBanner	mFeatureBanner;
	 
	 boolean	mChangeBanner;
	 String mLoadedFeaturedImage;
	 
	 public Feature(MyGame game)
	 {
	 		m_game = game;
	 }
	 
	 //SetNextBanner
	 public boolean SetNextBanner()
	 {
	 		if ( gBanners.size() == 0 )
	 		{
	 			mFeatureBanner = new FeatureBanner();
	 			imageBanner = null;
	 			return true;
	 		}
	 		
	 		int counter = 0;
	 		
	 		boolean selected = false;
	 		do
	 		{
	 			selected = true;
	 			
	 			// The index wraps modulo the current size, which also brings mCurBanner back into
	 			// range after a shorter list replaces gBanners.
	 			mCurBanner = (++mCurBanner) % gBanners.size();
	 	 			
	 	 		mFeatureBanner = gBanners.elementAt(mCurBanner);
	 	 		
		 		counter++;
	 			
		 		// skip banners clicked within the last 30 minutes
		 		if ( Utils.time(0) - mFeatureBanner.click < (30*60)*1000l )
	 			{
	 				selected = false;
	 			}
	 						 		
		 		for ( int i = 0; i < gInstalls.size(); i++ )
	 			{
	 				FeatureInstall inst = gInstalls.elementAt(i);

	 				if ( mFeatureBanner.id.equals(inst.id) )
	 				{
	 					selected = false;
	 					break;
	 				}
	 			}	 				 		 		
	 			
	 		} while ( counter <= gBanners.size() && !selected );
	 		
	 		if ( !selected )
	 		{
	 			mFeatureBanner = new FeatureBanner();
	 			imageBanner = null;
	 			return true;
	 		}
	 		
	 		return LoadFeaturedImage();
	 }
	
	
	 
  	//LoadFeaturedImage
  	public boolean LoadFeaturedImage()
  	{
  		// Always true, so SetNextBanner also returns true on every path.
  		boolean bResult = true;
  		if (mFeatureBanner!=null){
  			// The previous sprite is deleted before the new one is created, so only one banner
  			// image is held by the engine.
  			if (imageBanner != null)
  				m_game.getEngine().deleteSprite(imageBanner);
  			imageBanner = m_game.getEngine().createSprite(mFeatureBanner.image);
  		}
  		return bResult;
  	}
  	
	
	// LoadFeatureXML 
	public void LoadFeatureXML( String featurexml )
	{
		// Appends the default banners, so each call adds another copy of them.
		for ( int i = 0; i < gDefaultBanners.length; i++ )
		{
			gBanners.add(gDefaultBanners[i]);
			
			// Ends on the first banner while mCurBanner stays 0, so the first SetNextBanner moves
			// to index 1.
			mFeatureBanner = gBanners.firstElement();
		}
	}
	
	// SaveFeatureXML	 
	void SaveFeatureXML()
	{
		Xml.newSerializer();
		
	}
	
	// UpdateFeatureXML
	// <features>
	//   <banner id="..." url="market://..." image="featured/....png" reward="50"/>
	//   <install id="..." from="..."/>
	// </features>
	// Banners, when there is at least one, replace gBanners; installs replace gInstalls.
	public void UpdateFeatureXML(String xmldata)
	{
		try
		{
			Vector<FeatureBanner> banners = new Vector<FeatureBanner>();
			Vector<FeatureInstall> installs = new Vector<FeatureInstall>();
			XmlPullParser parser = Xml.newPullParser();
			parser.setInput(new StringReader(xmldata));
			for ( int ev = parser.getEventType(); ev != XmlPullParser.END_DOCUMENT; ev = parser.next() )
			{
				if ( ev != XmlPullParser.START_TAG )
					continue;
				if ( parser.getName().equals("banner") )
				{
					banners.add(new FeatureBanner(parser.getAttributeValue(null, "url"),
							parser.getAttributeValue(null, "image"), parser.getAttributeValue(null, "id"),
							Integer.parseInt(parser.getAttributeValue(null, "reward"))));
				}
				else if ( parser.getName().equals("install") )
				{
					installs.add(new FeatureInstall(parser.getAttributeValue(null, "id"),
							parser.getAttributeValue(null, "from")));
				}
			}
			// Both lists are swapped only after the whole document parses; a parse error, or a
			// banner without a numeric reward, throws first and leaves both unchanged.
			if ( banners.size() > 0 )
				gBanners = banners;
			gInstalls = installs;
		}
		catch ( Exception e )
		{
			Debug.e("UpdateFeatureXML: " + e);
		}
	}
	
	
	// FeatureClick
	public void FeatureClick( String id )
	{
		for ( int i = 0; i < gBanners.size(); i++ )
		{
			FeatureBanner b = gBanners.elementAt(i);
			if ( b.id.equals(id) )
			{
				// Math.max keeps the stamp from moving backwards, and every banner sharing the id
				// is stamped.
				b.click = Math.max(Utils.time(0), b.click);
			}
		}
		
		SaveFeatureXML();
	}
	
}
