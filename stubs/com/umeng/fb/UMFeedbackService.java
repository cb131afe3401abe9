package com.umeng.fb;

import android.app.AlertDialog;
import android.content.Context;
import android.widget.EditText;

/**
 * Stand-in for Umeng's feedback SDK (a service that no registry serves): a plain feedback form,
 * a text field and a send button, that sends to no service.
 */
public class UMFeedbackService {
	public static void openUmengFeedbackSDK(Context context) {
		new AlertDialog.Builder(context)
				.setTitle("Feedback")
				.setView(new EditText(context))
				.setPositiveButton("Send", null)
				.show();
	}
}
