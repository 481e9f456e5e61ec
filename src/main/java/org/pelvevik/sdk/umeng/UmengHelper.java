/*
 * Keeps one lazily created Umeng wrapper that starts game analytics in Init and reports the
 * activity's resume and pause to it.
 */
package org.pelvevik.sdk.umeng;

import com.umeng.analytics.MobclickAgent;
import com.umeng.analytics.game.UMGameAgent;
import com.yzwl.hoop.UnityPlayerActivity;

import org.pelvevik.sdk.tools.SdkHelperCSharp;

public class UmengHelper extends SdkHelperCSharp {
	public static UmengHelper getInstance() {
		if (_instance == null) {
			_instance = new UmengHelper();
		}
		return _instance;
	}
	
	@Override
	public void Init(UnityPlayerActivity act) {
		super.Init(act);
		
		// Comes after super.Init(act), so mAct is read only once the base setup has run.
		UMGameAgent.init(mAct);
		// Sets the game scenario type only after UMGameAgent.init has been given the activity.
		MobclickAgent.setScenarioType(mAct, MobclickAgent.EScenarioType.E_UM_GAME);
	}

	@Override
	public void onResume() {
		UMGameAgent.onResume(mAct);
	}

	@Override
	public void onPause() {
		UMGameAgent.onPause(mAct);
	}
	
	private static UmengHelper _instance;
}
