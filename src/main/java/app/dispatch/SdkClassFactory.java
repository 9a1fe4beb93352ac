/*
 * Produces container objects by kind. Most branches delegate to a static factory of the banner,
 * SDK core, rewarded or rich-media module, passing the given DiConstructor along.
 */
package app.dispatch;

import com.smaato.sdk.banner.csm.BannerCsmModuleInterface;
import com.smaato.sdk.core.SmaatoSdk;
import com.smaato.sdk.core.ad.AdPresenterNameShaper;
import com.smaato.sdk.core.configcheck.AppConfigChecker;
import com.smaato.sdk.core.configcheck.ExpectedManifestEntries;
import com.smaato.sdk.core.di.ClassFactory;
import com.smaato.sdk.core.di.DiConstructor;
import com.smaato.sdk.core.log.DiLogLayer;
import com.smaato.sdk.core.util.AppMetaData;
import com.smaato.sdk.rewarded.csm.RewardedCsmModuleInterface;
import com.smaato.sdk.richmedia.ad.DiRichMediaAdLayer;

public final class SdkClassFactory implements ClassFactory {
	public final int kind;
	public final Object captured;

	public SdkClassFactory(Object captured, int kind) {
		this.kind = kind;
		this.captured = captured;
	}

	@Override
	public Object get(DiConstructor diConstructor) {
		switch(kind) {
			case 0: return BannerCsmModuleInterface.g((BannerCsmModuleInterface)captured, diConstructor);
			// Builds the config checker directly. The logger and AppMetaData come from the
			// container, and the expected manifest entries come from the captured object.
			case 1: {
				ExpectedManifestEntries entries = (ExpectedManifestEntries)captured;
				return new AppConfigChecker(DiLogLayer.getLoggerFrom(diConstructor), entries, diConstructor.get(AppMetaData.class));
			}
			case 2: return SmaatoSdk.b((AdPresenterNameShaper)captured, diConstructor);
			case 3: return RewardedCsmModuleInterface.e((RewardedCsmModuleInterface)captured, diConstructor);
			// Any kind other than 0 to 3 lands here and needs a String as the captured value.
			default: return DiRichMediaAdLayer.l((String)captured, diConstructor);
		}
	}
}
