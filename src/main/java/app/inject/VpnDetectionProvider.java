/*
 * Offers three values by providerId. Id 0 is a Boolean from scanning network interfaces, and id 1
 * is the ApiService from ServiceGenerator's shared builder. Any other id gets a String decoded
 * from a fixed Base64 literal, read after forcing RemoteClient's holder class to load.
 */
package app.inject;

import android.util.Base64;

import app.api.ApiService;
import api.ServiceGenerator;

import gn.b0_2;
import gn.e0_2;

import java.net.NetworkInterface;
import java.net.SocketException;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.List;
import java.util.Objects;

import remote.RemoteClient;

public final class VpnDetectionProvider implements cj.d_2<Object> {

  public final AppModule module;

  public final int providerId;

  public VpnDetectionProvider(AppModule module, int providerId) {

    this.module = module;
    this.providerId = providerId;
  }

  @Override
  public Object get() {
    switch (providerId) {
      case 0:
      return checkForTunInterface();

      case 1:
      return provideApi();

      default:
      return getDefaultValue();
    }
  }

    // True when an active network interface looks like a VPN tunnel
    private Boolean checkForTunInterface() {

        Boolean tunExists = false;

        try {
            List<NetworkInterface> netInterfaces = Collections.list(NetworkInterface.getNetworkInterfaces());
            // ifName carries over between iterations: an interface that is down does not reset it,
            // so the name of the previous up interface is checked again.
            String ifName = "";

            for (NetworkInterface netif : netInterfaces) {

                if (netif.isUp())
                    ifName = netif.getName();

                // The match is by substring, so names such as "tun0" or "ppp1" count. The first
                // match stops the loop.
                if (ifName.contains("tun") || ifName.contains("ppp") || ifName.contains("pptp")) {

                    tunExists = true;
                    break;
                }
            }
        } catch (SocketException ex) {

            ex.printStackTrace();
        }

        return tunExists;
    }

    private String getDefaultValue() {

        e0_2 client = RemoteClient.okHttpClient;
        byte[] bytes = Base64.decode("MQ==".getBytes(StandardCharsets.UTF_8), 0);
        return new String(bytes);
    }


    private ApiService provideApi() {

        // This is the shared builder object itself, not a copy, so adding to it changes it for
        // every later user of ServiceGenerator.
        e0_2.a_2 build = ServiceGenerator.httpClientBuilder;

        List<b0_2> interceptors = build.c;

        sn.a_2 logging = ServiceGenerator.loggingInterceptor;

        // Add the logging interceptor only once and rebuild the client with it
        if (!interceptors.contains(logging)) {
            build.a(logging);
            // A new client is built from the updated builder, and the shared retrofit field is
            // replaced. When the interceptor was already present, the existing object is reused
            // unchanged.
            ServiceGenerator.retrofitBuilder.b = new e0_2(build);
            ServiceGenerator.retrofit = ServiceGenerator.retrofitBuilder.b();
        }

        ApiService api = ServiceGenerator.retrofit.b(ApiService.class);
        Objects.requireNonNull(api, "Cannot return null from a non-@Nullable @Provides method");
        return api;
    }
}
