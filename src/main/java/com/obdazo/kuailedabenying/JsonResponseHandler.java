package com.obdazo.kuailedabenying;

import java.io.UnsupportedEncodingException;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Appends each page's videos to the list and refreshes the view.
 */
class JsonResponseHandler implements com.a.a.b.c {

	final TV_Detail_Activity activity;
	
	JsonResponseHandler(
		final TV_Detail_Activity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void a(byte[] responseBody) {
		// Cleared before parsing, so a bad response still lets the list ask for that page again.
		activity.loading = false;
		activity.hideProgress();
		try {
			JSONObject dataJson = new JSONObject(
				new String(responseBody,"utf-8")).getJSONObject("data");
			JSONArray array = dataJson.getJSONArray("videos");
			// Videos are appended, not replaced, so earlier pages stay in the list.
			for(int i=0,len=array.length();i<len;i++)
				activity.videoList.put(array.getJSONObject(i));
			System.out.println(dataJson.toString());
			activity.initDataHelper();
		} catch (UnsupportedEncodingException e) {
			e.printStackTrace();
		} catch (JSONException e) {
			e.printStackTrace();
			// The scroll listener advanced the counter before the request; this page added nothing.
			activity.page--;
		}
	}
}
