/*
 * Backs the TV grid with one cell per entry in the activity's videoList JSON array. getView reuses
 * cells through a TvViewHolder stored as the view's tag and fills the title from tv_name. It then
 * loads video_big_pic through the image loader, with an ImageLoadCallback to fill the cell when
 * the bitmap arrives later. The icon is tagged with the entry's JSONObject so the callback can
 * find the cell only while it still shows that entry.
 */
package com.obdazo.kuailedabenying;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import org.json.JSONObject;

class TvListAdapter extends BaseAdapter {

	final TV_Detail_Activity activity;
	
	TvListAdapter(
		final TV_Detail_Activity activity){

		this.activity=activity;
	}
	
	
	@Override
	public int getCount() {
		return activity.videoList.length();
	}
	@Override
	public Object getItem(int position) {return null;}
	@Override
	public long getItemId(int position) {return position;}

	@Override
	public View getView(int position, View contentView, ViewGroup group) {
		TvViewHolder holder = null;
		if(contentView==null){
			contentView = View.inflate(activity.getApplicationContext()
					                   ,R.layout.list_item_tv
					                   ,null);
			holder = new TvViewHolder(this);
			holder.icon = (ImageView)contentView.findViewById(R.id.icon);
			holder.titleView = (TextView)contentView.findViewById(R.id.text_0);
			contentView.setTag(holder);
		} else holder = (TvViewHolder)contentView.getTag();
		
		try {
			JSONObject videoJson = activity.videoList.getJSONObject(position);
			holder.titleView.setText(videoJson.getString("tv_name"));
			final String urlString = videoJson.getString("video_big_pic");
			// Tagging before the load lets ImageLoadCallback find this cell later. Retagging a
			// reused cell also stops a late bitmap for its old entry from landing here.
			holder.icon.setTag(videoJson);
			// Cleared first so a reused cell does not keep the previous entry's picture while this
			// one loads, or when the URL is empty.
			holder.icon.setImageBitmap(null);
			if(!TextUtils.isEmpty(urlString)){				
				com.a.a.b.j imageLoader = new com.a.a.b.j(activity.getApplicationContext());
                // Whatever bitmap this call returns is set at once; the callback covers a bitmap
                // delivered later.
                Bitmap bitmap = imageLoader.a(
            		urlString,
            		new ImageLoadCallback(this,videoJson));
                holder.icon.setImageBitmap(bitmap);
			}			
		} catch (Exception e) {
			e.printStackTrace();
		}
		
		return contentView;
	}
}
