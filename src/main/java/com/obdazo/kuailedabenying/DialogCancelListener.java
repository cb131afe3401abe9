/*
 * Dialog button listener for TV_Detail_Activity whose click does nothing, so any effect is left to
 * the dialog itself.
 */
package com.obdazo.kuailedabenying;

import android.content.DialogInterface;

class DialogCancelListener implements DialogInterface.OnClickListener {

	final TV_Detail_Activity activity;
	
	DialogCancelListener(
		final TV_Detail_Activity activity){
	
		this.activity=activity;
	}
	
	
	@Override
	public void onClick(DialogInterface dialog, int which) {}

}
