/*
 * Serves a fixed list of views as ViewPager pages. Each page object is the list's view itself,
 * added on instantiate and removed on destroy, so isViewFromObject compares by identity. No state
 * is saved or restored.
 */
package com.obdazo.kuailedabenying;

import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import java.util.List;

public class ViewPagerAdapter extends PagerAdapter {
	
	private List<View> views;
	public ViewPagerAdapter(List<View> views) {
		this.views=views;
	}
	
	@Override
	public int getCount() {
		return views.size();
	}
	
	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager)container).addView(views.get(position),0);
		return views.get(position);
	}	
	
	@Override
	public void startUpdate(View container) {}
	@Override
	public void restoreState(Parcelable state,ClassLoader loader) {}
	@Override
	public void destroyItem(View container, int position, Object object) {
		((ViewPager)container).removeView(views.get(position));
	}
	@Override
	public boolean isViewFromObject(View pagerContainer, Object pageContainer) {
		return pagerContainer==pageContainer;
	}
	
	@Override
	public void finishUpdate(View container) {}
	@Override
	public Parcelable saveState() {
		// Returning null saves nothing, which is why restoreState has nothing to read.
		return null;
	}
}
