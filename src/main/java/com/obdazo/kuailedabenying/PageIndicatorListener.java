/*
 * Keeps the ImageActivity's pager_num text in step with the selected page, shown as a one-based
 * position over the number of images.
 */
package com.obdazo.kuailedabenying;

import android.support.v4.view.ViewPager;
import android.widget.TextView;

class PageIndicatorListener implements ViewPager.OnPageChangeListener {

	final  ImageActivity activity;
	
	PageIndicatorListener(
		final ImageActivity activity){
	
		this.activity=activity;
	}
	
	
	/**
	 * For example, position 0 of 5 images shows "1/5", and the last page, position 4, shows "5/5".
	 */
	@Override
	public void onPageSelected(int position) {
		((TextView)activity.findViewById(R.id.pager_num)).setText(
				(position+1)+"/"+activity.images.length);		
	}
	@Override
	public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {}
	@Override
	public void onPageScrollStateChanged(int state) {}

}
