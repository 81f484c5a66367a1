/*
 * Sizes two buttons to split panel1's width around a gap, collapses label1 to zero width, and
 * moves panel1 directly below pnltop.
 */
package com.welteno.app.wallpaperandvideo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_layout1 {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width,int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

		// The width is half of panel1's width minus half of (button1's top minus panel2's height).
		// button2 copies this width and aligns right, which leaves that difference as the gap
		// between them. For example, panel1 width 800, top 120 and panel2 height 100 give width
		// 390, with button2 at left 410.
		designerViews.get("button1").vw.setWidth((int)((designerViews.get("panel1").vw.getWidth()) / (2.0) - ((designerViews.get("button1").vw.getTop() - designerViews.get("panel2").vw.getHeight()) / 2.0)));

		designerViews.get("button1").vw.setLeft((int)(0));

		designerViews.get("button2").vw.setWidth((int)(designerViews.get("button1").vw.getWidth()));

		designerViews.get("button2").vw.setLeft((int)((designerViews.get("panel1").vw.getWidth()) - (designerViews.get("button2").vw.getWidth())));

		designerViews.get("label1").vw.setLeft((int)(0));
		designerViews.get("label1").vw.setWidth((int)(0));

		designerViews.get("panel1").vw.setTop((int)((designerViews.get("pnltop").vw.getTop()) + (designerViews.get("pnltop").vw.getHeight())));
    }
}
