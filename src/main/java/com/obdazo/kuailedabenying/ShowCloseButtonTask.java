/*
 * Runnable that makes btn_close visible in the BaseAdListener's activity. It does the same as
 * ShowAdCloseButtonTask.
 */
package com.obdazo.kuailedabenying;

import android.view.View;

class ShowCloseButtonTask implements Runnable {

	final BaseAdListener host;
	
	ShowCloseButtonTask(final BaseAdListener host){
		this.host=host;
	}
		
	@Override
	public void run() {
		this.host.activity.findViewById(R.id.btn_close).setVisibility(View.VISIBLE);
	}	
}
