package com.welteno.app.wallpaperandvideo;

import android.view.View;

import anywheresoftware.b4a.BA;
import anywheresoftware.b4a.objects.AnimationWrapper;
import anywheresoftware.b4a.objects.PanelWrapper;

public class slidingpanels {
public static class _slidingdata{
public PanelWrapper[] Panels;
// Index 0 moves the current panel out, index 1 moves the next one in.
public AnimationWrapper[] LeftAnimations;
public AnimationWrapper[] RightAnimations;
public int currentPanel;
public int targetPanel;
public void Initialize() {
Panels = new PanelWrapper[0];
LeftAnimations = new AnimationWrapper[] {new AnimationWrapper(), new AnimationWrapper()};
RightAnimations = new AnimationWrapper[] {new AnimationWrapper(), new AnimationWrapper()};
currentPanel = -1;
targetPanel = -1;
}
}
public static String  _initialize(BA _ba,_slidingdata _sd,int _duration) throws Exception{
int _width = _sd.Panels[0].getWidth();
// Forward slides move left, back slides move right. Only the incoming panel's animation raises
// Animation1_AnimationEnd, once per slide.
_sd.LeftAnimations[0].InitializeTranslate(_ba,"",0,0,-_width,0);
_sd.LeftAnimations[1].InitializeTranslate(_ba,"Animation1",_width,0,0,0);
_sd.RightAnimations[0].InitializeTranslate(_ba,"",0,0,_width,0);
_sd.RightAnimations[1].InitializeTranslate(_ba,"Animation1",-_width,0,0,0);
for (int _i = 0; _i <= 1; _i++) {
_sd.LeftAnimations[_i].setDuration(_duration);
_sd.RightAnimations[_i].setDuration(_duration);
}
for (PanelWrapper _p : _sd.Panels) {
_p.setVisible(false);
}
return "";
}
public static String  _slidepanels(BA _ba,_slidingdata _sd,boolean _forward) throws Exception{
int _count = _sd.Panels.length;
// Wraps past the last panel to the first, and before the first to the last. currentPanel -1 means
// that no panel shows yet.
int _next = _forward ? (_sd.currentPanel+1) % _count : (_sd.currentPanel-1+_count) % _count;
AnimationWrapper[] _anims = _forward ? _sd.LeftAnimations : _sd.RightAnimations;
if (_sd.currentPanel>=0) {
_anims[0].Start((View)(_sd.Panels[_sd.currentPanel].getObject()));
}
_sd.Panels[_next].setVisible(true);
_anims[1].Start((View)(_sd.Panels[_next].getObject()));
_sd.currentPanel = _next;
return "";
}
public static String  _finishslide(BA _ba,_slidingdata _sd) throws Exception{
for (int _i = 0; _i < _sd.Panels.length; _i++) {
_sd.Panels[_i].setVisible(_i==_sd.currentPanel);
}
return "";
}
}
