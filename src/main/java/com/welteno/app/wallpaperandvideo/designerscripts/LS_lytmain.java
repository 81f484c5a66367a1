/*
 * Places ulvmain in a box from 17% to 83% of the width and from 26% to 87% of the height. A row of
 * three equal squares sits in the band from 89% to 98% of the height. chat is centred, and imglive
 * and imgcomment touch its left and right edges, so chat must be positioned before them.
 */
package com.welteno.app.wallpaperandvideo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_lytmain {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width,int height, float scale) {
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

		designerViews.get("ulvmain").vw.setLeft((int)((17d / 100) * width));
		designerViews.get("ulvmain").vw.setWidth((int)(((83d / 100) * width) - ((17d / 100) * width)));

		designerViews.get("ulvmain").vw.setTop((int)((26d / 100) * height));
		designerViews.get("ulvmain").vw.setHeight((int)(((87d / 100) * height) - ((26d / 100) * height)));

		designerViews.get("chat").vw.setTop((int)((89d/ 100) * height));
		designerViews.get("chat").vw.setHeight((int)((98d / 100) * height - ((89d / 100) * height)));

		designerViews.get("chat").vw.setWidth((int)((designerViews.get("chat").vw.getHeight()) * (1d / 1)));

		designerViews.get("chat").vw.setLeft((int)(((50d / 100) * width) - ((designerViews.get("chat").vw.getWidth()) / 2)));

		designerViews.get("imglive").vw.setTop((int)((89d/ 100) * height));
		designerViews.get("imglive").vw.setHeight((int)((98d / 100) * height - ((89d / 100) * height)));

		designerViews.get("imglive").vw.setWidth((int)((designerViews.get("imglive").vw.getHeight()) * (1d / 1)));

		// For example, height 1000 and width 1080 give squares about 90 wide, with chat at about
		// 495 and imglive at about 405.
		designerViews.get("imglive").vw.setLeft((int)((designerViews.get("chat").vw.getLeft()) - (designerViews.get("imglive").vw.getWidth())));

		// imgcomment copies imglive's top and height instead of recomputing the band, so the two
		// stay the same size.
		designerViews.get("imgcomment").vw.setTop((int)(designerViews.get("imglive").vw.getTop()));
		designerViews.get("imgcomment").vw.setHeight((int)((designerViews.get("imglive").vw.getTop() + designerViews.get("imglive").vw.getHeight()) - (designerViews.get("imglive").vw.getTop())));

		designerViews.get("imgcomment").vw.setWidth((int)((designerViews.get("imgcomment").vw.getHeight()) * (1d / 1)));

		designerViews.get("imgcomment").vw.setLeft((int)((designerViews.get("chat").vw.getLeft()) + (designerViews.get("chat").vw.getWidth())));
    }
}
