/*
 * Shows a series' videos in a grid and fetches them page by page. onCreate shows the progress bar,
 * sets loading and sends the first request, and a JsonResponseHandler receives the reply.
 * initDataHelper then binds or refreshes the grid's adapter. The scroll, item-click and ad
 * listeners, and the response handler, each receive this activity.
 */
package com.obdazo.kuailedabenying;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.widget.GridView;

import com.tencent.mobwin.AdView;

import org.json.JSONArray;

/**
 * Video list of a series, loaded page by page from the content API.
 */
public class TV_Detail_Activity extends BaseActivity {

	// True while a page request is under way.
	boolean loading;
	// The grid's last scroll state (see TvListScrollListener).
	int lastScrollState;
	/**
	 * Page numbers start at 1, so the first request asks for page 1.
	 */
	int page = 1;
	String seriesId;
	JSONArray videoList = new JSONArray();
	GridView gridView;
	private TvListAdapter adapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.tv_list);
		gridView = (GridView)findViewById(R.id.grid);
		gridView.setOnItemClickListener(new TvItemClickListener(this));
		gridView.setOnScrollListener(new TvListScrollListener(this));
		((AdView)findViewById(R.id.adview)).setAdListener(new TvAdListener(this));
		seriesId = getString(R.string.series_id);
		showProgress();
		loading = true;
		loadPage(seriesId,page);
	}

	void loadPage(String seriesId, int page) {
		// The request URL comes from the api_url format resource, with the series id and the page
		// number filled in.
		com.a.a.b.a.a(getString(R.string.api_url,seriesId,page),new JsonResponseHandler(this));
	}

	/**
	 * The first call creates the adapter and sets it on the grid. Later calls only report that the
	 * data changed, so the adapter is not replaced.
	 */
	void initDataHelper() {
		if(adapter==null){
			adapter = new TvListAdapter(this);
			gridView.setAdapter(adapter);
		} else adapter.notifyDataSetChanged();
	}

	void playVideo(Activity activity, String tvId, String title) {
		activity.startActivity(new Intent(activity,VideoPlayerActivity.class)
				.putExtra("tvId",tvId).putExtra("title",title));
	}

	/**
	 * Back asks whether to leave.
	 */
	@Override
	void handleBackKey() {
		// The positive button leads to exit and the negative one keeps the screen open.
		new AlertDialog.Builder(this).setMessage(R.string.exit_confirm)
				.setPositiveButton(R.string.ok,new ExitDialogListener(this))
				.setNegativeButton(R.string.cancel,new DialogCancelListener(this)).show();
	}

	void exit() {
		finish();
	}
}
