/*
 * Centres the square view img horizontally, with its top at 35% and its bottom at 65% of the
 * height. For example, height 1000 and width 1080 give a square of about 300 at left about 390.
 */
package com.welteno.app.wallpaperandvideo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_splash {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width,int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

		designerViews.get("img").vw.setTop((int)((35d / 100) * height));
		designerViews.get("img").vw.setHeight((int)((65d / 100) * height - ((35d / 100) * height)));

		designerViews.get("img").vw.setWidth((int)((designerViews.get("img").vw.getHeight()) * (1d / 1)));

		designerViews.get("img").vw.setLeft((int)(((50d / 100) * width) - ((designerViews.get("img").vw.getWidth()) / 2)));
    }
}
