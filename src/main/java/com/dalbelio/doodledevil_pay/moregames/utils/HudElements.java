/*
 * Keeps HUD graphics in the container's list, tagged with string properties for name, dialog id,
 * type, enabled flag and default scale. It shows or hides them either instantly or by animating
 * alpha and scale over a short time, and it finds them by name through the container's property
 * search.
 */
package com.dalbelio.doodledevil_pay.moregames.utils;

import java.util.Vector;

//properties
public class HudElements extends GraphicsContainer {
/**
 * Id 0 is the property that GraphicsContainer's update checks before removing finished graphics.
 */
public static final int TEP_KILL_ME = 0;
public static final int TEP_HUD_ELEMENT_DLG_ID = 1;
public static final int TEP_HUD_ELEMENT_ID = 2;     // the same as name
static final int TEP_HUD_ELEMENT_TYPE = 3;
public static final int TEP_TYPE = 4;               // hud

static final int HEP_DEF_SCALE = 100;
static final int HEP_ENABLED = 101;
  

public MyGraphic GetEltAs (String name) {
  return GetFirstWithProperty(TEP_HUD_ELEMENT_ID, name);
}
/**
 * Same lookup as GetEltAs: the first element whose HUD id equals the given string.
 */
public MyGraphic GetElt (String id) {
  return GetFirstWithProperty(TEP_HUD_ELEMENT_ID, id);
}

//! HUD support
// HudElement id - is ok name
boolean IsEnabled(MyGraphic pElt ) {
  return pElt.GetPropertyRef(HEP_ENABLED) == "1";
}
void SetEnabled(MyGraphic pElt, boolean enabled ) {
  pElt.SetProperty (HEP_ENABLED, enabled ? "1" : "0", false);
}

void SetDefaultScale(MyGraphic pElt, float scale ) {
  // The scale is stored as text, so 1.5f is stored as "1.5", and GetDefaultScale parses it back.
  pElt.SetProperty (HEP_DEF_SCALE, ""+scale, false);
}

float GetDefaultScale(MyGraphic pElt ) {
  String v = pElt.GetPropertyRef (HEP_DEF_SCALE);
  return Float.parseFloat(v);
}

// important add to this only hud elements

public void AddHudElement(MyGraphic pElt , String name){
  AddHudElement(pElt, name, "");
}
/**
 * The element is appended and then tagged; it starts enabled, with default scale "1" and type
 * "hud".
 */
public void AddHudElement(MyGraphic pElt , String name, String dlgId ) {
  mGraphics.add(pElt);

  pElt.AddProperty ( TEP_HUD_ELEMENT_ID, name );
  pElt.AddProperty ( TEP_TYPE, "hud" );
  pElt.AddProperty ( HEP_ENABLED, "1" );
  pElt.AddProperty ( HEP_DEF_SCALE, "1" );
  pElt.AddProperty ( TEP_HUD_ELEMENT_DLG_ID, dlgId );
}

void ShowElement(MyGraphic pImage , boolean bShow, boolean bInstantly , float duration ) {
  // Showing grows to the stored default scale; hiding animates from the current alpha and X scale
  // down to 0.
  float scale = GetDefaultScale ( pImage );

  if (bShow) {
    if (bInstantly) {
      pImage.setScale( scale );
      pImage.setAlpha( 255 );
    }
    else {
      // The alpha and scale effectors share the range 0 to duration.
      AlphaEffector aef =  new AlphaEffector(new Range(0, duration), new Range(0, 255));
      pImage.cleanAddEffector(aef);
      ScaleEffector sef =  new ScaleEffector(new Range(0, duration), new Range(0, scale), 2, null);
      pImage.addEffector(sef);
    }
  }
  else {
    if (bInstantly) {
      pImage.setScale (0);
      pImage.setAlpha( 0 );
    }
    else {
      AlphaEffector aef = new AlphaEffector(new Range(0, duration), new Range(pImage.getAlpha(), 0));
      pImage.cleanAddEffector(aef);
      ScaleEffector sef = new ScaleEffector(new Range(0, duration), new Range(pImage.getScaleX(), 0), 2, null);
      pImage.addEffector(sef);
    }
  }


}

public void ShowElements(String name , boolean show) {
  Vector<MyGraphic> hudElts = new Vector<MyGraphic>();

  GetGraphicsMarked(hudElts, TEP_HUD_ELEMENT_ID, name);

  int count = hudElts.size();
  for (int i = 0; i < count; ++i) {
    MyGraphic pImage = hudElts.elementAt(i);

    // Every element whose HUD id equals name is shown or hidden this way over 0.1 s.
    ShowElement(pImage, show, false, 0.1f);
  }
}

Vector<MyGraphic> GetListRef() {
  return mGraphics;
}
}
