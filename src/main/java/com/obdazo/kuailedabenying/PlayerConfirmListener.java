/*
 * Dialog button listener that calls openVitamioDownload on its VideoPlayerActivity for whichever
 * button index it is given.
 */
package com.obdazo.kuailedabenying;

import android.content.DialogInterface;

class PlayerConfirmListener implements DialogInterface.OnClickListener {

	final VideoPlayerActivity activity;
	
	PlayerConfirmListener(
		final VideoPlayerActivity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.openVitamioDownload();
	}

}
