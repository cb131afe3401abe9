/*
 * Per-cell cache of a grid cell's icon and title views, stored as the cell's tag by TvListAdapter.
 */
package com.obdazo.kuailedabenying;

import android.widget.ImageView;
import android.widget.TextView;

class TvViewHolder {

	ImageView icon;
	TextView titleView;
	final TvListAdapter adapter;
	
	TvViewHolder(
		final TvListAdapter adapter){
		
		this.adapter=adapter;
	}
	
}
