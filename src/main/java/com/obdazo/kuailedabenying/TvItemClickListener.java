/*
 * Turns a click on a TV list row into playback. It reads that row's entry from the activity's
 * videoList and passes its tv_ver_id and tv_name to playVideo.
 */
package com.obdazo.kuailedabenying;

import android.view.View;
import android.widget.AdapterView;

import org.json.JSONObject;

class TvItemClickListener implements AdapterView.OnItemClickListener {

	final TV_Detail_Activity activity;
	
	TvItemClickListener(
		final TV_Detail_Activity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
		// The click position indexes videoList directly, matching TvListAdapter, which builds row
		// n from entry n. A missing entry or key is printed and the click is ignored.
		try {
			JSONObject videoJson = activity.videoList.getJSONObject(position);
			String tvId = videoJson.getString("tv_ver_id");
			String title = videoJson.getString("tv_name");
			activity.playVideo(activity,tvId,title);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

}
