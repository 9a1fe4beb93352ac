/*
 * Supplies objects to the SDK's dependency-injection container. get passes the DiConstructor and
 * the captured module interface to a factory method on that module, chosen by kind.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.banner.framework.BannerModuleInterface;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;

public final class BannerClassFactory implements ClassFactory {
	public final int kind;
	public final Object captured;

	public BannerClassFactory(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public Object get(DiConstructor diConstructor) {
		// Kind 0 picks the CSM banner module; any other number goes to BannerModuleInterface, so
		// captured must then be of that type.
		switch(kind) {
			case 0: return BannerCsmModuleInterface.c((BannerCsmModuleInterface)captured, diConstructor);
			default: return BannerModuleInterface.f((BannerModuleInterface)captured, diConstructor);
		}
	}
}
