/*
 * Builds objects for the dependency-injection container, choosing by kind among three static
 * module factories that receive the DiConstructor and one instance call on SdkBase.
 */
package app.dispatch;

import com.smaato.sdk.SdkBase;
import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.rewarded.framework.RewardedAdModuleInterface;
import com.smaato.sdk.video.ad.DiVideoAdLayer;

public final class ModuleClassFactory implements ClassFactory {
	public final int kind;
	public final Object captured;

	public ModuleClassFactory(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public Object get(DiConstructor diConstructor) {
		switch(kind) {
			case 0: return BannerCsmModuleInterface.e((BannerCsmModuleInterface)captured, diConstructor);
			// Ignores the DiConstructor and returns whatever locationAware gives for the captured
			// SdkBase.
			case 1: return ((SdkBase)captured).locationAware();
			case 2: return RewardedAdModuleInterface.d((RewardedAdModuleInterface)captured, diConstructor);
			// Used for kind 3 and any number outside 0 to 2; captured must then be a String,
			// passed with the constructor to DiVideoAdLayer.
			default: return DiVideoAdLayer.d((String)captured, diConstructor);
		}
	}
}
