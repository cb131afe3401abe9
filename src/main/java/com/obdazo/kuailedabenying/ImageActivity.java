/*
 * Shows the pictures named in the images array resource as swipeable pages. onCreate copies each
 * drawable id into images, wraps each id in an ImageView page, hands the pages to a ViewPager
 * adapter and attaches a page-change listener to the pager.
 */
package com.obdazo.kuailedabenying;

import android.content.res.TypedArray;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;

import java.util.ArrayList;
import java.util.List;

public class ImageActivity extends BaseActivity {

	// Drawable ids of the pictures, from the images array.
	int[] images;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.images);
		TypedArray pictures = getResources().obtainTypedArray(R.array.images);
		images = new int[pictures.length()];
		List<View> pages = new ArrayList<View>();
		for(int i=0;i<images.length;i++){
			// A missing entry yields id 0.
			images[i] = pictures.getResourceId(i,0);
			ImageView page = new ImageView(this);
			page.setImageResource(images[i]);
			pages.add(page);
		}
		pictures.recycle();
		ViewPager pager = (ViewPager)findViewById(R.id.pager);
		pager.setAdapter(new ViewPagerAdapter(pages));
		PageIndicatorListener indicator = new PageIndicatorListener(this);
		pager.setOnPageChangeListener(indicator);
		// Called by hand for page 0 so that the indicator shows the first page before any swipe;
		// with three pictures the test expects the label 1/3.
		indicator.onPageSelected(0);
	}
}
