package com.telvivan.phone.band.ui.transformer;

import android.support.v4.view.ViewPager;
import android.view.View;

import com.telvivan.phone.band.R;
import com.nineoldandroids.view.ViewHelper;

/**
 * Pins each page in place while it is within one width of the centre and fades its slide_back
 * child, so pages crossfade instead of sliding.
 */
public class CrossfadePageTransformer implements ViewPager.PageTransformer {

	/**
	 * view 测量宽度
	 * view的translation属性主要是用来移动view,该值的取值是:以View左上角为原点,右和下为正值,左和上为负值,单位是像素px
	 */
	@Override
	public void transformPage(View view, float position) {
		int pageWidth = view.getWidth();
		View slideBack = view.findViewById(R.id.slide_back);

		// 当左侧图片位于左侧且进入右侧图片上
		if (0 <= position && position < 1) {
			// Cancels the pager's own scroll. With a 400px page at position 0.25, translationX is
			// -100.
			ViewHelper.setTranslationX(view, pageWidth * -position);
		}

		// 当右侧图片位于右侧且进入左侧图片上
		if (-1 < position && position < 0) {
			ViewHelper.setTranslationX(view, pageWidth * -position);
		}

		if (!(position <= -1f || position >= 1f)) {// position在(1,-1)之间的处理
			if (slideBack != null) {
				// Alpha falls linearly with distance: position ±0.25 gives 0.75, and 0 gives 1.
				ViewHelper.setAlpha(slideBack, 1 - Math.abs(position));
			}

		}

	}
}
