/*
 * Stacks webview1 under the toolbar, using the toolbar bounds left by scaleAll, and gives label1
 * the bottom 60 * scale of the screen.
 */
package com.welteno.app.wallpaperandvideo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width,int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

		designerViews.get("webview1").vw.setLeft((int)((0d / 100) * width));
		designerViews.get("webview1").vw.setWidth((int)(((100d / 100) * width) - ((0d / 100) * width)));

		// For example, height 1000, scale 2 and a toolbar spanning 0 to 100 give webview1 top 100
		// and height 780, with label1 at 880 and 120 tall.
		designerViews.get("webview1").vw.setTop((int)((designerViews.get("toolbar").vw.getTop()) + (designerViews.get("toolbar").vw.getHeight())));
		designerViews.get("webview1").vw.setHeight((int)((height - (60.0 * scale)) - ((designerViews.get("toolbar").vw.getTop()) + (designerViews.get("toolbar").vw.getHeight()))));

		designerViews.get("label1").vw.setTop((int)((height - (60.0 * scale))));
		designerViews.get("label1").vw.setHeight((int)(height - ((height - (60.0 * scale)))));
    }
}
