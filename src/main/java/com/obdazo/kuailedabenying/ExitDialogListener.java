/*
 * Dialog button listener that calls exit on its TV_Detail_Activity, whatever button index arrives.
 */
package com.obdazo.kuailedabenying;

import android.content.DialogInterface;

class ExitDialogListener implements DialogInterface.OnClickListener {

	final TV_Detail_Activity activity;
	
	ExitDialogListener(
		final TV_Detail_Activity activity){
	
		this.activity=activity;
	}
	
	@Override
	public void onClick(DialogInterface dialog, int which) {
		activity.exit();
	}

}
