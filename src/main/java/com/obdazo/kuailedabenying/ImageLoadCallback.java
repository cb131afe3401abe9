/*
 * Takes a bitmap loaded for one video entry and sets it on the grid cell that is still tagged with
 * that entry's JSONObject.
 */
package com.obdazo.kuailedabenying;

import android.graphics.Bitmap;
import android.widget.ImageView;

import org.json.JSONObject;

class ImageLoadCallback implements com.a.a.b.m {

	private final JSONObject videoJson;
	final TvListAdapter adapter;
	
	ImageLoadCallback(
		final TvListAdapter adapter,
		final JSONObject videoJson){	
	
		this.adapter=adapter;
		this.videoJson=videoJson;
	}
	
	
	@Override
	public void a(Bitmap bitmap, String imageUri) {
		// The view is looked up by tag rather than held, because a recycled cell may now show
		// another entry; if no view carries this tag, the bitmap is dropped.
		ImageView imageView = (ImageView)adapter.activity.gridView.findViewWithTag(videoJson);
		if(imageView!=null)
			imageView.setImageBitmap(bitmap);		
	}	
}
