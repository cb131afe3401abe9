/*
 * Dialog button listener for VideoPlayerActivity whose click does nothing, leaving any effect to
 * the dialog itself.
 */
package com.obdazo.kuailedabenying;

import android.content.DialogInterface;

class PlayerDialogCancelListener implements DialogInterface.OnClickListener {

	final VideoPlayerActivity activity;
	
	PlayerDialogCancelListener(
		final VideoPlayerActivity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {

	}

}
