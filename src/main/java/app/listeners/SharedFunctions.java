/*
 * Gathers several single-method library callbacks into one class whose shared constants differ
 * only in a type code. Only apply and get read that code, and each uses it to choose between two
 * branches. Every other method behaves the same for every constant, so a constant's name records
 * its intended use but does not limit it. The methods report a device form factor, title two tabs,
 * defer cache keys and extractors to ExoPlayer defaults, supply library objects and rewrap errors
 * as failed flows.
 */
package app.listeners;

import android.content.Context;
import android.os.Build;

import com.lorviria.android.R;
import com.google.android.exoplayer2.extractor.Extractor;
import com.google.android.exoplayer2.extractor.ExtractorsFactory;
import com.google.android.exoplayer2.extractor.mp4.FragmentedMp4Extractor;
import com.google.android.exoplayer2.upstream.DataSpec;
import com.google.android.exoplayer2.upstream.cache.CacheKeyFactory;
import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;
import com.google.firebase.platforminfo.LibraryVersionComponent;
import com.smaato.sdk.SmaatoSdkBase;
import com.smaato.sdk.core.network.NetworkRequest;
import com.smaato.sdk.inject.Provider;
import com.smaato.sdk.video.fi.CheckedFunction;
import com.smaato.sdk.video.fi.CheckedFunctionUtils;
import com.smaato.sdk.video.vast.parser.StaticResourceParser;

import downloads.DownloadsFragment;

public final class SharedFunctions implements TabLayoutMediator.TabConfigurationStrategy, com.criteo.publisher.q_2.a_2, ExtractorsFactory, CacheKeyFactory, LibraryVersionComponent.VersionExtractor, Provider, NetworkRequest.Method.a_2, CheckedFunction {
  public static final SharedFunctions TAB_CONFIGURATION = new SharedFunctions(0);
  public static final SharedFunctions CRITEO_FACTORY = new SharedFunctions(1);
  public static final SharedFunctions EXTRACTORS_FACTORY = new SharedFunctions(2);
  public static final SharedFunctions CACHE_KEY_FACTORY = new SharedFunctions(3);
  public static final SharedFunctions DEVICE_TYPE_EXTRACTOR = new SharedFunctions(4);
  public static final SharedFunctions SDK_PROVIDER = new SharedFunctions(5);
  public static final SharedFunctions BUILDER_PROVIDER = new SharedFunctions(6);
  public static final SharedFunctions METHOD_VALIDATOR = new SharedFunctions(7);
  public static final SharedFunctions CHECKED_FUNCTION = new SharedFunctions(8);
  /** A rich-media load's error handed on as a failed flow, for the error step after it. */
  public static final com.smaato.sdk.flow.Function1 fallbackOnError = new com.smaato.sdk.flow.Function1() {
    @Override
    public Object apply(Object error) {
      return com.smaato.sdk.flow.Flow.error((Throwable) error);
    }
  };
  /**
   * Type 9 has no case of its own; like every code but 8, apply sends it to the
   * StaticResourceParser branch.
   */
  public static final SharedFunctions STATIC_RESOURCE_PARSER = new SharedFunctions(9);
  public final int type;

  public SharedFunctions(int i) {
    this.type = i;
  }

  @Override
  public String extract(Object who) {
    // A non-Context argument throws ClassCastException here.
    Context context = (Context) who;

    int apiLevel = Build.VERSION.SDK_INT;

    // The checks run in order and the first match wins, so a device reporting both television and
    // watch features yields "tv". Embedded is checked only on API 26 or later, and a device
    // matching nothing gets an empty string.
    return context.getPackageManager().hasSystemFeature("android.hardware.type.television") ? "tv" : context.getPackageManager().hasSystemFeature("android.hardware.type.watch") ? "watch" : context.getPackageManager().hasSystemFeature("android.hardware.type.automotive") ? "auto" : apiLevel >= 26 && context.getPackageManager().hasSystemFeature("android.hardware.type.embedded") ? "embedded" : "";
  }

  @Override
  public void onConfigureTab(TabLayout.Tab tab, int position) {
    int requestCode = DownloadsFragment.requestCode;
    // Only positions 0 and 1 get titles; any other tab keeps whatever text it already had.
    if (position == 0) {
      tab.setText(R.string.fragment_title_queued);
    } else if (position == 1) {
      tab.setText(R.string.fragment_title_completed);
    }
  }

  @Override
  public Object a() {
    return new com.criteo.publisher.d0.b_2();
  }

  @Override
  public boolean a(byte[] who) {
    return NetworkRequest.Method.a(who);
  }

  @Override
  public Object apply(Object who) {
    // Only type 8 takes the first branch; every other code casts the input to String, so a
    // non-String input throws ClassCastException.
    switch (this.type) {
      case 8:
        return CheckedFunctionUtils.c(who);
      default:
        return StaticResourceParser.a((String) who);
    }
  }

  @Override
  public String buildCacheKey(DataSpec who) {
    // Delegating to the default factory keeps these keys equal to the ones the library builds when
    // no custom factory is set.
    return CacheKeyFactory.DEFAULT.buildCacheKey(who);
  }

  @Override
  public Extractor[] createExtractors() {
    return FragmentedMp4Extractor.FACTORY.createExtractors();
  }

  @Override
  public Object get() {
    // Type 5 takes the first supplier; every other code, not just 6, gets the builder branch.
    switch (this.type) {
      case 5:
        return SmaatoSdkBase.f();
      default:
        return SmaatoSdkBase.Builder.a();
    }
  }
}
