package com.tencent.mobwin;

/**
 * Stand-in for the MobWin ad SDK's ad listener (no registry serves the SDK).
 */
public interface a {
	void onAdClick();

	void onReceiveAd();

	void onReceiveFailed(int errorCode);
}
