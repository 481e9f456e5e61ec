/*
 * Keeps one lazily created IronSource wrapper that starts the SDK in Init and passes the
 * activity's resume and pause events on to it.
 */
package org.pelvevik.sdk.ironsource;

import com.ironsource.mediationsdk.IronSource;
import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.tools.SdkHelperCSharp;

public class IronSourceHelper extends SdkHelperCSharp {
	public static IronSourceHelper getInstance() {
		if (_instance == null) {
			_instance = new IronSourceHelper();
		}
		return _instance;
	}
	
	@Override
	public void Init(UnityPlayerActivity act) {
		super.Init(act);
		// Runs after super.Init(act), so mAct is read only once the base setup has run.
		IronSource.init(mAct, APP_KEY);
	}
	
	@Override
	public void onResume() {
		IronSource.onResume(mAct);
	}

	@Override
	public void onPause() {
		IronSource.onPause(mAct);
	}
	
	private static IronSourceHelper _instance;
	private static final String APP_KEY = "";
}
