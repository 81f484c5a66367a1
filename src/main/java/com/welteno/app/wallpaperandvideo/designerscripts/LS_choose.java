/*
 * Lays out the views of one screen in a single static pass over designerViews, which is keyed by
 * view name. Most sizes are fractions of the screen height, and fixed gaps are multiplied by
 * scale. Many views read the bounds of views set earlier, so the order of the statements matters.
 * Each name looked up must be in the map, because get returns null for a missing key and the
 * following .vw then throws.
 */
package com.welteno.app.wallpaperandvideo.designerscripts;

import anywheresoftware.b4a.keywords.LayoutBuilder;

import java.util.LinkedHashMap;

public class LS_choose {
    public static void LS_general(LinkedHashMap<String, LayoutBuilder.ViewWrapperAndAnchor> designerViews, int width,int height, float scale) {
		// scaleAll runs over the whole map before any explicit setting, so each setter below
		// replaces the scaled value for that property only.
		LayoutBuilder.setScaleRate(0.3);
		LayoutBuilder.scaleAll(designerViews);

		designerViews.get("toolbar").vw.setTop((int)((0d / 100) * height));
		designerViews.get("toolbar").vw.setHeight((int)((50.0 * scale) - (0.0)));


		// This view fills a band from 47% to 57% of the height, widened to a 58:16 ratio and
		// centred. For example, height 1000 and width 1080 give about 100 tall, 362 wide and left
		// 359, since getWidth() / 2 is integer division.
		designerViews.get("chanelyoutube").vw.setTop((int)((47d/ 100) * height));
		designerViews.get("chanelyoutube").vw.setHeight((int)((57d / 100) * height - ((47d / 100) * height)));

		designerViews.get("chanelyoutube").vw.setWidth((int)((designerViews.get("chanelyoutube").vw.getHeight()) * (58d / 16)));

		designerViews.get("chanelyoutube").vw.setLeft((int)(((50d / 100) * width) - ((designerViews.get("chanelyoutube").vw.getWidth()) / 2)));

		designerViews.get("wallpapermia").vw.setTop((int)((58d/ 100) * height));
		designerViews.get("wallpapermia").vw.setHeight((int)((68d / 100) * height - ((58d / 100) * height)));

		designerViews.get("wallpapermia").vw.setWidth((int)((designerViews.get("wallpapermia").vw.getHeight()) * (58d / 16)));

		designerViews.get("wallpapermia").vw.setLeft((int)(((50d / 100) * width) - ((designerViews.get("wallpapermia").vw.getWidth()) / 2)));

		// Three equal squares share the band from 78% to 84% of the height. btn_instagram is
		// centred and must be placed first, because btn_comment (28 * scale to its right) and
		// btn_other (28 * scale to its left) read its left and width.
		designerViews.get("btn_instagram").vw.setTop((int)((78d/ 100) * height));
		designerViews.get("btn_instagram").vw.setHeight((int)((84d / 100) * height - ((78d / 100) * height)));

		designerViews.get("btn_instagram").vw.setWidth((int)((designerViews.get("btn_instagram").vw.getHeight()) * (1d / 1)));

		designerViews.get("btn_instagram").vw.setLeft((int)(((50d / 100) * width) - ((designerViews.get("btn_instagram").vw.getWidth()) / 2)));

		designerViews.get("btn_comment").vw.setTop((int)((78d/ 100) * height));
		designerViews.get("btn_comment").vw.setHeight((int)((84d / 100) * height - ((78d / 100) * height)));

		designerViews.get("btn_comment").vw.setWidth((int)((designerViews.get("btn_comment").vw.getHeight()) * (1d / 1)));

		designerViews.get("btn_comment").vw.setLeft((int)((designerViews.get("btn_instagram").vw.getLeft()) + (designerViews.get("btn_instagram").vw.getWidth()) + (28.0 * scale)));

		designerViews.get("btn_other").vw.setTop((int)((78d/ 100) * height));
		designerViews.get("btn_other").vw.setHeight((int)((84d / 100) * height - ((78d / 100) * height)));

		designerViews.get("btn_other").vw.setWidth((int)((designerViews.get("btn_other").vw.getHeight()) * (1d / 1)));

		designerViews.get("btn_other").vw.setLeft((int)(((designerViews.get("btn_instagram").vw.getLeft()) - (28.0 * scale)) - (designerViews.get("btn_other").vw.getWidth())));



		designerViews.get("pnn_exi").vw.setTop((int)((50d / 100) * height-((designerViews.get("pnn_exi").vw.getHeight()) / 2)));


		designerViews.get("pnn_exi").vw.setLeft((int)((50d / 100) * width-((designerViews.get("pnn_exi").vw.getWidth()) / 2)));

		// This insets pnn_exi by 10% of the width from each side of pnl_exit and replaces the
		// centred left set above. With pnl_exit at left 0 and width 1080, it gets left 108 and
		// width 864.
		designerViews.get("pnn_exi").vw.setLeft((int)((designerViews.get("pnl_exit").vw.getLeft()) + ((10d / 100) * width)));
		designerViews.get("pnn_exi").vw.setWidth((int)((((designerViews.get("pnl_exit").vw.getLeft()) + (designerViews.get("pnl_exit").vw.getWidth())) - ((10d / 100) * width)) - (((designerViews.get("pnl_exit").vw.getLeft()) + ((10d / 100) * width)))));

		// The top sits 26% of the height below pnl_exit's top and the bottom sits 22% above
		// pnl_exit's bottom, so the height is pnl_exit's height minus 48% of the height: about 520
		// when both are 1000.
		designerViews.get("pnn_exi").vw.setTop((int)((designerViews.get("pnl_exit").vw.getTop()) + ((26d / 100) * height)));

		designerViews.get("pnn_exi").vw.setHeight((int)((((designerViews.get("pnl_exit").vw.getTop()) + (designerViews.get("pnl_exit").vw.getHeight())) - ((22d / 100) * height)) - (((designerViews.get("pnl_exit").vw.getTop()) + ((26d / 100) * height)))));

		// exii and commen use only pnn_exi's width and height, so these values are offsets inside
		// that panel. They split its bottom 40 * scale strip into two halves with 5 * scale outer
		// margins. For example, width 864 and scale 2 give both a width of 422, at lefts 10 and
		// 432.
		designerViews.get("exii").vw.setLeft((int)(5.0 * scale));
		designerViews.get("exii").vw.setWidth((int)(((designerViews.get("pnn_exi").vw.getWidth()) / 2.0) - (5.0 * scale)));

		designerViews.get("commen").vw.setLeft((int)((designerViews.get("pnn_exi").vw.getWidth()) / 2.0));
		designerViews.get("commen").vw.setWidth((int)(((designerViews.get("pnn_exi").vw.getWidth()) - (5.0 * scale)) - ((designerViews.get("pnn_exi").vw.getWidth()) / 2.0)));

		designerViews.get("exii").vw.setTop((int)((designerViews.get("pnn_exi").vw.getHeight()) - (40.0 * scale)));
		designerViews.get("exii").vw.setHeight((int)((designerViews.get("pnn_exi").vw.getHeight()) - ((designerViews.get("pnn_exi").vw.getHeight()) - (40.0 * scale))));

		designerViews.get("commen").vw.setTop((int)((designerViews.get("pnn_exi").vw.getHeight()) - (40.0 * scale)));
		designerViews.get("commen").vw.setHeight((int)((designerViews.get("pnn_exi").vw.getHeight()) - ((designerViews.get("pnn_exi").vw.getHeight()) - (40.0 * scale))));

		// pn_ads fills pnn_exi down to 41 * scale above its bottom, and diver takes the 1 * scale
		// line between pn_ads and the button strip. pnn_exi must be sized first because these
		// views read it.
		designerViews.get("pn_ads").vw.setLeft((int)(0));
		designerViews.get("pn_ads").vw.setWidth((int)((designerViews.get("pnn_exi").vw.getWidth()) - (0)));

		designerViews.get("pn_ads").vw.setTop((int)(0));
		designerViews.get("pn_ads").vw.setHeight((int)(((designerViews.get("pnn_exi").vw.getHeight()) - (41.0 * scale)) - (0)));

		designerViews.get("diver").vw.setLeft((int)(0));
		designerViews.get("diver").vw.setWidth((int)((designerViews.get("pnn_exi").vw.getWidth()) - (0)));

		designerViews.get("diver").vw.setTop((int)((designerViews.get("pnn_exi").vw.getHeight()) - (41.0 * scale)));

		designerViews.get("diver").vw.setHeight((int)(((designerViews.get("pnn_exi").vw.getHeight()) - (40.0 * scale)) - ((designerViews.get("pnn_exi").vw.getHeight()) - (41.0 * scale))));
    }
}
