/*
 * Colours header views: a background colour for a container, and the button colour over the
 * drawable of each ImageView child.
 */
package com.prisalor.utils;

import android.view.ViewGroup;
import android.widget.ImageView;

import com.prisalor.api.UiSettings;

public class HeaderUtils {

	public static void customizeContainer(ViewGroup container, int color, UiSettings settings) {
		container.setBackgroundColor(color);
	}

	public static void imageContainerCustomization(ViewGroup container, UiSettings settings) {
		// Only direct children are checked; nested ImageViews keep their colours.
		for (int i = 0; i < container.getChildCount(); i++) {
			if (container.getChildAt(i) instanceof ImageView) {
				CommonUtils.overrideImageColor(settings.getButtonBgColor(),
						((ImageView) container.getChildAt(i)).getDrawable());
			}
		}
	}
}
